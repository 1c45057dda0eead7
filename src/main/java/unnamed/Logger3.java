/*
 * Logging interface with seven levels. Only debug, error and warning also take a Throwable.
 */
package unnamed;

public interface Logger3 {
    void debug(String msg, Throwable e);

    void error(String msg, Throwable e);

    void fatal(String msg);

    void info(String msg);

    void trace(String msg);

    void verbose(String msg);

    void warning(String msg, Throwable e);
}
