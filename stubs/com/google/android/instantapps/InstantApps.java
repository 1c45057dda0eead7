// Stand-in for Google's Instant Apps library (com.google.android.instantapps:instantapps, which Stripe Android's
// payment controller calls and no registry here serves): whether the app runs as an instant app, as the platform's
// package manager tells it.
package com.google.android.instantapps;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
