/*
 * Abstract class that implements InitialValue and declares no members of its own.
 */
package unnamed;

public abstract class AbstractSourceBase implements InitialValue {
}
