/*
 * Holds one DevicePolicyManager reference, fixed at construction, with no behavior.
 */
package unnamed;

import android.app.admin.DevicePolicyManager;

public final class DevicePolicyHolder {

  public final DevicePolicyManager devicePolicyManager;

  public DevicePolicyHolder(DevicePolicyManager devicePolicyManager) {
    this.devicePolicyManager = devicePolicyManager;
  }
}
