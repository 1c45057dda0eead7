// Stand-in for Stripe's push provisioning SDK's activity starter (com.stripe:stripe-android-issuing-push-provisioning,
// not served): the arguments and the starter the tree's launcher makes, with the members it calls; it starts nothing.
package com.stripe.android.pushProvisioning;

import android.app.Activity;

public final class PushProvisioningActivityStarter {
  public final Activity activity;
  public final Args args;

  public PushProvisioningActivityStarter(Activity activity, Args args) {
    this.activity = activity;
    this.args = args;
  }

  public void startForResult() {}

  public static final class Args {
    public final String cardDescription;
    public final PushProvisioningEphemeralKeyProvider ephemeralKeyProvider;
    public final boolean logging;
    public boolean isBounceProvisioned;

    public Args(String cardDescription, PushProvisioningEphemeralKeyProvider ephemeralKeyProvider, boolean logging) {
      this.cardDescription = cardDescription;
      this.ephemeralKeyProvider = ephemeralKeyProvider;
      this.logging = logging;
    }

    public void setIsBounceProvisioned(boolean isBounceProvisioned) {
      this.isBounceProvisioned = isBounceProvisioned;
    }
  }
}
