package unnamed;

import com.stripe.android.pushProvisioning.PushProvisioningEphemeralKeyProvider;

/**
 * Stand-in for Stripe React Native's push provisioning EphemeralKeyProvider (its versions build on Stripe Android 23.x,
 * not served), which the tree's PushProvisioningLauncher takes and hands on as the SDK's key provider; no member called.
 */
public class EphemeralKeyProviderSource implements PushProvisioningEphemeralKeyProvider {}
