package unnamed;

/** Checks that it has what it works on. */
public interface Configuration2 {
    void requireDelegate();
}
