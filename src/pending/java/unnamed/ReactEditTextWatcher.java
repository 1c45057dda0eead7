package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.QwertyKeyListener;

import com.facebook.react.views.textinput.ReactEditText;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ReactEditTextWatcher
implements TextWatcher {
    public final ReactEditText editText;

    public ReactEditTextWatcher(ReactEditText reactEditText) {
        this.editText = reactEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ReactEditText editText = this.editText;
        if (!editText.c) {
            CopyOnWriteArrayList listeners = editText.g;
            if (listeners != null) {
                for (TextWatcher watcher : (CopyOnWriteArrayList<TextWatcher>) listeners) {
                    watcher.afterTextChanged(editable);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        ReactEditText editText = this.editText;
        if (!editText.c) {
            CopyOnWriteArrayList listeners = editText.g;
            if (listeners != null) {
                for (TextWatcher watcher : (CopyOnWriteArrayList<TextWatcher>) listeners) {
                    watcher.beforeTextChanged(charSequence, n, n2, n3);
                }
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        // Reads the shared key listener; the value itself is not used here
        QwertyKeyListener listener = ReactEditText.I;
        ReactEditText editText = this.editText;
        if (!editText.c) {
            CopyOnWriteArrayList listeners = editText.g;
            if (listeners != null) {
                for (TextWatcher watcher : (CopyOnWriteArrayList<TextWatcher>) listeners) {
                    watcher.onTextChanged(charSequence, n, n2, n3);
                }
            }
        }
        editText.j();
        editText.g();
    }
}
