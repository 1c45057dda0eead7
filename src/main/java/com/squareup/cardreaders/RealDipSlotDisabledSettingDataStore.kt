/*
 * Keeps the serial numbers of readers whose dip slot is disabled in a Preferences DataStore file.
 * It exposes them as a StateFlow that starts empty. The DataStore, the eager StateFlow collection
 * and every write share one scope. Entering a scope clears the stored set, and exiting cancels
 * that scope. After that, later store or remove calls launch jobs that never run.
 */
package com.squareup.cardreaders

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.Clock
import unnamed.ScopeContext
import unnamed.ScopeListener
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.SharingStarted

/**
 * This provides a way to reflect the disabled state of DIP slots.
 */
internal class RealDipSlotDisabledSettingDataStore(
  application: Application,
  coroutineContext: CoroutineContext,
  private val clock: Clock
) : ScopeListener {

  /**
   * Owns the DataStore's work as well as the state flow and all writes, so cancelling it stops all
   * of them.
   */
  val scope = CoroutineScope(coroutineContext)

  /**
   * A corrupt file is replaced with what DipSlotSettingCorruptionHandler produces rather than
   * failing reads. Preferences DataStore allows only one active instance per file name within a
   * process.
   */
  private val Context.dipSlotSettingDataStore by preferencesDataStore(
    name = "dipslot_setting_datastore_preferences",
    corruptionHandler = ReplaceFileCorruptionHandler(DipSlotSettingCorruptionHandler),
    scope = scope
  )

  internal val dataStore = application.dipSlotSettingDataStore
  val disabledDipSlotsKey = stringSetPreferencesKey(DISABLED_DIP_SLOT_SETTING)

  /**
   * Collection starts at once. Until the first read completes, and whenever the key is absent, the
   * value is an empty set.
   */
  val disabledDipSlots: StateFlow<Set<String>> =
    dataStore.data
      .map { preferences -> preferences[disabledDipSlotsKey] ?: emptySet() }
      .stateIn(scope, SharingStarted.Eagerly, emptySet())

  /** Saves the reader's key among the disabled dip slots (asynchronously; its body is StoreSerialNumberAction). */
  fun storeSerialNumber(serialNumber: String) {
    // Returns before the write happens. disabledDipSlots reflects the change only after the
    // launched edit commits.
    scope.launch(block = StoreSerialNumberAction(this, serialNumber))
  }

  /** Drops the reader's key from the disabled dip slots (asynchronously; its body is RemoveSerialNumberAction). */
  fun removeSerialNumber(serialNumber: String) {
    scope.launch(block = RemoveSerialNumberAction(this, serialNumber))
  }

  override fun onEnterScope(scope: ScopeContext) {
    // this.scope is needed because the parameter named scope shadows the property.
    this.scope.launch {
      dataStore.edit { preferences ->
        preferences[disabledDipSlotsKey] = emptySet()
      }
    }
  }

  override fun onExitScope() = scope.cancel()
}

internal const val DISABLED_DIP_SLOT_SETTING = "disabled_dip_slots"
