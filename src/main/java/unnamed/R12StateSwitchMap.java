/*
 * Lookup table indexed by R12State ordinal. CREATED, WAITING_FOR_CONNECTION_TO_READER,
 * WAITING_FOR_MTU_REQUEST and WAITING_FOR_BOND_STATUS_FROM_READER give 1 to 4, and every other
 * constant gives 0. Each entry has its own try, so a constant absent at runtime raises
 * NoSuchFieldError for that entry only, and that slot stays 0.
 */
package unnamed;

import com.squareup.cardreader.ble.R12State;

// Maps R12State ordinals to switch case indices.
public abstract class R12StateSwitchMap {
    public static final int[] $SwitchMap$com$squareup$cardreader$ble$R12State;

    static {
        int[] switchMap = new int[R12State.values().length];
        try {
            switchMap[R12State.CREATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[R12State.WAITING_FOR_CONNECTION_TO_READER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[R12State.WAITING_FOR_MTU_REQUEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[R12State.WAITING_FOR_BOND_STATUS_FROM_READER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$cardreader$ble$R12State = switchMap;
    }
}
