/*
 * Table from WriteMode ordinals to switch case numbers: LIST 1, MAP 2, POLY_OBJ 3, and 0 for every
 * other mode.
 */
package unnamed;

import kotlinx.serialization.json.internal.WriteMode;

public abstract class WriteModeSwitchMap {
  public static final int[] $SwitchMap$kotlinx$serialization$json$internal$WriteMode;

  static {
    // A missing constant raises NoSuchFieldError, which is swallowed so that its slot keeps 0.
    int[] ordinals = new int[WriteMode.values().length];
    try {
      ordinals[WriteMode.LIST.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[WriteMode.MAP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[WriteMode.POLY_OBJ.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$kotlinx$serialization$json$internal$WriteMode = ordinals;
  }
}
