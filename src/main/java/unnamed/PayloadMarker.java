package unnamed;

public interface PayloadMarker extends ServiceLocator {}
