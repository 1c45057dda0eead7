/*
 * Completes a React Native promise when a reader connection attempt ends. Both outcomes first
 * clear the module's easyConnectCancelable and then resolve the promise. On success the resolved
 * value is a map holding the reader under the "reader" key.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.stripe.stripeterminal.external.callable.ReaderCallback;
import com.stripe.stripeterminal.external.models.Reader;
import com.stripe.stripeterminal.external.models.TerminalException;
import com.stripeterminalreactnative.StripeTerminalReactNativeModule;

public final class EasyConnectReaderCallback implements ReaderCallback {
  public EasyConnectReaderCallback(StripeTerminalReactNativeModule stripeModule, Promise promise) {
    this.stripeModule = stripeModule;
    this.promise = promise;
  }

  public final StripeTerminalReactNativeModule stripeModule;

  public final Promise promise;

  @Override
  public void onSuccess(Reader reader) {
    // Cleared on both paths, so a finished attempt leaves no cancelable stored on the module.
    stripeModule.easyConnectCancelable = null;
    WritableMap map = new WritableNativeMap();
    map.putMap("reader", TerminalMappers.mapFromReader(reader));
    promise.resolve(map);
  }

  @Override
  public void onFailure(TerminalException e) {
    stripeModule.easyConnectCancelable = null;
    // Failures also go through resolve, not reject, so JavaScript callers must check the resolved
    // value to tell success from failure.
    promise.resolve(com.stripeterminalreactnative.a.b(e));
  }
}
