/*
 * Declares seven shared SingletonKind constants with no fields of their own; each is a separate
 * object created when the class loads.
 */
package unnamed;

public final class SingletonKind extends BaseKind {
    public static final SingletonKind KIND_A = new SingletonKind();
    public static final SingletonKind KIND_B = new SingletonKind();
    public static final SingletonKind KIND_C = new SingletonKind();
    public static final SingletonKind KIND_D = new SingletonKind();
    public static final SingletonKind KIND_E = new SingletonKind();
    public static final SingletonKind KIND_F = new SingletonKind();
    public static final SingletonKind FOCUS_LOST = new SingletonKind();
}
