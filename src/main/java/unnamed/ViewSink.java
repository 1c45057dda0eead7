package unnamed;

public interface ViewSink extends ScanTiming {}
