/*
 * Single-method contract that validates a permission request code.
 */
package unnamed;

public interface PermissionRequestValidator {
  void validateRequestPermissionsRequestCode(int requestCode);
}
