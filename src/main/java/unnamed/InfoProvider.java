package unnamed;

/** A source of a name and a flag that can be released. */
public interface InfoProvider {
    String getName();

    void release();

    boolean getFlag();
}
