package parts.camera

import com.jalderix.nitro.image.HybridImageLoaderFactorySpec
import nitro.NitroRuntime
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** NitroImage's loader of an app drawable, loaded twice by JavaScript: the second load gives the image the first one kept. */
@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {
  @Test
  fun secondLoadGivesTheKeptImage() {
    val host = NitroHost()
    val loader = host.create<HybridImageLoaderFactorySpec>("ImageLoaderFactory").createResourceImageLoader("market_airplane")
    val first = NitroRuntime.await(loader.loadImage(), 10000)
    assertSame(first, NitroRuntime.await(loader.loadImage(), 10000))
  }
}
