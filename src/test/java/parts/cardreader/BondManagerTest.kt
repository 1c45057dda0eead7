/*
 * bondChanged sends a bond-state broadcast for a device, then idles the main looper so registered
 * receivers run before it returns. createBond starts BondManager.createBond undispatched, turning
 * its outcome into a Throwable or null. It then checks that an unrelated device's broadcast and
 * the reader's BONDING step leave the wait open. The tests finish the bond with BONDED or NONE, or
 * make the shadow refuse the request.
 */
package parts.cardreader

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.BondManager
import com.squareup.blecoroutines.Event
import com.squareup.blecoroutines.StatusResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BluetoothDeviceHolder

/**
 * Bonding with a reader (the bond step of pairing it): the bond manager starts the bond and waits for the
 * system's bond state broadcast for that reader; a refused request or a bond that ends unbonded fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BondManagerTest {
  private val app = RuntimeEnvironment.getApplication()
  private val adapter = BluetoothAdapter.getDefaultAdapter()
  private val reader = adapter.getRemoteDevice("00:11:22:33:44:55")

  private fun bondChanged(device: BluetoothDevice, previous: Int, state: Int, reason: Int = 0) {
    app.sendBroadcast(
      Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
        .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous)
        .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state)
        .putExtra("android.bluetooth.device.extra.REASON", reason)
    )
    shadowOf(Looper.getMainLooper()).idle()
  }

  private fun CoroutineScope.createBond(): Deferred<Throwable?> {
    // UNDISPATCHED runs createBond until it suspends, so its broadcast receiver exists before the
    // first bondChanged. 20_000 is passed as its time limit.
    val bond = async(start = CoroutineStart.UNDISPATCHED) {
      runCatching { BondManager.createBond(BluetoothDeviceHolder(reader), 20_000, app) }.exceptionOrNull()
    }
    // Another device's broadcast and the intermediate bonding state leave the wait open.
    bondChanged(adapter.getRemoteDevice("66:77:88:99:AA:BB"), BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDED)
    bondChanged(reader, BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING)
    assertEquals(false, bond.isCompleted)
    return bond
  }

  @Test fun bondsWhenTheReaderEndsBonded() = runBlocking {
    // The shadow device's createBond then returns true, so the request is accepted and the manager
    // waits for broadcasts.
    shadowOf(reader).setCreatedBond(true)
    val bond = createBond()
    bondChanged(reader, BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDED)
    assertNull(bond.await())
  }

  @Test fun aBondEndingUnbondedOrARefusedRequestFails() = runBlocking {
    shadowOf(reader).setCreatedBond(true)
    val bond = createBond()
    // A move from BONDING to NONE with reason 9 fails. The error's StatusResult carries the
    // previous state, the new state and 9.
    bondChanged(reader, BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_NONE, reason = 9)
    assertEquals(
      BleError(Event.CREATE_BOND_FAILED, bondResult = StatusResult(BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_NONE, 9)),
      bond.await(),
    )
    // When the request itself is refused, the error has no bondResult and no broadcast is needed
    // to end the call.
    shadowOf(reader).setCreatedBond(false)
    assertEquals(
      BleError(Event.CREATE_BOND_FAILED),
      runCatching { BondManager.createBond(BluetoothDeviceHolder(reader), 20_000, app) }.exceptionOrNull(),
    )
  }
}
