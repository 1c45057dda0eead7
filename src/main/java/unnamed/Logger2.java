/*
 * Logging contract with error, warn and trace output, level-enabled checks and a logger name.
 */
package unnamed;

public interface Logger2 {
    void error(String str, Throwable th);

    String getName();

    boolean isErrorEnabled();

    boolean isTraceEnabled();

    boolean isWarnEnabled();

    void trace(String str);

    void warn(String str);
}
