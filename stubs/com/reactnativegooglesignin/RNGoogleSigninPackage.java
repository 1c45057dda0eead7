// Stand-in for RNGoogleSigninPackage of @react-native-google-signin/google-signin: registers the sign-in stand-in
// (RNGoogleSigninModule here); the library's sign-in button view manager is not part of it.
package com.reactnativegooglesignin;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public class RNGoogleSigninPackage implements ReactPackage {
    @Override
    public List createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new RNGoogleSigninModule(reactContext));
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
