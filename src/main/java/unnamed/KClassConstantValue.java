package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

/**
 * Holds a class-literal constant, and resolveType gives it the type KClass of that class.
 */
public final class KClassConstantValue extends ValueHolder5 {
    /**
     * Here i is the array dimension count; 0 means the class itself.
     */
    public KClassConstantValue(ClassId classId, int i) {
        super(new ClassConstantValue(new ArrayTypeName(classId, i)));
    }

    @Override
    public final AbstractKotlinType resolveType(SnapshotSource snapshotSource) {
        AbstractKotlinType argumentType;
        snapshotSource.getClass();
        TypeAttributes typeAttributes = TypeAttributes.EMPTY;
        DefaultType kotlinBuiltIns = snapshotSource.getCurrentState();
        kotlinBuiltIns.getClass();
        ClassDescriptorBase kClassDescriptor = kotlinBuiltIns.getBuiltInClass(StandardFqNames.KCLASS.toSafe());
        // If the KClass built-in is missing, this method ends here without returning a type.
        if (kClassDescriptor == null) {
            DefaultType.reportNull(21);
            throw null;
        }
        Object value = this.value;
        ConstantValue constantValue = (ConstantValue) value;
        // The value is either a local class that carries its own type, or a class id plus an array
        // depth.
        if (constantValue instanceof LocalClassType) {
            argumentType = ((LocalClassType) value).type;
        } else if (constantValue instanceof ClassConstantValue) {
            ArrayTypeName arrayTypeName = ((ClassConstantValue) value).classValue;
            ClassId classId = arrayTypeName.componentType;
            int i = arrayTypeName.dimensions;
            ClassDescriptorBase classDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.a.a(snapshotSource, classId);
            if (classDescriptor == null) {
                // An unresolved class yields an error type, which names the class and the depth,
                // instead of throwing.
                argumentType = ErrorTypes.createErrorType(ErrorTypeKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, classId.toString(), String.valueOf(i));
            } else {
                // The class's type parameters are replaced with star projections.
                SimpleType type = DeviceParser.replaceArgumentsWithStars(classDescriptor.getDeclaration());
                // Wrap the class type once per array dimension
                for (int level = 0; level < i; level++) {
                    // For example, String with 2 dimensions becomes Array<Array<String>>, with
                    // each level invariant.
                    type = snapshotSource.getCurrentState().getArrayType(type, Variance.INVARIANT);
                }
                argumentType = type;
            }
        } else {
            Unreachable.noWhenBranchMatched();
            return null;
        }
        // The result is KClass with the computed type as its single argument.
        return KeyEventUtils.simpleType(typeAttributes, kClassDescriptor, CollectionsKt.listOf(new TypeArgument(argumentType)));
    }

    public KClassConstantValue(Object value) {
        super(value);
    }
}
