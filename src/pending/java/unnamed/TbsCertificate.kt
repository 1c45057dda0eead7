package unnamed

import java.math.BigInteger

/**
 * Mirrors the X.509 to-be-signed structure; the optional unique IDs are nullable.
 */
data class TbsCertificate(
  val version: Long,
  val serialNumber: BigInteger,
  val signature: KeyRef,
  val issuer: List<RelativeDistinguishedName>,
  val validity: CertValidity,
  val subject: List<RelativeDistinguishedName>,
  val subjectPublicKeyInfo: ValuePair,
  val issuerUniqueID: Descriptor?,
  val subjectUniqueID: Descriptor?,
  val extensions: List<PublicKeyParamsLogger>,
)
