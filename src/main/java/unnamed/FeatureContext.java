package unnamed;

import android.content.Context;
import androidx.annotation.RequiresApi;

/**
 * A context's attribution tag (API 30): read it, or make a context carrying another one.
 */
@RequiresApi(30)
public final class FeatureContext {
    private FeatureContext() {
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static Context createAttributionContext(Context context, String attributionTag) {
        return context.createAttributionContext(attributionTag);
    }
}
