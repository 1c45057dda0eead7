/*
 * Encodes a certificate to its encoded form as a ByteString; an encoding failure is reported and
 * yields an empty ByteString instead of throwing.
 */
package com.squareup.posencryption

import com.squareup.owners.Team
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import okio.ByteString

private class PubKeyCertChainEncoder (private val provider: RealHieroglyphKeyProvider): Function1<Certificate, ByteString> {
  operator override fun invoke(certificate: Certificate): ByteString {
    return try {
      ByteString.of(*certificate.getEncoded())
    } catch (e: CertificateEncodingException) {
      provider.errorReporter.reportError(Team.PAYMENTS_SECURITY_SERVICES, e)
      ByteString.EMPTY
    }
  }
}
