/*
 * Builds a lookup table from CardreaderSupportType ordinals to switch case numbers: DEFAULT maps
 * to 1, and every other constant keeps 0.
 */
package unnamed;

import com.squareup.cardreaders.CardreaderSupportType;

public abstract class CardreaderSupportTypeMapping {
    public static final int[] $SwitchMap$com$squareup$cardreaders$CardreaderSupportType;

    static {
        int[] is = new int[CardreaderSupportType.values().length];
        try {
            is[CardreaderSupportType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$cardreaders$CardreaderSupportType = is;
    }
}
