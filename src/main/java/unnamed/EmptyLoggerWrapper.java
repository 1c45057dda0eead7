/*
 * Implements LoggerWrapper without declaring any members of its own.
 */
package unnamed;

public final class EmptyLoggerWrapper implements LoggerWrapper {}
