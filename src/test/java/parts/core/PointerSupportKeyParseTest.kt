/*
 * Checks that PointerSupport.parse turns a DER-encoded EC private key into a key pair. The pair's
 * private key info names the EC public key algorithm, and its public key info carries the curve
 * and the public point. Bytes that are not a key raise PEMException.
 */
package parts.core

import java.math.BigInteger
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.sec.ECPrivateKey
import org.bouncycastle.asn1.sec.SECObjectIdentifiers
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers
import org.bouncycastle.openssl.PEMException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.PointerSupport

/** Core's merged PointerSupport: its EC private key case (bcpkix's EC key pair parse). */
class PointerSupportKeyParseTest {
  @Test
  fun ecPrivateKeyGivesAKeyPairWithItsCurveAndPublicKey() {
    val publicPoint = byteArrayOf(4, 1, 2)
    // A 256-bit key on secp256r1 with private value 7 and a short public point; its encoded form
    // is what parse receives.
    val key = ECPrivateKey(256, BigInteger.valueOf(7), DERBitString(publicPoint), SECObjectIdentifiers.secp256r1)

    val pair = PointerSupport().parse(key.encoded)

    assertEquals(X9ObjectIdentifiers.id_ecPublicKey, pair.privateKeyInfo.privateKeyAlgorithm.algorithm)
    assertEquals(SECObjectIdentifiers.secp256r1, pair.publicKeyInfo.algorithm.parameters)
    assertArrayEquals(publicPoint, pair.publicKeyInfo.publicKeyData.bytes)
  }

  @Test(expected = PEMException::class)
  fun bytesThatAreNoKeyAreAPemException() {
    PointerSupport().parse(byteArrayOf(1, 2, 3))
  }
}
