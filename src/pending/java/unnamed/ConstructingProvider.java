/*
 * Provider whose create call asks the given ObjectFactory to construct an object each time, while
 * the map and list pair goes to the base class.
 */
package unnamed;

public final class ConstructingProvider extends AbstractProvider {
    public final ObjectFactory factory;

    public ConstructingProvider(ObjectFactory objectFactory, MapListPair mapListPair) {
        super(mapListPair);
        this.factory = objectFactory;
    }

    @Override
    public final Object create() {
        return this.factory.construct();
    }
}
