/*
 * A reader connection state that carries the reader's identifier, name, optional disconnect reason
 * and optional serial, which the getter and the Idle-labelled toString expose.
 */
package unnamed

import com.squareup.cardreaders.CardreaderIdentifier

public data class IdleConnection(
    public override val identifier: CardreaderIdentifier,
    public override val disconnectReason: ReaderUnavailableInfo?,
    public override val name: String,
    private val serial: String?
) : ReaderConnectionState() {
    override fun getSerialNumber(): String? = serial

    override fun toString(): String =
        "Idle(identifier=$identifier, disconnectReason=$disconnectReason, name=$name, serialNumber=$serialNumber)"
}
