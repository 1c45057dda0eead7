package parts.emv

import com.s.config.Config
import com.s.feature.CardFeatures
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import org.junit.Assert.assertEquals
import org.junit.Test

/** The card features of a transaction: a builder made from them copies what it may change. */
class CardFeaturesTest {
  @Test
  fun builderFromFeaturesEditsACopy() {
    val original = CardFeatures.Builder(Config(), 2).apply {
      label = "first"
      cardFeatureDescriptor.content = byteArrayOf(0x02, 0x10)
      cardFeatureVersionNumber.content = byteArrayOf(0x02)
    }.build()

    val copy = CardFeatures.Builder(original)
    copy.cardFeatureDescriptor.content!![1] = 0x7F
    copy.cardFeatureVersionNumber.content = byteArrayOf(0x03)
    copy.extraTlv = Tlv("9F7C", byteArrayOf(0x01))
    copy.label = "second"
    val changed = copy.build()

    // The original keeps its values; its missing extra data object is listed as null, last.
    assertEquals(listOf("2", "first", "DF3B020210", "DF3A0102", "null"), original.toString().split(", ").drop(1))
    assertEquals(listOf("2", "second", "DF3B02027F", "DF3A0103", "9F7C0101"), changed.toString().split(", ").drop(1))
  }
}
