package parts.cardreader

import com.squareup.cardreader.CardReaderFeatureOutput.CardreaderResult
import com.squareup.cardreader.CardReaderResultMapper
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult
import com.squareup.cardreader.lcr.CrCardreaderResult
import com.squareup.cardreader.lcr.CrPaymentResult
import com.squareup.cardreader.lcr.CrSecureSessionResult
import com.squareup.cardreader.lcr.CrSystemResult
import com.squareup.cardreader.lcr.CrsCapability
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The reader's native features answer with integer codes that the feature handlers read through
 * the SWIG enums' swigToEnum: constants without a value count on from the one before, values may
 * skip, and a code with no constant is refused. The cardreader and secure session features turn
 * the native results into their outputs through CardReaderResultMapper, one output each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReaderResultCodesTest {
  @Test
  fun codesReadToTheirConstants() {
    // Counted from 0 with no explicit value.
    assertEquals(CrPaymentResult.CR_PAYMENT_RESULT_SUCCESS, CrPaymentResult.swigToEnum(0))
    assertEquals(CrPaymentResult.CR_PAYMENT_RESULT_NOT_SUPPORTED, CrPaymentResult.swigToEnum(14))
    // 6 is skipped: the values from 7 on no longer equal the ordinal and are scanned for.
    assertEquals(CrSystemResult.CR_SYSTEM_RESULT_SESSION_ERROR, CrSystemResult.swigToEnum(7))
    assertEquals(CrSystemResult.CR_SYSTEM_RESULT_UNKNOWN_FEATURE_FLAG, CrSystemResult.swigToEnum(10))
    // A constant after explicit values counts on from the last one.
    assertEquals(29, CrsCapability.CRS_CAPABILITY_MAX_ENUM.swigValue())
  }

  @Test
  fun aCodeWithNoConstantIsRefused() {
    val error = assertThrows(IllegalArgumentException::class.java) { CrSystemResult.swigToEnum(6) }
    assertTrue(error.message!!.startsWith("No enum class com.squareup.cardreader.lcr.CrSystemResult"))
  }

  @Test
  fun nativeResultsMapToTheirOutputs() {
    assertEquals(
      CardreaderResult.CardreaderResultSendMsgEndpointBackPressure,
      CardReaderResultMapper.toCardreaderResult(CrCardreaderResult.swigToEnum(10)),
    )
    assertEquals(
      SecureSessionFeatureResult.WhiteboxKeyDeserialize,
      CardReaderResultMapper.toSecureSessionResult(
        CrSecureSessionResult.CR_SECURESESSION_FEATURE_RESULT_WHITEBOX_KEY_DESERIALIZE
      ),
    )
    // Every native result has its own output.
    assertEquals(
      CrCardreaderResult.values().size,
      CrCardreaderResult.values().map { CardReaderResultMapper.toCardreaderResult(it) }.toSet().size,
    )
    assertEquals(
      CrSecureSessionResult.values().size,
      CrSecureSessionResult.values().map { CardReaderResultMapper.toSecureSessionResult(it) }.toSet().size,
    )
  }
}
