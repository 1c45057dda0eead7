package unnamed

import com.squareup.cardreaders.c0

/**
 * toString uses the short label Idle rather than the data-class default of printing the class
 * name.
 */
public data class IdleConnection(
    public override val identifier: c0,
    public override val disconnectReason: ReaderUnavailableInfo?,
    public override val name: String,
    public override val serialNumber: String?
) : ReaderConnectionState() {
    override fun toString(): String =
        "Idle(identifier=$identifier, disconnectReason=$disconnectReason, name=$name, serialNumber=$serialNumber)"
}
