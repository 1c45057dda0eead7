package unnamed;

/** A device's bond state changed to bonded (RealBluetoothEventsStream's BondEvent). Written from that caller. */
public final class BondedEvent {
    public static final BondedEvent INSTANCE = new BondedEvent();
}
