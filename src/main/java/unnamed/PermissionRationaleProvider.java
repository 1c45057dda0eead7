/*
 * Single-method abstraction reporting whether to show a rationale before requesting a given
 * permission.
 */
package unnamed;

public interface PermissionRationaleProvider {
    boolean shouldShowRequestPermissionRationale(String permission);
}
