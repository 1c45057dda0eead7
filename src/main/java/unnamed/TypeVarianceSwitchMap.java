/*
 * Builds two ordinal-indexed tables of case numbers. TypeVariance maps INV 1, OUT 2, IN 3, and
 * LowerCapturedTypePolicy maps CHECK_ONLY_LOWER 1, CHECK_SUBTYPE_AND_LOWER 2, SKIP_LOWER 3. Any
 * unlisted or missing constant keeps slot 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public abstract class TypeVarianceSwitchMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance;
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$TypeCheckerState$LowerCapturedTypePolicy;

    static {
        // Each table is filled in a local array and stored in its final field only when complete.
        // Every entry has its own try, so a NoSuchFieldError for one constant does not stop the
        // rest.
        int[] varianceMap = new int[TypeVariance.values().length];
        try {
            varianceMap[TypeVariance.INV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            varianceMap[TypeVariance.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            varianceMap[TypeVariance.IN.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$model$TypeVariance = varianceMap;
        // Sized from LowerCapturedTypePolicy.values() alone, independent of the first table.
        int[] policyMap = new int[TypeCheckerState.LowerCapturedTypePolicy.values().length];
        try {
            policyMap[TypeCheckerState.LowerCapturedTypePolicy.CHECK_ONLY_LOWER.ordinal()] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            policyMap[TypeCheckerState.LowerCapturedTypePolicy.CHECK_SUBTYPE_AND_LOWER.ordinal()] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            policyMap[TypeCheckerState.LowerCapturedTypePolicy.SKIP_LOWER.ordinal()] = 3;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$types$TypeCheckerState$LowerCapturedTypePolicy = policyMap;
    }
}
