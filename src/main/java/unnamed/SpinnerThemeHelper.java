/*
 * Sets an adapter's drop-down theme only when it differs from the current one; Objects.equals
 * makes the comparison tolerate null.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class SpinnerThemeHelper {
    public static void setDropDownTheme(ThemedSpinnerAdapter adapter, Resources.Theme theme) {
        if (Objects.equals(adapter.getDropDownViewTheme(), theme)) {
            return;
        }
        adapter.setDropDownViewTheme(theme);
    }
}
