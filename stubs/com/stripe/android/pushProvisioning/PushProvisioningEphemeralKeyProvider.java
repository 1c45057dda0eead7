// Stand-in for Stripe's push provisioning SDK's ephemeral key provider (not served): the type the tree's launcher
// hands the starter, no member called.
package com.stripe.android.pushProvisioning;

public interface PushProvisioningEphemeralKeyProvider {}
