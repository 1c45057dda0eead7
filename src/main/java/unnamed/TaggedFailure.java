/*
 * Holds an ok flag, a code and a cause; a mask with 2 set zeroes the code, and 4 nulls the cause.
 */
package unnamed;

public abstract class TaggedFailure {

    public final boolean ok;
    public final int code;
    public final Throwable cause;

    public TaggedFailure(boolean ok, int code, Throwable cause, int mask) {
        this.ok = ok;
        this.code = (mask & 2) != 0 ? 0 : code;
        this.cause = (mask & 4) != 0 ? null : cause;
    }

}
