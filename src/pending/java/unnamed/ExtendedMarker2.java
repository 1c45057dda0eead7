package unnamed;

public interface ExtendedMarker2 extends StatefulWorkflowProvider {
}
