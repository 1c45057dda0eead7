/*
 * Builds a new array of the SystemPermission constants whose isApplicable() is true, keeping their
 * declaration order; if none qualify, the array is empty.
 */
package unnamed;

import com.squareup.systempermissions.SystemPermission;

import java.util.ArrayList;

public final class SystemPermissionFilter {
  public static SystemPermission[] getApplicable() {
    ArrayList dst_collection = new ArrayList();
    for(SystemPermission permission : SystemPermission.values()) {
      if(permission.isApplicable()) {
        dst_collection.add(permission);
      }
    }

    return (SystemPermission[]) dst_collection.toArray(new SystemPermission[0]);
  }
}
