package unnamed

import com.squareup.owners.Team

/**
 * The ECR keys an encryption is about to read (their `KEY_TYPE` names), logged to Metron before each
 * PIN or PAN encryption. Written from its caller, `HieroglyphPinPanEncryptor`.
 */
data class HieroglyphKeyUsage(val keyTypes: List<String>) : SealedEvent(Team.PAYMENTS_SECURITY_SERVICES)
