package unnamed;

import androidx.core.view.WindowInsetsCompat;

public abstract class WindowInsetsTypes {
    public static final DefaultsHolder[] allTypes;
    public static final IntKeyedMap typeMap;

    static {
        // Keys are the single-bit type masks 1 to 64, plus the display cutout mask taken from
        // WindowInsetsCompat.
        IntKeyedMap map = new IntKeyedMap(8);
        DefaultsHolder.defaultInstance.getClass();
        map.put(1, InsetTypeKeys.statusBars);
        map.put(2, InsetTypeKeys.navigationBars);
        map.put(4, InsetTypeKeys.captionBar);
        map.put(8, InsetTypeKeys.ime);
        map.put(16, InsetTypeKeys.systemGestures);
        map.put(32, InsetTypeKeys.mandatorySystemGestures);
        map.put(64, InsetTypeKeys.tappableElement);
        map.put(WindowInsetsCompat.Type.displayCutout(), InsetTypeKeys.displayCutout);
        typeMap = map;
        // allTypes also includes unmaskedType, which has no key in typeMap, and its order differs
        // from the keys above.
        allTypes = new DefaultsHolder[]{InsetTypeKeys.statusBars, InsetTypeKeys.navigationBars, InsetTypeKeys.captionBar, InsetTypeKeys.tappableElement, InsetTypeKeys.systemGestures, InsetTypeKeys.mandatorySystemGestures, InsetTypeKeys.ime, InsetTypeKeys.unmaskedType, InsetTypeKeys.displayCutout};
    }

    // The long packs left, top, right and bottom as 16-bit values; right and bottom are measured from the far edges
    public static final void applyPadding(PaddingSink sink, FixedCornerSize shape, long j, int i, int i2) {
        // -1, with all bits set, means nothing is written.
        if (!PackedValues.same(j, -1L)) {
            ModifierFloatRecorder recorder = (ModifierFloatRecorder) sink;
            recorder.putValue(shape.left, (int) ((j >>> 48) & 65535));
            recorder.putValue(shape.top, (int) ((j >>> 32) & 65535));
            // For example, j = 0x0001000200030004 with i = 100 and i2 = 50 writes left 1, top 2,
            // right 97 and bottom 46.
            recorder.putValue(shape.right, i - ((int) ((j >>> 16) & 65535)));
            recorder.putValue(shape.bottom, i2 - ((int) (j & 65535)));
        }
    }
}
