package unnamed;

/**
 * A logger wrapper; EmptyLoggerWrapper takes it as it is.
 */
public interface LoggerWrapper {
}
