package parts.mobilepayments

import android.app.Application
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo.MerchantKey
import com.squareup.sdk.mobilepayments.authorization.RealMerchantAuthCodeManager
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.KeyProvider

/**
 * The merchant auth code manager (its generator signs the offline payloads with the seller's merchant key): none
 * without a key; a generator on the current key, kept while the key's master id stays, rebuilt when it changes; an
 * empty key is refused and the last good one kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantAuthCodeManagerTest {
  private var key: MerchantKey? = null

  @Suppress("UNCHECKED_CAST")
  private val manager = RealMerchantAuthCodeManager(quietAnalytics(), Provider<MerchantKey?> { key } as Provider<MerchantKey>)

  @Test
  fun theGeneratorFollowsTheMerchantKeysMasterId() {
    assertNull(manager.getAuthCodeGenerator())
    key = MerchantKey(7, 1000L, "c2VjcmV0")
    val first = manager.getAuthCodeGenerator()!!
    assertEquals(key, first.key)
    // The key's raw bytes are its Base64 text decoded.
    assertEquals("secret", String((first.keyProvider as KeyProvider).getRawKey(key)))
    key = MerchantKey(7, 2000L, "b3RoZXI=")
    assertSame(first, manager.getAuthCodeGenerator())
    key = MerchantKey(8, 3000L, "")
    assertSame(first, manager.getAuthCodeGenerator())
    key = MerchantKey(9, 4000L, "bmV3")
    val next = manager.getAuthCodeGenerator()!!
    assertNotSame(first, next)
    assertEquals(key, next.key)
  }
}
