package parts.cardreader

import com.squareup.features.buyer.AvailableBuyerFeature
import com.squareup.settings.server.Features
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.BuyerFeatureChecker
import unnamed.Clock2
import unnamed.FeatureFlagKey

/** The reader's buyer features: each one is answered by its own server feature (the checker switches on order). */
class BuyerFeatureCheckerTest {
  private val features = object : Features() {
    override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(feature == Feature.ENABLE_TMN_THREADING)
  }

  // Server-answered features never reach the flags client.
  private val flags = object : Clock2 {
    override fun flowFor(flag: FeatureFlagKey) = error("flags client read")
  }

  @Test fun tmnThreadingFollowsItsServerFeatureOnly() {
    val checker = BuyerFeatureChecker(features, flags)
    assertTrue(checker.isEnabled(AvailableBuyerFeature.ENABLE_TMN_THREADING))
    assertFalse(checker.isEnabled(AvailableBuyerFeature.TMN_RECORD_TIMINGS))
    assertFalse(checker.isEnabled(AvailableBuyerFeature.ECR_ENABLE_INTERAC))
  }
}
