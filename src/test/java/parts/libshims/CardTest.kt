/*
 * Checks the card model in three ways: cards built from numbers against brand, Luhn and length
 * rules; reader codes, JSON names and bank ids mapped to brands; and cards converted into
 * CardDataBuilder contents by input type. A swiped encrypted track is stored as reader data, while
 * a keyed card is encrypted as a JWE against a test certificate. The keyed test opens that token
 * with the matching private key and reads the card back. It then checks that an expired key makes
 * the conversion throw.
 */
package parts.libshims

import com.squareup.Pan
import com.squareup.protos.client.bills.CardData
import com.squareup.protos.client.bills.CardDataBuilder
import java.security.KeyFactory
import java.security.cert.CertificateException
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.zip.Inflater
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import shadow.com.squareup.Card
import unnamed.CardBrandSwitchMaps
import unnamed.CardDataConverter
import unnamed.JweEncrypter
import unnamed.KeyProvider

/** The card model: number checks, brand rules, and card data built for the server from each input type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CardTest {
  /**
   * DER bytes of a test certificate handed to JweEncrypter; its public key has to pair with
   * privateKey, since the keyed test decrypts the content key with that key.
   */
  private val cert = Base64.getDecoder().decode("MIIB/DCCAWWgAwIBAgIUeLGS+RbkrstpVu0uLnQWtsnCMFowDQYJKoZIhvcNAQELBQAwDzENMAsGA1UEAwwEdGVzdDAgFw0yNjEyMTYwNDIwNDVaGA8yMTI2MTEyMjA0MjA0NVowDzENMAsGA1UEAwwEdGVzdDCBnzANBgkqhkiG9w0BAQEFAAOBjQAwgYkCgYEA5PvO+mrJwAl8ELVw7d3QKeEMjUijqxtmvjA82DTRjTzVuyt20KsHGwO2s3y1I0NgCUD78Pto0KeJR/HgO3uMg0HW+Ctx87KVcJL2QuE1WKNoS4eHVdLFuoQxnXNCmngH6U4VecBllKeD4zkoo8daQERhEzsVMl8CXHtqOPBBMMUCAwEAAaNTMFEwHQYDVR0OBBYEFIOUxeUqCn/KdZ/v4nJc3IU8y+dhMB8GA1UdIwQYMBaAFIOUxeUqCn/KdZ/v4nJc3IU8y+dhMA8GA1UdEwEB/wQFMAMBAf8wDQYJKoZIhvcNAQELBQADgYEAxyXQzgYc37ztd9z3vP/Rk4+H4MZpG7ljJNf8hBYEWVBH5rU3hdhGPt5ptMQL6zSCztecgyfnS2QMV7YyMHe/kppg79QlLPCuBvRE6ouCAWQDcKek0fuwTYxsIMazhFNzwd3mZdmSrgTA2HnafI/t9KukkuzUFV92oBs5SVVNICQ=")
  private val privateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode("MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgISNtXFKEI8aahogvOMhAP8xY4i6TbfWJ0Qq4zbUv2fQQx77U394ucntzIzVcgPnpI4wRDKGLiP+/N8hEXcoQfb3As7oMSM8cjxzwBvgTGK0uLcPYpisZiTf9KHvvlBHR0bBhp3U+lYOTgJPODpp+D9NEGJRlKYYBQ3MHYyJez3irscXEKRTvHNMETZvIPV+gZJDiq/L5KDtsDykHvsXBsJQiADRozIwvZ0brv1xr6+iUDl2a4R23E+yie80RaHr8CQyuh1VbicgerbIEfZgcDaG1ilA+xyY46LTGPkqKTVtfP5b9DZ8JBUqdpStgzz6VTBKIco/GwjIsdSAsOICXo/xRwAurOoc06dE3PivQEGJI7xxdTlcLwzgkNN55NEM0uGZYj+T52iNCQAUfTY9bhzdyUK/34j+ngMUacO0UiDG0YswMnwY8V0CGRY4/x8McsLIRZmlDyF7si+PvhVF1KtsSeHURqvmtpPDlQ3U7oICY1U0yx7Gi1EB0hnmDwVeXkc0ef+AS9CdDrQdLgHv/4nFS7vWtWOdaYpPV1Xw2cTmGNtU9U8HXkW8uUuLyhD6HtsV2Ru4tnKHI/0CYjECOxTjN2iD3Ix894pNCNS926e/FfNzOLD8DVVcfn4rLAcKChjeSYERtRH/wfkwzH32/qogQnzIZfq+DU9ZkrniqtvH2l+ICIc06fm8P13MiaTeV9LW8bZ+RC+ZGVZJQVd/AendevZRA6rpphMlurpSvSh0akJbsEh1q14UascMsQ/LcF+bVeQ+zp5F7GJNJgfCJK9Vg0yDuwG/qNvYRI=")))

  /**
   * KeyProvider stub: the key object is taken as its raw bytes, every key reports id key-1, and
   * the argument fixes expiry, so one test can try both the live and the expired key.
   */
  private fun keyProvider(expired: Boolean) = object : KeyProvider {
    override fun getRawKey(key: Any?) = key as ByteArray
    override fun getKeyId(key: Any?) = "key-1"
    override fun isExpired(key: Any?) = expired
  }

  /**
   * A keyed card with expiry year "27" then month "04" and CVV "123", branded from its number by
   * guessBrand; the keyed test expects these fields back after decryption.
   */
  private fun manualCard(number: String) =
    Card(null, Pan(number.toCharArray()), null, null, null, "27", "04", null, null, null, "123", "94103",
      Card.guessBrand(number), Card.IssuerBank.UNKNOWN, null, Card.InputType.MANUAL)

  @Test fun numberChecksFollowTheBrand() {
    val visa = Card.createFromPAN(Pan("4111111111111111".toCharArray()))!!
    assertEquals(Card.Brand.VISA, visa.brand)
    assertEquals("1111", visa.unmaskedDigits)
    assertTrue(visa.isManual && visa.isValid)
    assertNull(Card.createFromPAN(Pan("4111111111111112".toCharArray()))) // Luhn fails
    assertNull(Card.createFromPAN(Pan("41111111111x1111".toCharArray()))) // not digits
    assertNull(Card.createFromPAN(Pan("378282246310005".toCharArray() + '0'))) // Amex takes 15 digits
    assertEquals(Card.Brand.AMERICAN_EXPRESS, Card.createFromPAN(Pan("378282246310005".toCharArray()))!!.brand)
    assertEquals(Card.Brand.MASTER_CARD, Card.guessBrand("2223000048400011"))
    // A 19-digit Visa needs digits only; a 16-digit one failing Luhn is only warned about.
    assertTrue(Card.Brand.VISA.validateLuhnIfRequired("4111111111111111112"))
    assertEquals(Card.PanWarning.VISA_INVALID_16_DIGIT_PAN, Card.Brand.VISA.checkForPanWarning("4111111111111112"))
    assertEquals(4, Card.Brand.AMERICAN_EXPRESS.cvvLength())
    assertEquals("04/27", manualCard("4111111111111111").expiration)
  }

  @Test fun readerCodesMapToBrands() {
    // SqLink code 9 names Interac, and a code with no brand, such as 5, falls back to UNKNOWN.
    assertEquals(Card.Brand.INTERAC, Card.Brand.fromSqLinkCode(9))
    assertEquals(Card.Brand.UNKNOWN, Card.Brand.fromSqLinkCode(5))
    assertEquals(Card.Brand.JCB, Card.Brand.fromO1Code(Card.Brand.JCB.toO1Code().toInt()))
    // Interac's own O1 code reads back as UNKNOWN rather than Interac, while 9 is no O1 code at
    // all and throws instead of falling back.
    assertEquals(Card.Brand.UNKNOWN, Card.Brand.fromO1Code(Card.Brand.INTERAC.toO1Code().toInt()))
    assertThrows(IllegalArgumentException::class.java) { Card.Brand.fromO1Code(9) }
    assertEquals(Card.Brand.EFTPOS, Card.Brand.fromJson("eftpos"))
    assertEquals(Card.IssuerBank.UNKNOWN, Card.IssuerBank.fromBankId(4))
    // brandCase maps a brand's ordinal to its case number in a switch over brands: Visa is case 1,
    // Unknown case 9, and a brand with no case of its own, EBT here, reads 0.
    val brandCase = CardBrandSwitchMaps.`$SwitchMap$shadow$com$squareup$Card$Brand`
    assertEquals(1, brandCase[Card.Brand.VISA.ordinal])
    assertEquals(9, brandCase[Card.Brand.UNKNOWN.ordinal])
    assertEquals(0, brandCase[Card.Brand.EBT.ordinal])
  }

  @Test fun swipedTrackIsSentAsItsReaderCard() {
    val track = "dHJhY2s=" // "track"
    // Only the track, brand and input type are set; the R41 path is expected to need nothing else.
    val card = Card(track, null, null, null, null, null, null, null, null, null, null, null,
      Card.Brand.VISA, Card.IssuerBank.UNKNOWN, null, Card.InputType.R41_ENCRYPTED_TRACK)
    // No encrypter is given, because an already encrypted track is expected to go through without
    // one.
    val data: CardDataBuilder = card.handleInputType(CardDataConverter(null, CardDataBuilder(), card))
    assertEquals(CardData.ReaderType.R41, data.readerType)
    // The Base64 track text is decoded, so the builder holds the raw bytes.
    assertEquals("track".encodeUtf8(), data.r4Card.encrypted_swipe_data)
  }

  @Test fun manualCardIsEncryptedForTheActiveKey() {
    val card = manualCard("4111111111111111")
    val data: CardDataBuilder = card.handleInputType(
      CardDataConverter(JweEncrypter(cert, keyProvider(expired = false)), CardDataBuilder(), card))
    assertEquals(CardData.ReaderType.ENCRYPTED_KEYED, data.readerType)
    // A compact JWE has five Base64url parts: header, encrypted content key, IV, ciphertext and
    // authentication tag.
    val parts = data.encryptedKeyedCard.encrypted_keyed_card_data.utf8().split('.').map { Base64.getUrlDecoder().decode(it) }
    assertEquals(5, parts.size)
    val header = JSONObject(String(parts[0]))
    assertEquals("key-1", header.getString("kid"))
    assertEquals("com.squareup.protos.bills.CardData.KeyedCard", header.getString("typ"))
    val contentKey = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, privateKey) }.doFinal(parts[1])
    val aes = Cipher.getInstance("AES/CBC/PKCS5Padding")
    // Bytes 16 to 31 are the AES key: in JWE's AES-CBC with HMAC modes the content key's first
    // half is the MAC key, which this test does not check.
    aes.init(Cipher.DECRYPT_MODE, SecretKeySpec(contentKey, 16, 16, "AES"), IvParameterSpec(parts[2]))
    // The decrypted payload is raw DEFLATE data with no zlib header, hence nowrap set to true.
    val inflater = Inflater(true).apply { setInput(aes.doFinal(parts[3])) }
    // 512 bytes is room enough for this small proto; copyOf trims the buffer to the count inflate
    // returns.
    val plain = ByteArray(512).let { it.copyOf(inflater.inflate(it)) }
    val keyed = CardData.KeyedCard.ADAPTER.decode(plain)
    assertEquals("4111111111111111".encodeUtf8(), keyed.raw_card_number_utf8)
    assertEquals("04", keyed.expiry.month)
    assertEquals("123", keyed.cvv)
    // An expired key is not used: with no key to fall back on, the card is not sent in the clear.
    val builder = CardDataBuilder()
    assertThrows(CertificateException::class.java) {
      card.handleInputType<CardDataBuilder>(CardDataConverter(JweEncrypter(cert, keyProvider(expired = true)), builder, card))
    }
    // A null reader type shows that the conversion failed before the builder was given one.
    assertNull(builder.readerType)
  }
}
