/*
 * Holds a user credential as a version number plus a signed string.
 */
package com.squareup.sdk.mobilepayments.account.status

data class StoreAndForwardUserCredential(
    val version: Int,
    val signed_logged_in_user: String)
