/*
 * Abstract base that adds nothing to SharedInstances4 beyond a no-argument constructor.
 */
package unnamed;

public abstract class AbstractDisplayItem extends SharedInstances4 {
    public AbstractDisplayItem() {
        super();
    }
}
