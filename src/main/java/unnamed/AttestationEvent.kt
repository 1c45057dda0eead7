package unnamed

/**
 * Key attestation event.
 */
public data class AttestationEvent(
    public val key_attestation_event: String
) : Event3("key_attestation")
