/*
 * WebView value callback that casts each received value to String and passes it to
 * ShopPayViewModel.a.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.stripe.android.shoppay.ShopPayViewModel;

public final class ShopPayScriptCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        ShopPayViewModel.a((String) obj);
    }
}
