package unnamed;

/** A handle to scheduled work that can be called off (a lazy layout's prefetch request). */
public interface Cancelable2 {
    void cancel();
}
