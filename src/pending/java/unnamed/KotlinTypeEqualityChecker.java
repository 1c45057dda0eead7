/*
 * Compares two AbstractKotlinType values through their declaration descriptors, using a
 * SubtypingState built from checkerStrategy. isStrictlyEqual asks ActionConsumer.areEqual.
 * isLooselyEqual builds its state with true in place of false and checks subtyping instead.
 */
package unnamed;

public final class KotlinTypeEqualityChecker implements TypeComparator {
    public final kotlin.reflect.jvm.internal.impl.types.checker.a checkerStrategy = CheckerStrategies.DEFAULT;
    public final SortHelper typeSystemState = new SortHelper(SortHelper.DEFAULT);

    public final boolean isStrictlyEqual(AbstractKotlinType a, AbstractKotlinType b) {
        SubtypingState state = BluetoothConstants.createState(false, null, this.checkerStrategy, 6);
        return ActionConsumer.areEqual(state, a.getDeclarationDescriptor(), b.getDeclarationDescriptor());
    }

    public final boolean isLooselyEqual(AbstractKotlinType a, AbstractKotlinType b) {
        SubtypingState state = BluetoothConstants.createState(true, null, this.checkerStrategy, 6);
        ResolvedType declarationDescriptor = a.getDeclarationDescriptor();
        ResolvedType declarationDescriptor2 = b.getDeclarationDescriptor();
        // When both descriptors are the same object the result is true without any subtype check;
        // otherwise the result is whether a's descriptor is a subtype of b's, a one-way test.
        if (declarationDescriptor == declarationDescriptor2) {
            return true;
        }
        StringOpsKt typeSystemContext = state.typeSystemContext;
        return ActionConsumer.subtypeChecker.isSubtype(state, typeSystemContext, declarationDescriptor, declarationDescriptor2);
    }
}
