/*
 * Static helpers that forward to newer Android APIs on a NestedScrollView and an EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class InputViewUtils {

    public static void setContentVelocity(NestedScrollView nestedScrollView, float velocity) {
        // A LinkageError, such as a method that is absent at runtime, is swallowed, so the call
        // becomes a no-op.
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError ignored) {
        }
    }

    public static void enableStylusHandwriting(EditorInfo editorInfo, boolean enabled) {
        editorInfo.setStylusHandwritingEnabled(enabled);
    }

}
