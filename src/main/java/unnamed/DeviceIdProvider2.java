package unnamed;

/**
 * Supplies a device identifier.
 */
public interface DeviceIdProvider2 {

    /**
     * The contract says nothing about null results or whether repeated calls agree.
     */
    String getDeviceId();
}
