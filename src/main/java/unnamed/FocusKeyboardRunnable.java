/*
 * Runs on a view either a focus step followed by a keyboard request (kind 0), or a keyboard
 * request with no focus step (any other kind).
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * One runnable for two tasks, chosen by kind.
 */
public final class FocusKeyboardRunnable implements Runnable {
    public final byte kind;
    public final View view;

    public FocusKeyboardRunnable(View view, byte b) {
        this.kind = b;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The keyboard is asked for only when focus was granted, and a missing input
                // method service is skipped without error; flag 1 is SHOW_IMPLICIT.
                if (this.view.requestFocus()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) this.view.getContext().getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(this.view, 1);
                    }
                }
                break;
            default:
                Object systemService = this.view.getContext().getSystemService("input_method");
                // Unlike kind 0, a missing input method service throws NullPointerException here;
                // the keyboard is then requested with flags 0 and no focus request.
                systemService.getClass();
                ((InputMethodManager) systemService).showSoftInput(this.view, 0);
                break;
        }
    }
}
