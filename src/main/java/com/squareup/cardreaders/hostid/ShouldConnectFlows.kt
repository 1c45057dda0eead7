package com.squareup.cardreaders.hostid

import com.squareup.cardreaders.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.ConnectedCardreaders
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.DiscoveredDevices
import unnamed.ParcelableData
import unnamed.SavedCardreader

/**
 * RealHostIdController's two merged flow steps (its `CombinedRuleFlow(.., 8)` and `CombinedRuleFlow(.., 10)`):
 * the saved reader the store's settings hold for [id] (null while none), and the pairing data the scan reports
 * for it, through [HostIdFilter]. Written from their caller.
 */
internal fun savedReaderFor(settings: Flow<ConnectedCardreaders>, id: CardreaderIdentifier): Flow<SavedCardreader?> =
  settings.map { saved -> saved.readers.firstOrNull { it.identifier == id } }

internal fun pairingFor(records: Flow<DiscoveredDevices>, id: BleCardreaderIdentifier): Flow<ParcelableData> =
  flow { records.collect(HostIdFilter(this, id)) }
