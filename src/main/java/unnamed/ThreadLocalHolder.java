package unnamed;

public abstract class ThreadLocalHolder {
    /**
     * Index of the default slot among the four created below.
     */
    public static final int DEFAULT_SLOT = 0;

    static {
        // The per-slot thread locals are created but not kept.
        ThreadLocal<Object>[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal();
        }
    }
}
