/*
 * Runs one of several computations, picked by kind, on a receiver stored at construction. Each
 * case casts the receiver to the type it needs, so a kind paired with the wrong receiver throws
 * ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class SwitchingComputation implements Function0 {
    public final byte kind;
    public final Object receiver;

    public SwitchingComputation(byte kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object object = this.receiver;
        switch (kind) {
            // Any kind outside 0 to 3 reads the lazy destructuring variables of a
            // WithDestructuringDeclaration receiver.
            default: {
                return (List)((ValueParameterDescriptorImpl.WithDestructuringDeclaration)object).getDestructuringVariables();
            }
            case 3: {
                // Makes an error type of kind CANNOT_COMPUTE_ERASED_BOUND whose one argument is
                // the receiver's toString.
                return ErrorTypeFactory.create(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, new String[]{((LockedFileStore)object).toString()});
            }
            case 2: {
                // Substitutes with the receiver's own substitution after passing it through
                // ActivityParentResolver.resolve.
                return ((TypeSubstituter)object).substitute(ActivityParentResolver.resolve(((TypeSubstituter)object).substitution, null, 3));
            }
            case 1: {
                return new kotlin.reflect.jvm.internal.impl.types.b(((kotlin.reflect.jvm.internal.impl.types.b)object).a_4);
            }
            case 0: 
        }
        // Kind 0: the receiver's descriptor, cast to ModifierLayoutNode, goes to
        // createStarProjectionType.
        return ResourceEventParser.createStarProjectionType((ModifierLayoutNode)((ParameterHolder)object).descriptor);
    }
}
