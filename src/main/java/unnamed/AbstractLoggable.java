/*
 * Wraps a Screen as an overlay's content and builds its identity strings from the class name plus
 * an optional detail from the subclass. getDetail() feeds both getCompatibilityKey() and
 * toLogString(), so changing it changes both.
 */
package unnamed;

import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.navigation.ScreenOverlay;
import kotlin.jvm.internal.Reflection;

/**
 * Two renderings of one identity: getCompatibilityKey() uses the canonical class name, while toLogString()
 * uses the Kotlin simple name and adds the config.
 */
public abstract class AbstractLoggable implements ScreenOverlay<Screen>, MarketStackLayer {
    public final Screen config;
    public String getClassName() {
        return getClass().getCanonicalName();
    }

    /**
     * A null detail means no suffix; any other value is appended after a hyphen.
     */
    public abstract String getDetail();

    public AbstractLoggable(Screen config) {
        this.config = config;
    }
    @Override
    public final Screen getContent() {
        return config;
    }

    @Override
    public final String getCompatibilityKey() {
        String className = getClassName();
        String detail = getDetail();
        // For example, canonical name a.B with detail x gives a.B-x, and a null detail gives just
        // a.B.
        return className + (detail != null ? "-" + detail : "");
    }


    @Override
    public final String toLogString() {
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        String detail = getDetail();
        // For example, simple name B with detail x gives B-x(...), where the brackets hold the
        // config's log string.
        return simpleName + (detail != null ? "-" + detail : "") + "(" + ComposeEffects.logStringOf(config) + ")";
    }

    @Override
    public final String toString() {
        // toString delegates here, so string concatenation and logs print the same text.
        return toLogString();
    }
}
