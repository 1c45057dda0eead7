// Stand-in for play-services-wallet's Google Pay button view (com.google.android.gms.wallet.button.PayButton),
// which no registry here serves. Only the type is named (unnamed/LambdaDispatcher5's Google Pay button case).
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.widget.FrameLayout;

public class PayButton extends FrameLayout {
    public PayButton(Context context) {
        super(context);
    }
}
