package unnamed;

public interface ExtendedMarker2 extends com.squareup.workflow1.Workflow {
}
