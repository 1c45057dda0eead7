/*
 * Declares the JavaScript-facing contract of the React Native module registered as OnrampSdk. A
 * concrete subclass implements each abstract method, @ReactMethod exposes it to the bridge, and
 * @DoNotStrip keeps it from being removed by code shrinking. Most methods take a Promise as their
 * last parameter, so results reach JavaScript asynchronously when it is resolved or rejected. The
 * three methods without a Promise return nothing to the caller.
 */
package com.lorbelor;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import com.facebook.proguard.annotations.DoNotStrip;

public abstract class NativeOnrampSdkModuleSpec extends ReactContextBaseJavaModule implements TurboModule {
  public static final String NAME = "OnrampSdk";

  public NativeOnrampSdkModuleSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    // JavaScript looks the module up by this name, so changing it breaks the lookup on that side.
    return NAME;
  }

  @ReactMethod
  @DoNotStrip
  public abstract void authenticateUserWithToken(String authToken, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void registerWalletAddress(String address, String network, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void hasLinkAccount(String email, Promise promise);

  /**
   * ReadableMap and ReadableArray parameters arrive as read-only structures converted from
   * JavaScript objects and arrays.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void registerLinkUser(ReadableMap params, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void collectPaymentMethod(String type, ReadableMap params, Promise promise);

  /**
   * With no Promise, JavaScript gets no completion or error signal from this call.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void provideCheckoutClientSecret(String clientSecret);

  @ReactMethod
  @DoNotStrip
  public abstract void verifyIdentity(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void logout(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void presentKycInfoVerification(ReadableMap params, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void createCryptoPaymentToken(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void initialise(ReadableMap params, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void performCheckout(String onrampSessionId, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void onrampAuthorize(String linkAuthSessionClientSecret, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void updatePhoneNumber(String phoneNumber, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void retrieveMissingIdentifiers(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void configureOnramp(ReadableMap params, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void presentUserAttestation(Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void submitIdentifiers(ReadableArray identifiers, Promise promise);

  @ReactMethod
  @DoNotStrip
  public abstract void getCryptoTokenDisplayData(ReadableMap displayToken, Promise promise);

  /**
   * addListener and removeListeners follow the React Native event emitter convention of tracking
   * listener registrations from JavaScript.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void addListener(String eventName);

  /**
   * The count is a double because JavaScript numbers cross the bridge as doubles.
   */
  @ReactMethod
  @DoNotStrip
  public abstract void removeListeners(double count);

  @ReactMethod
  @DoNotStrip
  public abstract void attachKycInfo(ReadableMap params, Promise promise);
}
