/*
 * Shared singleton of an Assertions subclass that adds no members of its own.
 */
package unnamed;

public final class NoOpContext extends Assertions {

  public static final NoOpContext INSTANCE = new NoOpContext();
}
