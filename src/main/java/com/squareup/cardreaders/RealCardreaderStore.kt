package com.squareup.cardreaders

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import unnamed.AccessibilityPiiSetting
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.ReaderFlowTransform
import com.squareup.settings.PreferencesStateFlow
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.ReaderMessage
import unnamed.SmartReaderInitialized

class RealCardreaderStore(
  val keyValueSource: AccessibilityPiiSetting<ConnectedCardreaders>,
  application: Application,
  private val coroutineContext: CoroutineContext,
  private val preferences: SharedPreferences,
  private val legacyPreferences: SharedPreferences,
) : ScopeListener, LabelFormatter {

  /**
   * The datastore and the three state flows all run in this scope, so cancelling it stops them.
   */
  private val scope = CoroutineScope(coroutineContext)

  private val Context.readerDatastore by
    preferencesDataStore(
      name = "reader_datastore_preferences",
      corruptionHandler = readerDatastoreCorruptionHandler,
      scope = scope,
    )

  val dataStore = application.readerDatastore

  val paymentVolumeKey = stringPreferencesKey("payment_volume")
  val firmwareUpdateTimeKey = stringPreferencesKey("firmware_update_local_time")
  val reducedChargingKey = stringPreferencesKey("reduced_charging_mode")

  /**
   * Legacy preference values, keyed by reader name.
   */
  private val cache = mutableMapOf<String, String>()
  /**
   * There is no replay and one buffer slot. While that slot is full, emits never suspend and the
   * newest event is dropped.
   */
  val events = MutableSharedFlow<CardreaderStoreEvent>(
    replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST,
  )

  internal val settings = PreferencesStateFlow(keyValueSource)
  val paymentVolume = ReaderFlowTransform(dataStore.data, this, 0)
    .stateIn(scope, SharingStarted.Eagerly, 100)
  val firmwareUpdateTime =
    ReaderFlowTransform(dataStore.data, this, 1)
      .stateIn(scope, SharingStarted.Eagerly, null)
  val reducedCharging =
    ReaderFlowTransform(dataStore.data, this, 2)
      .stateIn(scope, SharingStarted.Eagerly, null)

  /**
   * Falls back to the reader id when no name is stored under the reader's key.
   */
  fun readStoredName(reader: CardreaderIdentifier): String = preferences
    .getString(nameOf(reader), reader.id)
    ?: reader.id

  /**
   * Only BLE readers have cached names. Every other reader kind gets null.
   */
  fun getCachedBleName(reader: CardreaderIdentifier): String? = when (reader) {
    is BleCardreaderIdentifier -> cache[nameOf(reader)]
    else -> null
  }

  /** A reader is shown by its stored name, over its cached serial number (as CardreaderSource.stop shows it idle). */
  override fun title(cardreaderId: CardreaderIdentifier): String = readStoredName(cardreaderId)

  override fun subtitle(cardreaderId: CardreaderIdentifier): String? = getCachedBleName(cardreaderId)

  /**
   * Copies all legacy preferences into the cache.
   */
  override fun onEnterScope(scope: ScopeContext) {
    // Values are stored as their toString text. Until this runs, the cache is empty and lookups
    // return null.
    legacyPreferences.all.forEach { cache[it.key] = it.value.toString() }
  }

  /**
   * Keeps a connected reader's serial number under the reader's key, in the stored serial numbers
   * (legacyPreferences, which onEnterScope copies into the cache) and in the cache the subtitle reads.
   * Written from its caller (CardreaderWorkflow's "store serial number").
   */
  fun storeSerialNumber(reader: CardreaderIdentifier, serialNumber: String) {
    val key = nameOf(reader)
    cache[key] = serialNumber
    legacyPreferences.edit().putString(key, serialNumber).apply()
  }

  /**
   * Sends the stored reduced charging mode to a ready reader that can take it, and again each time
   * the setting changes; nothing is sent while no mode is stored (null). Runs until cancelled.
   * Written from its caller (CardreaderWorkflow's "configure-reduced-charging").
   */
  internal suspend fun configureReducedCharging(reader: SmartReaderInitialized) {
    @Suppress("UNCHECKED_CAST")
    val outbound = reader.outboundMessages as MutableSharedFlow<ReaderMessage.ReaderInput>
    reducedCharging.filterNotNull().collect { enable ->
      outbound.emit(PowerFeatureMessage.ConfigureReducedChargingMode(enable as Boolean))
    }
  }

  /**
   * Cancels the store's coroutine scope.
   */
  override fun onExitScope() = scope.cancel()

  private companion object {
    // Only USB (by id) and BLE (by address) keys are per device. Every other reader kind shares
    // one fixed key.
    fun nameOf(reader: CardreaderIdentifier): String = when (reader) {
      is UsbCardreaderIdentifier -> "USB-${reader.id}"
      is BleCardreaderIdentifier -> "BLE-${reader.address}"
      is AudioCardreaderIdentifier -> "AUDIO"
      is TcpCardreaderIdentifier -> "TCP"
      is RemoteCardreaderIdentifier -> "REMOTE"
      is EmbeddedCardreaderIdentifier -> "ECR"
      is InternalCardreaderIdentifier -> "INTERNAL"
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
