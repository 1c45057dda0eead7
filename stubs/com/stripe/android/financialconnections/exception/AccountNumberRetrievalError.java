// Stand-in for Stripe Android 21.x's AccountNumberRetrievalError (Financial Connections' the account number retrieval error; not served: stripe-android stops at 20.47.3): only the type.
package com.stripe.android.financialconnections.exception;

public final class AccountNumberRetrievalError extends Exception {
}
