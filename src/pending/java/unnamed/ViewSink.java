package unnamed;

public interface ViewSink extends ViewEventListener {}
