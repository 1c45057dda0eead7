/*
 * Three shared StateMarker instances told apart by a byte code. toString gives lowercase names,
 * and any code other than 0 or 1 prints as purged.
 */
package unnamed;

public final class RemovalState extends StateMarker {
    public final byte value;
    public static final RemovalState INVALID = new RemovalState((byte) 0);
    public static final RemovalState OBSOLETE = new RemovalState((byte) 1);
    public static final RemovalState PURGED = new RemovalState((byte) 2);

    public RemovalState(byte b) {
        super();
        this.value = b;
    }

    @Override
    public final String toString() {
        switch (this.value) {
            case 0:
                return "invalid";
            case 1:
                return "obsolete";
            default:
                return "purged";
        }
    }
}
