/*
 * Contract for producing an object from no arguments; implementations choose what is built.
 */
package unnamed;

public interface ObjectFactory
{

    public abstract Object construct();
}
