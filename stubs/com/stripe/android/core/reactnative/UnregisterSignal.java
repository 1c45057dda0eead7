// Stand-in for Stripe Android 21.x's UnregisterSignal (not served): the signal a React Native module of
// stripe-react-native hands the launchers it registers, fired once when the module is released.
package com.stripe.android.core.reactnative;

public final class UnregisterSignal {
    public boolean unregistered;

    public void unregister() {
        unregistered = true;
    }
}
