/*
 * Pairs a certificate's TBS part with its signature algorithm and signature bits, using okhttp's
 * internal DER types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import okhttp3.tls.internal.der.AlgorithmIdentifier
import okhttp3.tls.internal.der.BitString

internal data class Certificate2(
    val tbsCertificate: TbsCertificate,
    val signatureAlgorithm: AlgorithmIdentifier,
    val signatureValue: BitString
)
