/*
 * Wraps a single Transaction; equality and hashing follow that transaction.
 */
package unnamed

data class TransactionExpired(
  val transaction: Transaction
)
