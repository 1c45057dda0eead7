package unnamed;

/**
 * Base of the layout states; it keeps the flags it is made with.
 */
public abstract class LayoutStateBase {
    public int flags;

    public LayoutStateBase(int flags) {
        this.flags = flags;
    }
}
