/*
 * Listens for editor actions such as the keyboard's action key on a React Native text input. It
 * passes each event, together with the ReactEditText and the NativeModuleQueue captured at
 * construction, to the static ReactTextInputManager.b. Its boolean result is returned to Android
 * as whether the action was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.facebook.react.views.textinput.ReactEditText;
import com.facebook.react.views.textinput.ReactTextInputManager;

public final class ReactEditTextActionListener implements TextView.OnEditorActionListener {
    public final ReactEditText editText;
    public final NativeModuleQueue manager;

    /**
     * The constructor takes the queue first and the edit text second.
     */
    public ReactEditTextActionListener(NativeModuleQueue nativeModuleQueue, ReactEditText reactEditText) {
        this.editText = reactEditText;
        this.manager = nativeModuleQueue;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent event) {
        return ReactTextInputManager.b(this.editText, this.manager, textView, i, event);
    }
}
