/*
 * Holds a table indexed by CrCardreaderResult ordinal that gives switch case numbers; only SUCCESS
 * maps to 1, and every other slot stays 0.
 */
package unnamed;

import com.squareup.cardreader.lcr.CrCardreaderResult;

public abstract class CardReaderResultSwitchMap {
    public static final int[] $SwitchMap$com$squareup$cardreader$lcr$CrCardreaderResult;

    static {
        int[] iArr = new int[CrCardreaderResult.values().length];
        try {
            // A NoSuchFieldError for a constant absent at runtime is caught, which leaves that
            // slot at 0.
            iArr[CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$squareup$cardreader$lcr$CrCardreaderResult = iArr;
    }
}
