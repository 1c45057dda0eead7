package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Two shared ByteCodec instances, built once when the class loads.
 */
// The composition locals (ByteCodec, kind 0) are Compose's staticCompositionLocalOf. INSTANCE and the public constructor
// are for DefaultSettingsHolder's shared constant and ProviderFactory2 kind 20, which only hold it.
public final class DefaultSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();
    public static final ProvidableCompositionLocal defaultRetrySettings;
    public static final ProvidableCompositionLocal defaultBackoffSettings;

    static {
        ServiceFactory4 factory = new ServiceFactory4((byte) 16);
        defaultRetrySettings = CompositionLocalKt.staticCompositionLocalOf(factory);
        LazyInitializer lazyInitializer = LazyInitializer.KIND_0;
        defaultBackoffSettings = CompositionLocalKt.staticCompositionLocalOf(lazyInitializer);
    }
}
