package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

// Compose's InputMethodManagerImpl (served public by androidx.compose.ui:ui-android:1.10.5) in part: the copy holds
// only its view and input method manager lazy, none of the members of Compose's InputMethodManager it implemented.
public final class InputMethodHelper {
    public final Lazy inputMethodManagerLazy;
    public final View view;

    public InputMethodHelper(View view) {
        this.view = view;
        // NONE mode skips locking, so the first read of the manager must happen on one thread
        // only.
        this.inputMethodManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchFunction0((byte) 3, this));
    }

    /**
     * The cast assumes the lazy value is always an InputMethodManager.
     */
    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager) this.inputMethodManagerLazy.getValue();
    }
}
