/*
 * Maps NullabilityQualifier ordinals to switch case numbers, NULLABLE to 1 and NOT_NULL to 2,
 * while other ordinals stay 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityQualifierSwitchMap {
  public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier;

  static {
    int[] ordinals = new int[NullabilityQualifier.values().length];
    // Each store is guarded so that a constant absent from the runtime enum leaves its slot at 0
    // instead of failing class initialization.
    try {
      ordinals[NullabilityQualifier.NULLABLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$kotlin$reflect$jvm$internal$impl$load$java$typeEnhancement$NullabilityQualifier = ordinals;
  }
}
