package unnamed;

/**
 * The BLE manufacturing data mapper the Square reader device factory is given: it turns a reader's
 * advertised manufacturer data (flattened by ManufacturerDataUtil) into its pairing data. Written
 * from its callers (the component's switching provider factory kind 22, SquareReaderDeviceFactory).
 */
public final class ProvidedHandler {
    /** Square's company id: ManufacturerDataUtil sorts it before every other (SortKeyNotSentinel). */
    public static final int SQUARE_COMPANY_ID = 2795;

    /**
     * The tree gives no layout of Square's manufacturer data; this one is chosen: after Square's id
     * (low byte first), the pairing kind and a host id. Kind 1 is paired to that host id
     * (HostIdPairing), 2 must not connect to it (HostIdPairingMatch), 3 paired in general, the host id
     * byte non-zero if it had one (GeneralPairing); anything else, or no Square data, is unpaired.
     */
    public ParcelableData map(byte[] manufacturerData) {
        if (manufacturerData.length < 4
                || ((manufacturerData[0] & 255) | (manufacturerData[1] & 255) << 8) != SQUARE_COMPANY_ID) {
            return EmptyValue.INSTANCE;
        }
        byte hostId = manufacturerData[3];
        switch (manufacturerData[2]) {
            case 1:
                return new HostIdPairing(hostId);
            case 2:
                return new HostIdPairingMatch(hostId);
            case 3:
                return new GeneralPairing(hostId != 0);
            default:
                return EmptyValue.INSTANCE;
        }
    }
}
