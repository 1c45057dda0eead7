/*
 * Lookup table from UploadResult ordinals to switch case numbers: RETRY 1, SUCCESS 2, FAILURE 3,
 * and 0 for anything else.
 */
package unnamed;

import com.squareup.logdriver.uploading.UploadResult;

public abstract class UploadResultSwitchMap {
  public static final int[] $SwitchMap$com$squareup$logdriver$uploading$UploadResult;

  static {
    // Sized to the runtime enum; each store is guarded against a constant that is missing at
    // runtime.
    int[] ordinals = new int[UploadResult.values().length];
    try {
      ordinals[UploadResult.RETRY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[UploadResult.SUCCESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ordinals[UploadResult.FAILURE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$squareup$logdriver$uploading$UploadResult = ordinals;
  }
}
