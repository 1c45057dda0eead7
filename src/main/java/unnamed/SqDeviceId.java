package unnamed;

/**
 * The Square device id source the Play Integrity runner reads its challenge's device id from.
 * Written from its callers (the component's StoreAndForwardAnalyticsFactory kind 12 builds it over
 * the device id provider; the integrity runner's factory hands it over as the UserIdsProvider).
 */
public final class SqDeviceId implements UserIdsProvider {
    public final DeviceIdProvider deviceIdSource;

    public SqDeviceId(DeviceIdProvider deviceIdSource) {
        this.deviceIdSource = deviceIdSource;
    }

    @Override
    public DeviceIdProvider getDeviceIdSource() {
        return this.deviceIdSource;
    }
}
