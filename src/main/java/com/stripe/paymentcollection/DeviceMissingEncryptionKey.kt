/*
 * Defines a data-free singleton result in the PaymentCollectionResult family.
 */
package com.stripe.paymentcollection

internal data object DeviceMissingEncryptionKey : PaymentCollectionResult()
