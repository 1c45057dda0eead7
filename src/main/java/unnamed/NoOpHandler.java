/*
 * An empty final class that implements ConfigConstants and adds no members of its own.
 */
package unnamed;

public final class NoOpHandler implements ConfigConstants {
}
