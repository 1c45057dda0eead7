// Stand-in for Stripe Android 21.x's OauthPrepane (Financial Connections' OAuth prepane model; not served: stripe-android stops at 20.47.3): only the type.
package com.stripe.android.financialconnections.model;

public final class OauthPrepane {
}
