/*
 * Carries a connection id and two transaction ids, transactionId and miryoTransactionId, as a
 * DhSessionBase value.
 */
package unnamed

data class AfterWriteNotify(val connectionId: String, val transactionId: String, val miryoTransactionId: String) : DhSessionBase() {
    override fun toString(): String =
        "AfterWriteNotify(connectionId=$connectionId, transactionid=$transactionId, miryoTransactionId=$miryoTransactionId)"
}
