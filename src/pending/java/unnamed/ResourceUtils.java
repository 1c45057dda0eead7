/*
 * Two helpers: one turns an id into a resource name with a numeric fallback, the other builds a
 * lazy sequence from a starting destination.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ResourceUtils {
    public static String getResourceName2(AssetLoader assetLoader, int i) {
        assetLoader.getClass();
        // Ids at or below 0xFFFFFF are not resource ids
        boolean z = i <= 16777215;
        if (!z) {
            try {
                Context context = assetLoader.context;
                context.getClass();
                // Resolved through the loader's context; a missing resource falls through to the
                // numeric fallback, so an unknown id above the limit still returns its digits.
                String resourceName = context.getResources().getResourceName(i);
                resourceName.getClass();
                return resourceName;
            } catch (Resources.NotFoundException unused) {
            }
        }
        // Reached for small or negative ids and for unresolved ones, e.g. 5 gives "5".
        return String.valueOf(i);
    }

    public static Sequence generateSequence(Destination2 destination2) {
        destination2.getClass();
        // Starts at destination2 and computes each next element with NextElementFunction kind 28;
        // the sequence ends when that function returns null.
        return SequencesKt.generateSequence(destination2, new NextElementFunction((byte) 28));
    }
}
