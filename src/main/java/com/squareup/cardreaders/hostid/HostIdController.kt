package com.squareup.cardreaders.hostid

import com.squareup.cardreaders.CardreaderIdentifier
import kotlinx.coroutines.flow.Flow

/**
 * Tells the BLE connector whether to connect to a reader from the host ids it and the reader
 * hold; RealHostIdController keeps the ids paired this session. Written from its callers.
 */
interface HostIdController {
  fun shouldConnect(id: CardreaderIdentifier): Flow<*>
}
