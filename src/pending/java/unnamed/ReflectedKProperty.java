/*
 * Implements a one-receiver Kotlin property on top of WrappedKPropertyAccessor, building its
 * getter and its Java member lazily on first use. Reading the property with get or invoke calls
 * the getter with the receiver. getDelegate hands the member, the receiver and null to
 * computeDelegate.
 */
package unnamed;

import java.lang.reflect.Member;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KProperty1;

public class ReflectedKProperty extends WrappedKPropertyAccessor implements KProperty1 {
    public final Lazy javaFieldLazy;
    public final Lazy getterLazy;

    @Override
    public final UnaryFunction getGetter() {
        return (PropertyReflection) getterLazy.getValue();
    }

    public ReflectedKProperty(PropertyContainer owner, PropertyDescriptor descriptor) {
        super(owner, descriptor);
        // PUBLICATION lets concurrent first calls each run the factory, but all callers then see
        // the first value stored. The byte 0 factory feeds the getter and the byte 1 factory feeds
        // the member.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        getterLazy = LazyKt.lazy(mode, new LazyFactory2(this, (byte) 0));
        javaFieldLazy = LazyKt.lazy(mode, new LazyFactory2(this, (byte) 1));
    }

    public ReflectedKProperty(PropertyContainer owner, String name, String signature, Object boundReceiver) {
        // A null name or signature throws NullPointerException here. Null is passed as the fourth
        // superclass argument.
        super(owner, Objects.requireNonNull(name), Objects.requireNonNull(signature), null, boundReceiver);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        getterLazy = LazyKt.lazy(mode, new LazyFactory2(this, (byte) 0));
        javaFieldLazy = LazyKt.lazy(mode, new LazyFactory2(this, (byte) 1));
    }

    @Override
    public final Object get(Object receiver) {
        PropertyReflection getter = (PropertyReflection) getterLazy.getValue();
        return getter.call(receiver);
    }

    @Override
    public final Object getDelegate(Object receiver) {
        return computeDelegate((Member) javaFieldLazy.getValue(), receiver, null);
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public final CallableReflection getReflection() {
        return (PropertyReflection) getterLazy.getValue();
    }
}
