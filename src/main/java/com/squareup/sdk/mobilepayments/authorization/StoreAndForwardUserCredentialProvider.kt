package com.squareup.sdk.mobilepayments.authorization

/**
 * Marks the user credential provider used for store-and-forward.
 */
annotation class StoreAndForwardUserCredentialProvider
