/*
 * Holds a key string with its master key id and a timestamp.
 */
package com.squareup.sdk.mobilepayments.account.status

data class UserMerchantKey(val master_key_id: Int, val timestamp: Long, val key: String)
