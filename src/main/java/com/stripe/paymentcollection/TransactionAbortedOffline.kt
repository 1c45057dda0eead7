/*
 * Singleton payment collection result: equality is decided by runtime class, and the hash is a
 * fixed constant, so every reference agrees.
 */
package com.stripe.paymentcollection

public object TransactionAbortedOffline : PaymentCollectionResult() {
  override fun toString(): String = "TransactionAbortedOffline"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as TransactionAbortedOffline

    return true
  }

  override fun hashCode(): Int = 515144340
}
