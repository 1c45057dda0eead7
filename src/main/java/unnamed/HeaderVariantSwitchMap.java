package unnamed;

import com.squareup.ui.market.core.components.properties.Header;

/**
 * Maps each Header.Variant ordinal to a fixed case number from 1 to 5. A constant missing at
 * runtime is skipped, and its slot stays 0.
 */
public abstract class HeaderVariantSwitchMap {
    public static final int[] $SwitchMap$com$squareup$ui$market$core$components$properties$Header$Variant;

    static {
        int[] iArr = new int[Header.Variant.values().length];
        try {
            iArr[Header.Variant.PARENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Header.Variant.MODAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Header.Variant.MULTI_STEP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Header.Variant.MODAL_COMPACT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Header.Variant.CHILD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$ui$market$core$components$properties$Header$Variant = iArr;
    }
}
