/*
 * A SubstitutedDescriptor that also carries a value produced by the initializer function on the
 * first access to lazyValue, using Kotlin's default synchronized lazy.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyParameterDescriptor extends SubstitutedDescriptor {
    public final Lazy lazyValue;

    public LazyParameterDescriptor(ContainingDeclaration owner, OriginalDescriptor original, int index, Collection2 annotations, Name name, AbstractKotlinType type, boolean realInstance, boolean tailrec, boolean operator, AbstractKotlinType delegateType, Named source, Function0 initializer) {
        super(owner, original, index, annotations, name, type, realInstance, tailrec, operator, delegateType, source);
        this.lazyValue = LazyKt.lazy(initializer);
    }

    @Override
    public final OriginalDescriptor copy(NewOwner newOwner, Name name, int index) {
        Collection2 annotations = this.getAnnotations();
        AbstractKotlinType type = this.getType();
        boolean realInstance = this.isRealInstance();
        SwitchingComputation computation = new SwitchingComputation((byte) 4, this);
        return new LazyParameterDescriptor(newOwner, null, index, annotations, name, type, realInstance, this.isTailrec, this.isOperator, this.delegateType, Named.DEFAULT, computation);
    }
}
