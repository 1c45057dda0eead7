/*
 * A TmnPayment state carrying the reader, transaction id, status, event output, client id and
 * connection id. Equality, hashing and toString cover all six fields.
 */
package unnamed

import com.squareup.cardreaders.ConnectedReader
import com.squareup.protos.client.felica.Status

public class SendingTransactionStatusToServer(
  override val reader: ConnectedReader?,
  public val transactionId: String,
  public val status: Status,
  public val eventOutput: MetadataProvider,
  public val clientId: String,
  public val connectionId: String?,
) : TmnPayment {

  /**
   * The six fields are combined with multiplier 31 in declaration order. A null reader or
   * connectionId counts as 0, so any two instances that equals accepts get the same hash.
   */
  override fun hashCode(): Int {
    var result = reader?.hashCode() ?: 0
    result = 31 * result + transactionId.hashCode()
    result = 31 * result + status.hashCode()
    result = 31 * result + eventOutput.hashCode()
    result = 31 * result + clientId.hashCode()
    result = 31 * result + (connectionId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "SendingTransactionStatusToServer(reader=$reader, transactionId=$transactionId, status=$status, eventOutput=$eventOutput, clientId=$clientId, connectionId=$connectionId)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SendingTransactionStatusToServer) return false
    if (reader != other.reader) return false
    if (transactionId != other.transactionId) return false
    if (status != other.status) return false
    if (eventOutput != other.eventOutput) return false
    if (clientId != other.clientId) return false
    if (connectionId != other.connectionId) return false
    return true
  }

  /**
   * Delegates to defaultSafeToString instead of the field-listing toString above.
   */
  override fun safeToString(): String {
    return defaultSafeToString()
  }
}
