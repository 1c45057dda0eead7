/*
 * Holds the to-be-signed fields of an X.509 certificate: version, serial, signature algorithm,
 * issuer and subject names as nested attribute lists, validity, key info, optional unique IDs and
 * extensions, using okhttp internal DER types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import java.math.BigInteger
import okhttp3.tls.internal.der.AlgorithmIdentifier
import okhttp3.tls.internal.der.AttributeTypeAndValue
import okhttp3.tls.internal.der.BitString
import okhttp3.tls.internal.der.Extension
import okhttp3.tls.internal.der.SubjectPublicKeyInfo

internal data class TbsCertificate(
  val version: Long,
  val serialNumber: BigInteger,
  val signature: AlgorithmIdentifier,
  val issuer: List<List<AttributeTypeAndValue>>,
  val validity: CertValidity,
  val subject: List<List<AttributeTypeAndValue>>,
  val subjectPublicKeyInfo: SubjectPublicKeyInfo,
  val issuerUniqueID: BitString?,
  val subjectUniqueID: BitString?,
  val extensions: List<Extension>,
)
