package unnamed;

public interface StateObserver extends ObserverBase {}
