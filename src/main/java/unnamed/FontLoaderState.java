package unnamed;

/**
 * Both members read the wrapped loader's fields on every call and cache nothing.
 */
public final class FontLoaderState implements FontState, ObservedState {
    public final androidx.compose.ui.text.font.a loader;

    public FontLoaderState(androidx.compose.ui.text.font.a loader) {
        this.loader = loader;
    }

    @Override
    public final Object getValue() {
        return this.loader.d.getValue();
    }

    @Override
    public final boolean isLoaded() {
        return this.loader.e;
    }
}
