/*
 * Passes the results of asynchronous font loading into a TextAppearanceState and then on to an
 * ActivityParentResolver. Both outcomes set fontResolved before notifying the callback. On
 * success, the font is first re-created with the state's textStyle so the stored and reported
 * typeface carry that style.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class TextViewFontCallback extends ResourcesCompat.FontCallback {
    public final TextAppearanceState target;
    public final ActivityParentResolver callback;

    public TextViewFontCallback(TextAppearanceState target, ActivityParentResolver callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        TextAppearanceState state = this.target;
        state.fontResolved = true;
        // The failure reason code is forwarded unchanged.
        this.callback.onFontFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        TextAppearanceState state = this.target;
        Typeface typefaceCreate = Typeface.create(typeface, state.textStyle);
        state.font = typefaceCreate;
        state.fontResolved = true;
        this.callback.onFontLoaded(typefaceCreate, false);
    }
}
