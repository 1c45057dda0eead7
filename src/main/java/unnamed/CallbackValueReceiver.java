package unnamed;

import android.webkit.ValueCallback;

import com.facebook.react.bridge.Callback;

public final class CallbackValueReceiver implements ValueCallback {
    public final Callback callback;

    public CallbackValueReceiver(Callback callback) {
        this.callback = callback;
    }

    public final void onReceiveValue(Object value) {
        final Object[] args = new Object[1];
        args[0] = (Boolean) value;
        this.callback.invoke(args);
    }
}
