/*
 * Declares one method returning a DeviceIdResult for a boolean argument.
 */
package unnamed;

public interface DeviceIdProvider {
   DeviceIdResult getDeviceId(boolean refresh);
}
