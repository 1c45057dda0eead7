package unnamed;

/**
 * The task part of ViewPointMapper and ExecutableTask: run() is the only member its implementer (ImageConverter)
 * gives.
 */
public interface ViewTransformer {
    void run();
}
