/*
 * A single Function1 whose invoke does one of sixteen things, chosen by the kind fixed at
 * construction. Kinds 0 to 14 take a DescriptorBuilder, make a fixed sequence of addEntry,
 * setCurrent and setPrimitive calls with type names and JavaTypeQualifiers arrays, and return
 * Unit. Every other kind treats the argument as an FqName and returns a Boolean that is false only
 * for StandardNames unsafeVariance. Several kinds make identical calls: 3, 11 and 12; 4 and 9; 8,
 * 13 and 14.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class ClassWriterAction implements Function1 {
    /**
     * Selects the branch in invoke. Any value outside 0 to 14, negative bytes included, reaches
     * the FqName filter.
     */
    public final byte kind;

    public ClassWriterAction(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Each builder branch casts its argument, so passing anything other than a
        // DescriptorBuilder throws ClassCastException. Its getClass() call then throws
        // NullPointerException on a null builder.
        switch (this.kind) {
            case 0: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                // Only kind 0 uses RETURN_TYPE. Every other builder kind passes PARAM_TYPE.
                builder.setCurrent("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.RETURN_TYPE});
                return Unit.INSTANCE;
            }
            case 1: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                builder.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                // Kinds 1 and 2 end with setPrimitive(BOOLEAN), after one and after two Object
                // entries respectively.
                builder.setPrimitive(JvmPrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            }
            case 2: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                builder.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                builder.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                builder.setPrimitive(JvmPrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            }
            case 3: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                builder.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                return Unit.INSTANCE;
            }
            case 4: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                // Stream gets two qualifiers, one per array element. Kind 9 makes exactly the same
                // call.
                builder.setCurrent("java/util/stream/Stream", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE, TypeConstants.PARAM_TYPE});
                return Unit.INSTANCE;
            }
            case 5: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                builder.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                builder.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                return Unit.INSTANCE;
            }
            case 6: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                builder.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                builder.setCurrent("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                return Unit.INSTANCE;
            }
            case 7: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                // The three calls share one qualifier value, but each gets a new one-element
                // array.
                JavaTypeQualifiers qualifier = TypeConstants.PARAM_TYPE;
                builder.addEntry("java/lang/Object", new JavaTypeQualifiers[]{qualifier});
                builder.addEntry("java/lang/Object", new JavaTypeQualifiers[]{qualifier});
                builder.setCurrent("java/lang/Object", new JavaTypeQualifiers[]{qualifier});
                return Unit.INSTANCE;
            }
            case 8: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                builder.setCurrent("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                return Unit.INSTANCE;
            }
            case 9: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                builder.setCurrent("java/util/stream/Stream", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE, TypeConstants.PARAM_TYPE});
                return Unit.INSTANCE;
            }
            case 10: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                // This is the only addEntry call that passes two qualifiers.
                builder.addEntry("java/util/function/UnaryOperator", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE, TypeConstants.PARAM_TYPE});
                return Unit.INSTANCE;
            }
            case 11: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                builder.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                return Unit.INSTANCE;
            }
            case 12: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                builder.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                return Unit.INSTANCE;
            }
            case 13: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                builder.setCurrent("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                return Unit.INSTANCE;
            }
            case 14: {
                DescriptorBuilder builder = (DescriptorBuilder) argument;
                builder.getClass();
                builder.setCurrent("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                return Unit.INSTANCE;
            }
            default: {
                // For a non-null name the result is true for every name except unsafeVariance, so
                // a filter using it removes only that name.
                FqName nameFilterKey = (FqName) argument;
                if (nameFilterKey != null) {
                    return Boolean.valueOf(!nameFilterKey.equals(StandardNames.FqNames.unsafeVariance));
                }
                // A null name is reported through Preconditions2.fail with this message. Null is
                // returned only if that call returns normally.
                Preconditions2.fail("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                return null;
            }
        }
    }
}
