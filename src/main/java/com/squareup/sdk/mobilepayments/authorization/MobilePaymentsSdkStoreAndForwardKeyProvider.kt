/*
 * Supplies store-and-forward keys from the account status info last held by
 * MobilePaymentsSdkAuthenticationHolder. The bill key and the general key are the same key.
 */
package com.squareup.sdk.mobilepayments.authorization

import javax.inject.Inject

import unnamed.QueueBertStoreAndForwardKey
import unnamed.StoreAndForwardKeyProvider

internal class MobilePaymentsSdkStoreAndForwardKeyProvider @Inject constructor(
  private val authHolder: MobilePaymentsSdkAuthenticationHolder,
) : StoreAndForwardKeyProvider {

  /**
   * Null when the holder has no account status info or that info holds no key.
   */
  private fun provideEncryptionKey(): QueueBertStoreAndForwardKey? = authHolder.lastAccountStatusInfo()?.storeAndForwardKey

  override fun provideStoreAndForwardBillKey(): QueueBertStoreAndForwardKey? {
    return provideEncryptionKey()
  }

  override fun provideStoreAndForwardKey(): QueueBertStoreAndForwardKey? {
    return provideEncryptionKey()
  }
}
