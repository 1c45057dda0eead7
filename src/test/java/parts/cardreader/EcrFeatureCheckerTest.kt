package parts.cardreader

import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.settings.server.Features
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.Clock2
import unnamed.EcrFeatureChecker

/** Tap to Pay on the phone is offered when ECR is on, or else when the tablet flag is. */
class EcrFeatureCheckerTest {
  private fun checker(ecr: Boolean, tablet: Boolean) = EcrFeatureChecker(
    object : Features() { override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(ecr) },
    null, null,
    object : Clock2 { override fun flowFor(flag: unnamed.FeatureFlagKey) = FeatureFlagStateFlow({ tablet }, {}, emptyFlow()) },
  )

  @Test fun ecrFlagFirstThenTabletFlag() {
    assertEquals(listOf(true, true, false), listOf(checker(true, false), checker(false, true), checker(false, false)).map { it.isEcrEnabled() })
  }
}
