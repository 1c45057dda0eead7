// Stand-in for RNGoogleSigninModule of @react-native-google-signin/google-signin: Google sign-in is a sign-in
// service and is not rebuilt here. This module answers JavaScript's calls (the library's method names, status
// codes and constants) as the service does for a user who is signed out and does not sign in: no previous
// sign-in, no current user, no tokens, and an interactive sign-in that comes back without an account.
package com.reactnativegooglesignin;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.common.api.CommonStatusCodes;

import java.util.HashMap;
import java.util.Map;

public class RNGoogleSigninModule extends ReactContextBaseJavaModule {
    public static final String NAME = "RNGoogleSignin";
    /** The sign-in sheet closed without an account (GoogleSignInStatusCodes.SIGN_IN_CANCELLED). */
    static final String SIGN_IN_CANCELLED = "12501";
    static final String SIGN_IN_REQUIRED = String.valueOf(CommonStatusCodes.SIGN_IN_REQUIRED);

    public RNGoogleSigninModule(ReactApplicationContext context) {
        super(context);
    }

    /** The module's UI-thread lambda under its build-time name: nothing signs in here, so it does nothing. */
    public static void e(RNGoogleSigninModule module) {
    }

    /** The module's sign-in lambda on the current activity under its build-time name: nothing signs in here, so it does nothing. */
    public static void a(RNGoogleSigninModule module, android.app.Activity activity) {
    }

    /** The module's sign-in task listener under its build-time name: no sign-in task completes here, so it does nothing. */
    public static void c(RNGoogleSigninModule module, com.google.android.gms.tasks.Task<?> task) {
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>();
        constants.put("SIGN_IN_CANCELLED", SIGN_IN_CANCELLED);
        constants.put("SIGN_IN_REQUIRED", SIGN_IN_REQUIRED);
        constants.put("IN_PROGRESS", "ASYNC_OP_IN_PROGRESS");
        constants.put("PLAY_SERVICES_NOT_AVAILABLE", "PLAY_SERVICES_NOT_AVAILABLE");
        return constants;
    }

    @ReactMethod
    public void playServicesAvailable(boolean showPlayServicesUpdateDialog, Promise promise) {
        promise.resolve(true);
    }

    @ReactMethod
    public void configure(ReadableMap config, Promise promise) {
        promise.resolve(null);
    }

    @ReactMethod
    public void signInSilently(Promise promise) {
        promise.reject(SIGN_IN_REQUIRED, "SIGN_IN_REQUIRED: no user has signed in on this device");
    }

    @ReactMethod
    public void signIn(ReadableMap config, Promise promise) {
        promise.reject(SIGN_IN_CANCELLED, "The user did not sign in");
    }

    @ReactMethod
    public void addScopes(ReadableMap config, Promise promise) {
        // With no signed-in user there is no account to add scopes to.
        promise.resolve(false);
    }

    @ReactMethod
    public void signOut(Promise promise) {
        promise.resolve(null);
    }

    @ReactMethod
    public void revokeAccess(Promise promise) {
        promise.resolve(null);
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean hasPreviousSignIn() {
        return false;
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public @Nullable WritableMap getCurrentUser() {
        return null;
    }

    @ReactMethod
    public void clearCachedAccessToken(String tokenToClear, Promise promise) {
        promise.resolve(null);
    }

    @ReactMethod
    public void getTokens(Promise promise) {
        promise.reject(SIGN_IN_REQUIRED, "getTokens requires a user to be signed in");
    }
}
