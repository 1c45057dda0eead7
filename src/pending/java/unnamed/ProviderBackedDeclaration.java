/*
 * Declaration whose getter and accessor are the same ProviderWrapper, created lazily by
 * LazyInitializer2 on first use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class ProviderBackedDeclaration extends DeclarationOwner {
    /**
     * PUBLICATION mode lets racing threads each run the initializer, but every caller then sees
     * the first value stored.
     */
    public final Lazy providerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializer2((byte) 23, this));

    public ProviderBackedDeclaration(PropertyContainer composeRegion, PropertyDescriptor propertyData) {
        super(composeRegion, propertyData);
    }

    @Override
    public final CallableFunction getGetter() {
        return (ProviderWrapper) this.providerLazy.getValue();
    }

    @Override
    public final PropertyAccessor getAccessor() {
        return (ProviderWrapper) this.providerLazy.getValue();
    }
}
