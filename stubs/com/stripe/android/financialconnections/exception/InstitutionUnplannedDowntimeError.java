// Stand-in for Stripe Android 21.x's InstitutionUnplannedDowntimeError (Financial Connections' the institution's unplanned downtime error; not served: stripe-android stops at 20.47.3): only the type.
package com.stripe.android.financialconnections.exception;

public final class InstitutionUnplannedDowntimeError extends Exception {
}
