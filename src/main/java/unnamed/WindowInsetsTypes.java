/*
 * Indexes Compose WindowInsetsRulers in two ways. typeMap keys each ruler by an integer type
 * value, and allTypes lists the rulers in a fixed order that also includes waterfall, which has no
 * key in the map. applyPadding unpacks four 16-bit insets from one long and provides them to a
 * ruler scope, measured against a given width and height.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.layout.RulerScope;
import androidx.compose.ui.layout.WindowInsetsRulers;
import androidx.core.view.WindowInsetsCompat;

public abstract class WindowInsetsTypes {
    public static final WindowInsetsRulers[] allTypes;
    public static final MutableIntObjectMap typeMap;

    static {
        // The map holds the eight entries put below, seven with literal keys 1 to 64 and one for
        // display cutout.
        MutableIntObjectMap map = new MutableIntObjectMap(8);
        WindowInsetsRulers.Companion.getClass();
        map.put(1, WindowInsetsRulers.Companion.getStatusBars());
        map.put(2, WindowInsetsRulers.Companion.getNavigationBars());
        map.put(4, WindowInsetsRulers.Companion.getCaptionBar());
        map.put(8, WindowInsetsRulers.Companion.getIme());
        map.put(16, WindowInsetsRulers.Companion.getSystemGestures());
        map.put(32, WindowInsetsRulers.Companion.getMandatorySystemGestures());
        map.put(64, WindowInsetsRulers.Companion.getTappableElement());
        // Unlike the other entries, this key is read from WindowInsetsCompat.Type rather than
        // written as a literal.
        map.put(WindowInsetsCompat.Type.displayCutout(), WindowInsetsRulers.Companion.getDisplayCutout());
        typeMap = map;
        allTypes = new WindowInsetsRulers[]{WindowInsetsRulers.Companion.getStatusBars(), WindowInsetsRulers.Companion.getNavigationBars(), WindowInsetsRulers.Companion.getCaptionBar(), WindowInsetsRulers.Companion.getTappableElement(), WindowInsetsRulers.Companion.getSystemGestures(), WindowInsetsRulers.Companion.getMandatorySystemGestures(), WindowInsetsRulers.Companion.getIme(), WindowInsetsRulers.Companion.getWaterfall(), WindowInsetsRulers.Companion.getDisplayCutout()};
    }

    // The long packs left, top, right and bottom as 16-bit values; right and bottom are measured from the far edges
    public static final void applyPadding(RulerScope sink, RectRulers shape, long j, int i, int i2) {
        if (j != -1L) { // ValueInsets' equals-impl0, a name Java cannot call
            RulerScope recorder = sink;
            // Left and top are provided as unpacked, while right and bottom are subtracted from i
            // and i2. For example, with i = 1080 and a right field of 20, the right ruler gets
            // 1060. A value of -1 provides nothing.
            recorder.provides(shape.getLeft(), (int) ((j >>> 48) & 65535));
            recorder.provides(shape.getTop(), (int) ((j >>> 32) & 65535));
            recorder.provides(shape.getRight(), i - ((int) ((j >>> 16) & 65535)));
            recorder.provides(shape.getBottom(), i2 - ((int) (j & 65535)));
        }
    }
}
