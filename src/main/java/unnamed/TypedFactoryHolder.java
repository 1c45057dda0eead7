/*
 * FactoryHolder whose getFactory is declared to return a ReferenceHolder2.
 */
package unnamed;

public interface TypedFactoryHolder extends FactoryHolder {

    ReferenceHolder2 getFactory();
}
