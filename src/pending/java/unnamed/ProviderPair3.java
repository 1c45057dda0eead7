package unnamed;

/**
 * Pairs a display state source with a camera control API.
 */
public interface ProviderPair3 {

    public DisplayStateSource getFirst();

    public CameraControlApi getSecond();
}
