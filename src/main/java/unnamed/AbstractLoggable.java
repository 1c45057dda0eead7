package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * Two renderings of one identity: describe() uses the canonical class name, while toLogString()
 * uses the Kotlin simple name and adds the config.
 */
public abstract class AbstractLoggable implements Loggable, MarketStackLayer {
    public final ComposableSource config;
    public String getClassName() {
        return getClass().getCanonicalName();
    }

    public abstract String getDetail();

    public AbstractLoggable(ComposableSource config) {
        this.config = config;
    }
    @Override
    public final ComposableSource getConfig2() {
        return config;
    }

    @Override
    public final String describe() {
        String className = getClassName();
        String detail = getDetail();
        // A null detail adds nothing, but an empty detail still adds a trailing hyphen.
        return className + (detail != null ? "-" + detail : "");
    }


    @Override
    public final String toLogString() {
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        String detail = getDetail();
        return simpleName + (detail != null ? "-" + detail : "") + "(" + ComposeEffects.logStringOf(config) + ")";
    }

    @Override
    public final String toString() {
        return toLogString();
    }
}
