package unnamed;

public final class CameraPrioritiesChangedEvent extends CameraStateEvent {
    public static final CameraPrioritiesChangedEvent INSTANCE = new CameraPrioritiesChangedEvent();

    @Override
    public final String toString() {
        return "CameraPrioritiesChanged";
    }
}
