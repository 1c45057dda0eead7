/*
 * Abstract base that declares TmnOutput and adds no members; subclasses supply the implementation.
 */
package unnamed;

public abstract class DhSessionBase implements TmnOutput {
}
