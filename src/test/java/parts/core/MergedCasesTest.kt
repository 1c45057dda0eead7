/*
 * Checks several branches of CompositeStub and ReactBridgeHelper: two equivalence policies, the
 * scan mode chosen for a scan timing, which link errors recover accepts, and the JSON written for
 * a resource hash state.
 */
package parts.core

import android.bluetooth.le.ScanSettings
import com.facebook.soloader.SoLoaderULError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CompositeStub
import unnamed.LowPowerScanTiming
import unnamed.ReactBridgeHelper
import unnamed.ResourceHashState

/** Rules of core's merged CompositeStub and ReactBridgeHelper cases. */
@RunWith(RobolectricTestRunner::class)
class MergedCasesTest {
  @Test
  fun referentialPolicyComparesIdentityAndStructuralEquals() {
    val a = String(charArrayOf('x'))
    val b = String(charArrayOf('x'))
    // a and b are equal strings but separate objects, so tagSeven, which compares identity, says
    // no, and tagEight, which uses equals, says yes.
    assertFalse(CompositeStub.tagSeven.equivalent(a, b))
    assertTrue(CompositeStub.tagEight.equivalent(a, b))
  }

  @Test
  fun lowPowerTimingScansInLowPowerMode() {
    assertEquals(ScanSettings.SCAN_MODE_LOW_POWER, CompositeStub.buildScanSettings(LowPowerScanTiming)!!.scanMode)
  }

  @Test
  fun soLoaderRecoveryTakesOnlyItsOwnLinkError() {
    // A plain UnsatisfiedLinkError is not SoLoader's own error, so recover returns false.
    assertFalse(ReactBridgeHelper().recover(UnsatisfiedLinkError("x"), emptyArray()))
    // SoLoader's own error with no unpacked source: nothing to re-prepare.
    assertFalse(ReactBridgeHelper().recover(SoLoaderULError("libx.so"), emptyArray()))
  }

  @Test
  fun resourceHashesSerializeAsJson() {
    assertEquals(
      "{\"last_update_date_ns\":5,\"resource_hashes\":[\"a\",\"b\"]}",
      ReactBridgeHelper().serialize(ResourceHashState(5, listOf("a", "b"))),
    )
  }
}
