/*
 * Presents an async font list loader as both a Compose State and a typeface result, forwarding the
 * value and cacheability to the loader on every call.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.AsyncFontListLoader;
import androidx.compose.ui.text.font.TypefaceResult;

public final class FontLoaderState implements TypefaceResult, State<Object> {
    public final AsyncFontListLoader loader;

    public FontLoaderState(AsyncFontListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object getValue() {
        return this.loader.getValue();
    }

    @Override
    public final boolean getCacheable() {
        return this.loader.getCacheable$ui_text();
    }
}
