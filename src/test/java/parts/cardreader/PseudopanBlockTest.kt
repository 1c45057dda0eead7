package parts.cardreader

import com.squareup.posencryption.PseudopanUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Test

/**
 * The pseudopan block the PIN/PAN encryptor hashes: the count of digits beyond 12, the digits,
 * then '0' up to 32 hex digits, two to a byte; a block of odd length is refused.
 */
class PseudopanBlockTest {
  @Test
  fun sixteenDigitsMakeAPaddedSixteenByteBlock() {
    val expected = byteArrayOf(0x44, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x10, 0, 0, 0, 0, 0, 0, 0)
    assertArrayEquals(expected, PseudopanUtils.pseudopanToBytes("4111111111111111"))
  }

  @Test(expected = IllegalArgumentException::class)
  fun aBlockOfOddLengthIsRefused() {
    // 31 digits: the prefix "19" makes 33 characters, past the padding.
    PseudopanUtils.pseudopanToBytes("1".repeat(31))
  }
}
