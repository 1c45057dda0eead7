package unnamed;

/** A lock taken and released around a computation. */
public interface LockHandle {
    void lock();

    void unlock();
}
