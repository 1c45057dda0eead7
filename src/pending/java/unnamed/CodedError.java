/*
 * Adds an integer code and a Throwable cause to the wrapper and handle passed to the superclass
 * constructor.
 */
package unnamed;

public final class CodedError extends BaseAccessor {
    public final int code;
    public final Throwable cause;

    public CodedError(final FileOutputOptionsWrapper fileOutputOptionsWrapper, final Handle handle, final int code1, final Throwable ex) {
        super(fileOutputOptionsWrapper, handle);
        this.code = code1;
        this.cause = ex;
    }
}
