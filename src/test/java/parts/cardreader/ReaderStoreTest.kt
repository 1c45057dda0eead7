/*
 * Exercises RealCardreaderStore and the dip slot datastore against Robolectric's application.
 * Setters write values, and the store's flows read them back. The connected-readers setting is a
 * fixed stub that returns an empty set and ignores writes. Flows are read with first and a
 * predicate, so each test waits past earlier values until the written one appears.
 */
package parts.cardreader

import android.content.Context
import com.squareup.cardreaders.CachedFeatureFlagCollector
import com.squareup.cardreaders.ConnectedCardreaders
import com.squareup.cardreaders.cacheReaderFeatureFlagData
import com.squareup.cardreaders.RealCardreaderStore
import com.squareup.cardreaders.RealDipSlotDisabledSettingDataStore
import com.squareup.cardreaders.RemoveSerialNumberAction
import com.squareup.cardreaders.StoreSerialNumberAction
import com.squareup.cardreaders.setFirmwareUpdateLocalTime
import com.squareup.cardreaders.setReducedChargingMode
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.LocalTime
import unnamed.AccessibilityPiiSetting

/** The reader settings: the store writes them to its datastore and reads them back as state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReaderStoreTest {
  /**
   * Robolectric's application context supplies the store's datastore and its two shared preference
   * files.
   */
  private val app = RuntimeEnvironment.getApplication()
  private val saved = object : AccessibilityPiiSetting<ConnectedCardreaders> {
    override fun get() = ConnectedCardreaders(emptySet())
    override fun set(value: ConnectedCardreaders) {}
    override fun delete() {}
    override fun changes(): Observable<ConnectedCardreaders> = Observable.just(get())
  }
  // Unconfined: the store's three readers take their first read of the datastore before it returns. A write
  // racing such a first read is lost to them (DataStore 1.1.7 labels the stale read with the write's version).
  private val store = RealCardreaderStore(
    saved, app, Dispatchers.Unconfined,
    app.getSharedPreferences("readers", Context.MODE_PRIVATE), app.getSharedPreferences("legacy", Context.MODE_PRIVATE),
  )

  @Test fun settingsWrittenAreReadBack() = runBlocking {
    store.setReducedChargingMode(true)
    store.setFirmwareUpdateLocalTime(LocalTime.of(3, 30))
    // The predicate skips any null value emitted before the write lands.
    assertEquals(true, store.reducedCharging.first { it != null })
    assertEquals(LocalTime.of(3, 30), store.firmwareUpdateTime.first { it != null })
  }

  @Test fun clearedSettingReadsAsUnset() = runBlocking {
    store.setReducedChargingMode(false)
    // Waits for false first. Then, after null is written, first { it != false } waits for the next
    // value, which must read back as null.
    assertEquals(false, store.reducedCharging.first { it == false })
    store.setReducedChargingMode(null)
    assertNull(store.reducedCharging.first { it != false })
  }

  @Test fun dipSlotSerialNumbersAreStoredAndRemoved() = runBlocking {
    // A separate datastore running on the IO dispatcher. The clock is an object that overrides
    // nothing.
    val dipSlots = RealDipSlotDisabledSettingDataStore(app, Dispatchers.IO, object : unnamed.Clock {})
    // The actions run in order against the same datastore: add SN1, add SN2, then remove SN1. This
    // leaves only SN2 in the stored set.
    StoreSerialNumberAction(dipSlots, "SN1").invoke(this)
    StoreSerialNumberAction(dipSlots, "SN2").invoke(this)
    RemoveSerialNumberAction(dipSlots, "SN1").invoke(this)
    // Reads the raw preferences under the key the datastore exposes, not through a derived flow.
    assertEquals(setOf("SN2"), dipSlots.dataStore.data.first()[dipSlots.disabledDipSlotsKey])
  }

  @Test fun readerFeatureFlagsAreCachedPerSerialNumber() = runBlocking {
    store.cacheReaderFeatureFlagData("SN1", byteArrayOf(1), byteArrayOf(2, 3))
    // Builds a flow that collects the store's raw data through the collector for one serial
    // number. The collector emits whatever is cached for that serial.
    fun cached(serial: String) = flow { store.dataStore.data.collect(CachedFeatureFlagCollector(this, store, serial)) }
    // The arrays here are new instances, so this passes only if the data type's equality compares
    // array contents.
    assertEquals(unnamed.ReaderFeatureFlagData(byteArrayOf(1), byteArrayOf(2, 3)), cached("SN1").first())
    // A serial number that was never cached yields null.
    assertNull(cached("SN2").first())
  }
}
