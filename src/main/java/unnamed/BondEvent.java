package unnamed;

/**
 * What RealBluetoothEventsStream puts on its relay: the device a broadcast named and what happened to
 * it (BondedEvent, UnbondedState or DiscoveredEvent). Written from that caller.
 */
public final class BondEvent {
    public final BluetoothDeviceHolder device;
    public final Object event;

    public BondEvent(BluetoothDeviceHolder device, Object event) {
        this.device = device;
        this.event = event;
    }
}
