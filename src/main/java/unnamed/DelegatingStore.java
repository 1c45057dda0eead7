/*
 * Pairs a SaveableStateRegistry with a factory function; the factory is stored, but none of the
 * four overridden methods use it.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Every SaveableStateRegistry call is forwarded unchanged to delegate, so key handling and save rules all
 * come from the delegate.
 */
public final class DelegatingStore
    implements SaveableStateRegistry
{
    public final SaveableStateRegistry delegate;
    /**
     * This class never invokes it.
     */
    public final Function0 factory;

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String key, Function0 provider)
    {
        return delegate.registerProvider(key, provider);
    }

    @Override
    public final boolean canBeSaved(Object value)
    {
        return delegate.canBeSaved(value);
    }

    @Override
    public final Map performSave()
    {
        return delegate.performSave();
    }

    @Override
    public final Object consumeRestored(String key)
    {
        return delegate.consumeRestored(key);
    }

    /**
     * Neither argument is checked, so a null registry fails only when the first call is forwarded
     * to it.
     */
    public DelegatingStore(SaveableStateRegistry registry, Function0 factory)
    {
        delegate = registry;
        this.factory = factory;
    }
}
