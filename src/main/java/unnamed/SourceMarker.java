package unnamed;

public interface SourceMarker extends RenderStateBase {
}
