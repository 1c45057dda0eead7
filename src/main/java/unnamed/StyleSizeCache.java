/*
 * Builds a per-Style table of int-to-int sizes and then fills it from an XML resource: the
 * constructor gives every Style entry an empty SparseIntArray, then hands the resources, the
 * resource id and a FontFamilyInitializer bound to this cache to XmlResourceLoader.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;

import com.squareup.ui.utils.fonts.Style;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class StyleSizeCache {
    public static final LinkedHashMap sharedCache = new LinkedHashMap();
    public final EnumMap<Style, SparseIntArray> sizesByStyle;

    public StyleSizeCache(Context context, int i) {
        Iterable iterable = Style.getEntries();
        EnumMap enumMap = new EnumMap<>(Style.class);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // 5 is only an initial capacity hint; each array grows as entries are added.
            enumMap.put((Style) it.next(), new SparseIntArray(5));
        }
        // The map is assigned before the loader runs, so anything reached through the initializer
        // that receives this object already sees an array for every Style.
        this.sizesByStyle = enumMap;
        Resources resources = context.getResources();
        XmlResourceLoader.loadResource(resources, i, new FontFamilyInitializer(context, this, (byte) 0));
    }
}
