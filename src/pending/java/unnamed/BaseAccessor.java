/*
 * Abstract base fixing file output options and an output target at construction.
 */
package unnamed;

public abstract class BaseAccessor {
    public final FileOutputOptionsWrapper fileOutputOptions;
    public final OutputTarget outputTarget;

    public BaseAccessor(FileOutputOptionsWrapper fileOutputOptionsWrapper, OutputTarget outputTarget) {
        // Calling getClass() throws NullPointerException on a null wrapper before any field is
        // set; outputTarget gets no such check.
        fileOutputOptionsWrapper.getClass();
        this.fileOutputOptions = fileOutputOptionsWrapper;
        this.outputTarget = outputTarget;
    }
}
