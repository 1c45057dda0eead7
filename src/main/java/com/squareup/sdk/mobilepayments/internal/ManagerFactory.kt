/*
 * Supplies the SDK's four manager entry points: authorization, payment, card reader and settings.
 * Callers get it from MobilePaymentsSdkFactory after initialization.
 */
package com.squareup.sdk.mobilepayments.internal

import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.settings.SettingsManager

interface ManagerFactory {
    fun authorizationManager(): AuthorizationManager
    fun paymentManager(): PaymentManager
    fun readerManager(): ReaderManager
    fun settingsManager(): SettingsManager
}
