package unnamed;

/**
 * Told how far a piece of work has come. Written from its one implementer, ImageConverter.
 */
public interface ProgressListener {
    void onProgress(double progress);
}
