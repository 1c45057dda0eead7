/*
 * Property reference whose getter and delegate are each created on first use through a lazy. get()
 * and invoke() both go through the getter's call(), so reading the property and invoking the
 * reference give the same result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty0;

public class LazyProperty0Reference extends DeclarationOwner implements KProperty0 {
    public final Lazy getterLazy;
    public final Lazy delegateLazy;

    public LazyProperty0Reference(PropertyContainer container, tk9 descriptor) {
        super(container, descriptor);
        // PUBLICATION mode lets concurrent first reads run an initializer more than once, but
        // every reader sees the first value published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        getterLazy = LazyKt.lazy(mode, new LazyProperty0Initializer(this, (byte) 0));
        delegateLazy = LazyKt.lazy(mode, new LazyProperty0Initializer(this, (byte) 1));
    }

    public LazyProperty0Reference(PropertyContainer property, String container, String name, Object descriptor) {
        // Container and name must be non-null; a null argument throws NullPointerException before
        // the lazies are set up.
        super(property, java.util.Objects.requireNonNull(container), java.util.Objects.requireNonNull(name), null, descriptor);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        getterLazy = LazyKt.lazy(mode, new LazyProperty0Initializer(this, (byte) 0));
        delegateLazy = LazyKt.lazy(mode, new LazyProperty0Initializer(this, (byte) 1));
    }

    @Override
    public final PropertyGetter getGetter() {
        return (Property0Getter) getterLazy.getValue();
    }

    @Override
    public final AccessorImpl getterObject() {
        return (Property0Getter) getterLazy.getValue();
    }

    @Override
    public final Object getDelegate() {
        return delegateLazy.getValue();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
        return ((Property0Getter) getterLazy.getValue()).call();
    }
}
