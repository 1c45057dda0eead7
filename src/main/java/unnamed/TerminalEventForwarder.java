/*
 * Turns each connection or payment status callback into a device event for the JavaScript side.
 * The event name comes from ReactNativeConstants, the status becomes a string through MappersKt,
 * and the payload is a fresh map holding that string under the key "result". Both callbacks share
 * the stored context.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.external.models.ConnectionStatus;
import com.stripe.stripeterminal.external.models.PaymentStatus;
import com.stripeterminalreactnative.MappersKt;
import com.stripeterminalreactnative.ReactNativeConstants;

// A listener that forwards terminal status changes to the React Native code.

public final class TerminalEventForwarder implements TerminalListener {

    public final ReactApplicationContext reactContext;

    /**
     * Both callbacks use this context to find the JS emitter.
     */
    public TerminalEventForwarder(ReactApplicationContext reactContext) {

        this.reactContext = reactContext;
    }

    @Override
    public final void onConnectionStatusChange(ConnectionStatus status) {

        String eventName = ReactNativeConstants.CHANGE_CONNECTION_STATUS.getListenerName();

        // The emitter is looked up on every callback rather than held, so each event goes to
        // whatever JS module the context returns at that moment.
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter =
                reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        WritableMap map = new WritableNativeMap();
        // JS listeners read the mapped status from the "result" key; payment events below use the
        // same key.
        map.putString("result", MappersKt.mapFromConnectionStatus(status));
        emitter.emit(eventName, map);
    }

    @Override
    public final void onPaymentStatusChange(PaymentStatus status) {

        // Payment events go out under their own listener name, so JS subscribers choose which
        // status stream they receive.
        String eventName = ReactNativeConstants.CHANGE_PAYMENT_STATUS.getListenerName();

        DeviceEventManagerModule.RCTDeviceEventEmitter emitter =
                reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        WritableMap map = new WritableNativeMap();
        map.putString("result", MappersKt.mapFromPaymentStatus(status));
        emitter.emit(eventName, map);
    }
}
