/*
 * Static wrappers over newer Android APIs: boring-text metrics and layout, an editor bounds
 * builder, default package flags, casting and registering back-invoked callbacks, and typed Parcel
 * reads.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Parcel;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class PlatformCompat {
    public static BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Fallback line spacing is on and no metrics object is reused; the result is null when the
        // text is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // Spacing multiplier 1.0 and extra spacing 0 leave line height to the font metrics, and
        // fallback line spacing matches createBoringMetrics.
        return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object obj) {
        // Plain cast; an object that does not implement OnBackInvokedCallback throws
        // ClassCastException.
        return (OnBackInvokedCallback) obj;
    }

    public static void registerCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backInvokedHandler) {
        // The dispatcher calls higher-priority callbacks first, and this one registers at priority
        // 1000000.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backInvokedHandler);
    }

    public static Object readFirstParcelable(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, KeyAndBundle.class);
    }

    public static Object readSecondParcelable(Parcel parcel, ClassLoader classLoader) {
        // Parcel reads are sequential, so these typed reads must follow the order in which the
        // values were written.
        return parcel.readParcelable(classLoader, ParcelableItemList.class);
    }
}
