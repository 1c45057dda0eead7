package unnamed;

/**
 * A log observer: takes each event a log pipeline logs (the ES1, ES2 and CDP observers pass them on
 * to the log relay). Written from its implementations.
 */
public interface LogScheduler {
    void accept(Object t);
}
