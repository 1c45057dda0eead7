package unnamed;

import android.app.Activity;

import com.stripe.android.pushProvisioning.PushProvisioningActivityStarter;
import com.stripe.android.pushProvisioning.PushProvisioningEphemeralKeyProvider;

public abstract class PushProvisioningLauncher {
    public static void startProvisioning(Activity activity, String cardId, EphemeralKeyProviderSource keyProvider, boolean isApiSupported) {
        PushProvisioningActivityStarter.Args args = new PushProvisioningActivityStarter.Args(cardId, (PushProvisioningEphemeralKeyProvider) keyProvider, true);
        args.setIsBounceProvisioned(isApiSupported);
        PushProvisioningActivityStarter starter = new PushProvisioningActivityStarter(activity, args);
        starter.startForResult();
    }
}
