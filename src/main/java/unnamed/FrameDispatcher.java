/*
 * Applies one of a fixed set of actions to its single argument, chosen by the byte passed at
 * construction. Variant 0 casts the argument to CallableDescriptor and returns it unchanged. Every
 * other variant casts the argument to DescriptorBuilder, feeds it a scripted run of addEntry,
 * setCurrent and setPrimitive calls, then returns Unit.INSTANCE. Those calls use JVM internal
 * class names, which are slash-separated such as java/lang/Object, and qualifier constants from
 * TypeConstants. Because it implements Function1, an instance can go wherever a one-argument
 * Kotlin function is expected, and the variant byte decides which body runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class FrameDispatcher implements Function1 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 have their own case, and any other
     * value, negative ones included, falls to the default branch. It is fixed at construction, so
     * one instance always runs the same branch.
     */
    public final byte variant;

    /**
     * Any byte is accepted here; an out-of-range value simply takes the default branch when
     * invoked.
     */
    public FrameDispatcher(byte b) {
        this.variant = b;
    }

    /**
     * A null argument fails with NullPointerException in every variant except 0, and an argument
     * of the wrong type fails with ClassCastException at the cast. The builder calls happen in the
     * order written, so reordering the statements inside a case changes the sequence the builder
     * receives.
     */
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The cast only checks the type: the same object comes back, null included, and
                // anything that is not a CallableDescriptor throws ClassCastException.
                return (CallableDescriptor) obj;
            case 1:
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                // getClass is called only for its NullPointerException on a null builder; the same
                // guard opens every later case.
                descriptorBuilder.getClass();
                JavaTypeQualifiers typeDescriptor = TypeConstants.PARAM_TYPE;
                // Consumer gets a two-element array of PARAM_TYPE. Array length varies with the
                // class name across this switch: three for BiConsumer and four for BiFunction.
                descriptorBuilder.addEntry("java/util/function/Consumer", new JavaTypeQualifiers[]{typeDescriptor, typeDescriptor});
                return Unit.INSTANCE;
            // Cases 2, 3, 6 and 7 make the same single call: addEntry with java/lang/Object and
            // PARAM_TYPE passed directly rather than wrapped in an explicit array.
            case 2:
                DescriptorBuilder descriptorBuilder2 = (DescriptorBuilder) obj;
                descriptorBuilder2.getClass();
                descriptorBuilder2.addEntry("java/lang/Object", TypeConstants.PARAM_TYPE);
                return Unit.INSTANCE;
            case 3:
                DescriptorBuilder descriptorBuilder3 = (DescriptorBuilder) obj;
                descriptorBuilder3.getClass();
                descriptorBuilder3.addEntry("java/lang/Object", TypeConstants.PARAM_TYPE);
                return Unit.INSTANCE;
            // Cases 4, 5, 8, 9, 10 and 11 share this body: one setCurrent call with
            // java/lang/Object and PARAM_TYPE, with no addEntry call before it.
            case 4:
                DescriptorBuilder descriptorBuilder4 = (DescriptorBuilder) obj;
                descriptorBuilder4.getClass();
                descriptorBuilder4.setCurrent("java/lang/Object", TypeConstants.PARAM_TYPE);
                return Unit.INSTANCE;
            case 5:
                DescriptorBuilder descriptorBuilder5 = (DescriptorBuilder) obj;
                descriptorBuilder5.getClass();
                descriptorBuilder5.setCurrent("java/lang/Object", TypeConstants.PARAM_TYPE);
                return Unit.INSTANCE;
            case 6:
                DescriptorBuilder descriptorBuilder6 = (DescriptorBuilder) obj;
                descriptorBuilder6.getClass();
                descriptorBuilder6.addEntry("java/lang/Object", TypeConstants.PARAM_TYPE);
                return Unit.INSTANCE;
            case 7:
                DescriptorBuilder descriptorBuilder7 = (DescriptorBuilder) obj;
                descriptorBuilder7.getClass();
                descriptorBuilder7.addEntry("java/lang/Object", TypeConstants.PARAM_TYPE);
                return Unit.INSTANCE;
            case 8:
                DescriptorBuilder descriptorBuilder8 = (DescriptorBuilder) obj;
                descriptorBuilder8.getClass();
                descriptorBuilder8.setCurrent("java/lang/Object", TypeConstants.PARAM_TYPE);
                return Unit.INSTANCE;
            case 9:
                DescriptorBuilder descriptorBuilder9 = (DescriptorBuilder) obj;
                descriptorBuilder9.getClass();
                descriptorBuilder9.setCurrent("java/lang/Object", TypeConstants.PARAM_TYPE);
                return Unit.INSTANCE;
            case 10:
                DescriptorBuilder descriptorBuilder10 = (DescriptorBuilder) obj;
                descriptorBuilder10.getClass();
                descriptorBuilder10.setCurrent("java/lang/Object", TypeConstants.PARAM_TYPE);
                return Unit.INSTANCE;
            case 11:
                DescriptorBuilder descriptorBuilder11 = (DescriptorBuilder) obj;
                descriptorBuilder11.getClass();
                descriptorBuilder11.setCurrent("java/lang/Object", TypeConstants.PARAM_TYPE);
                return Unit.INSTANCE;
            case 12:
                DescriptorBuilder descriptorBuilder12 = (DescriptorBuilder) obj;
                descriptorBuilder12.getClass();
                JavaTypeQualifiers typeDescriptor2 = TypeConstants.PARAM_TYPE;
                // Like case 1, but it goes through setCurrent and uses java/util/Spliterator,
                // again with a two-element array of PARAM_TYPE.
                descriptorBuilder12.setCurrent("java/util/Spliterator", new JavaTypeQualifiers[]{typeDescriptor2, typeDescriptor2});
                return Unit.INSTANCE;
            case 13:
                DescriptorBuilder descriptorBuilder13 = (DescriptorBuilder) obj;
                descriptorBuilder13.getClass();
                JavaTypeQualifiers typeDescriptor3 = TypeConstants.PARAM_TYPE;
                // BiConsumer gets three qualifiers, where Consumer in case 1 gets two.
                descriptorBuilder13.addEntry("java/util/function/BiConsumer", new JavaTypeQualifiers[]{typeDescriptor3, typeDescriptor3, typeDescriptor3});
                return Unit.INSTANCE;
            // Cases 14, 15, 22 and 24 run the same three calls: two addEntry calls for
            // java/lang/Object with PARAM_TYPE, then setCurrent with RETURN_TYPE last.
            case 14:
                DescriptorBuilder descriptorBuilder14 = (DescriptorBuilder) obj;
                descriptorBuilder14.getClass();
                descriptorBuilder14.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                descriptorBuilder14.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                descriptorBuilder14.setCurrent("java/lang/Object", TypeConstants.RETURN_TYPE);
                return Unit.INSTANCE;
            case 15:
                DescriptorBuilder descriptorBuilder15 = (DescriptorBuilder) obj;
                descriptorBuilder15.getClass();
                descriptorBuilder15.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                descriptorBuilder15.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                descriptorBuilder15.setCurrent("java/lang/Object", TypeConstants.RETURN_TYPE);
                return Unit.INSTANCE;
            // Three addEntry calls for java/lang/Object come first, then setPrimitive with BOOLEAN
            // in place of a setCurrent call; case 23 also ends with setPrimitive BOOLEAN.
            case 16:
                DescriptorBuilder descriptorBuilder16 = (DescriptorBuilder) obj;
                descriptorBuilder16.getClass();
                descriptorBuilder16.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                descriptorBuilder16.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                descriptorBuilder16.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                descriptorBuilder16.setPrimitive(JvmPrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            case 17:
                DescriptorBuilder descriptorBuilder17 = (DescriptorBuilder) obj;
                descriptorBuilder17.getClass();
                JavaTypeQualifiers typeDescriptor4 = TypeConstants.PARAM_TYPE;
                // BiFunction gets four PARAM_TYPE qualifiers, one more than the three that case 13
                // gives BiConsumer.
                descriptorBuilder17.addEntry("java/util/function/BiFunction", new JavaTypeQualifiers[]{typeDescriptor4, typeDescriptor4, typeDescriptor4, typeDescriptor4});
                return Unit.INSTANCE;
            case 18:
                DescriptorBuilder descriptorBuilder18 = (DescriptorBuilder) obj;
                descriptorBuilder18.getClass();
                JavaTypeQualifiers typeDescriptor5 = TypeConstants.PARAM_TYPE;
                descriptorBuilder18.addEntry("java/lang/Object", new JavaTypeQualifiers[]{typeDescriptor5});
                JavaTypeQualifiers typeDescriptor6 = TypeConstants.RETURN_TYPE;
                // The constants are mixed within one array here: BiFunction gets PARAM_TYPE twice
                // followed by RETURN_TYPE twice, and setCurrent then reuses RETURN_TYPE.
                descriptorBuilder18.addEntry("java/util/function/BiFunction", new JavaTypeQualifiers[]{typeDescriptor5, typeDescriptor5, typeDescriptor6, typeDescriptor6});
                descriptorBuilder18.setCurrent("java/lang/Object", typeDescriptor6);
                return Unit.INSTANCE;
            case 19:
                DescriptorBuilder descriptorBuilder19 = (DescriptorBuilder) obj;
                descriptorBuilder19.getClass();
                descriptorBuilder19.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                // Function gets three PARAM_TYPE entries. setCurrent here takes an explicit
                // one-element array, where most other cases pass the constant directly.
                descriptorBuilder19.addEntry("java/util/function/Function", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE, TypeConstants.PARAM_TYPE, TypeConstants.PARAM_TYPE});
                descriptorBuilder19.setCurrent("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                return Unit.INSTANCE;
            case 20:
                DescriptorBuilder descriptorBuilder20 = (DescriptorBuilder) obj;
                descriptorBuilder20.getClass();
                descriptorBuilder20.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                JavaTypeQualifiers typeDescriptor7 = TypeConstants.RETURN_TYPE;
                // Case 20 differs from case 18 only in the third BiFunction qualifier, which is
                // SECOND_PARAM_TYPE in place of RETURN_TYPE; the other three match.
                descriptorBuilder20.addEntry("java/util/function/BiFunction", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE, TypeConstants.PARAM_TYPE, TypeConstants.SECOND_PARAM_TYPE, typeDescriptor7});
                descriptorBuilder20.setCurrent("java/lang/Object", typeDescriptor7);
                return Unit.INSTANCE;
            case 21:
                DescriptorBuilder descriptorBuilder21 = (DescriptorBuilder) obj;
                descriptorBuilder21.getClass();
                JavaTypeQualifiers typeDescriptor8 = TypeConstants.PARAM_TYPE;
                descriptorBuilder21.addEntry("java/lang/Object", new JavaTypeQualifiers[]{typeDescriptor8});
                JavaTypeQualifiers typeDescriptor9 = TypeConstants.SECOND_PARAM_TYPE;
                descriptorBuilder21.addEntry("java/lang/Object", new JavaTypeQualifiers[]{typeDescriptor9});
                JavaTypeQualifiers typeDescriptor10 = TypeConstants.RETURN_TYPE;
                // BiFunction here gets PARAM_TYPE, SECOND_PARAM_TYPE, SECOND_PARAM_TYPE and
                // RETURN_TYPE. Before it come separate java/lang/Object entries for PARAM_TYPE and
                // for SECOND_PARAM_TYPE.
                descriptorBuilder21.addEntry("java/util/function/BiFunction", new JavaTypeQualifiers[]{typeDescriptor8, typeDescriptor9, typeDescriptor9, typeDescriptor10});
                descriptorBuilder21.setCurrent("java/lang/Object", typeDescriptor10);
                return Unit.INSTANCE;
            case 22:
                DescriptorBuilder descriptorBuilder22 = (DescriptorBuilder) obj;
                descriptorBuilder22.getClass();
                descriptorBuilder22.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                descriptorBuilder22.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                descriptorBuilder22.setCurrent("java/lang/Object", TypeConstants.RETURN_TYPE);
                return Unit.INSTANCE;
            case 23:
                DescriptorBuilder descriptorBuilder23 = (DescriptorBuilder) obj;
                descriptorBuilder23.getClass();
                // Predicate takes two PARAM_TYPE qualifiers, and the case finishes with
                // setPrimitive BOOLEAN instead of setCurrent.
                descriptorBuilder23.addEntry("java/util/function/Predicate", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE, TypeConstants.PARAM_TYPE});
                descriptorBuilder23.setPrimitive(JvmPrimitiveType.BOOLEAN);
                return Unit.INSTANCE;
            case 24:
                DescriptorBuilder descriptorBuilder24 = (DescriptorBuilder) obj;
                descriptorBuilder24.getClass();
                descriptorBuilder24.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                descriptorBuilder24.addEntry("java/lang/Object", new JavaTypeQualifiers[]{TypeConstants.PARAM_TYPE});
                descriptorBuilder24.setCurrent("java/lang/Object", TypeConstants.RETURN_TYPE);
                return Unit.INSTANCE;
            case 25:
                DescriptorBuilder descriptorBuilder25 = (DescriptorBuilder) obj;
                descriptorBuilder25.getClass();
                // Cases 25 to 27 all end with setCurrent on java/util/Optional with PARAM_TYPE
                // then SECOND_PARAM_TYPE; case 25 makes only that call.
                descriptorBuilder25.setCurrent("java/util/Optional", TypeConstants.PARAM_TYPE, TypeConstants.SECOND_PARAM_TYPE);
                return Unit.INSTANCE;
            case 26:
                DescriptorBuilder descriptorBuilder26 = (DescriptorBuilder) obj;
                descriptorBuilder26.getClass();
                JavaTypeQualifiers typeDescriptor12 = TypeConstants.SECOND_PARAM_TYPE;
                // Case 26 adds a java/lang/Object entry with SECOND_PARAM_TYPE before the Optional
                // call, while case 27 adds one with RETURN_TYPE.
                descriptorBuilder26.addEntry("java/lang/Object", new JavaTypeQualifiers[]{typeDescriptor12});
                descriptorBuilder26.setCurrent("java/util/Optional", TypeConstants.PARAM_TYPE, typeDescriptor12);
                return Unit.INSTANCE;
            case 27:
                DescriptorBuilder descriptorBuilder27 = (DescriptorBuilder) obj;
                descriptorBuilder27.getClass();
                descriptorBuilder27.addEntry("java/lang/Object", TypeConstants.RETURN_TYPE);
                descriptorBuilder27.setCurrent("java/util/Optional", TypeConstants.PARAM_TYPE, TypeConstants.SECOND_PARAM_TYPE);
                return Unit.INSTANCE;
            case 28:
                DescriptorBuilder descriptorBuilder28 = (DescriptorBuilder) obj;
                descriptorBuilder28.getClass();
                // This is the only case whose single call uses SECOND_PARAM_TYPE alone, through
                // setCurrent with java/lang/Object.
                descriptorBuilder28.setCurrent("java/lang/Object", TypeConstants.SECOND_PARAM_TYPE);
                return Unit.INSTANCE;
            default:
                // Reached by variant 29 and by every byte outside 0 to 28, negative values
                // included. It makes one addEntry call for Consumer with PARAM_TYPE and
                // SECOND_PARAM_TYPE.
                DescriptorBuilder descriptorBuilder29 = (DescriptorBuilder) obj;
                descriptorBuilder29.getClass();
                descriptorBuilder29.addEntry("java/util/function/Consumer", TypeConstants.PARAM_TYPE, TypeConstants.SECOND_PARAM_TYPE);
                return Unit.INSTANCE;
        }
    }
}
