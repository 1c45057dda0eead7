/*
 * On entering a scope, launches a coroutine that turns the card reader's relay stream into a flow.
 * The flow is fed through HostIdPairCollector into a SwitchingCollector that is given this runner.
 */
package com.squareup.cardreaders.hostid

import com.squareup.cardreader.CardReaderManager
import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreaders.RealCardreaderStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import unnamed.createScope
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.SwitchingCollector

public class HostIdStoreRunner(
  public val reader: CardReaderManager,
  public val hostIdStore: RealCardreaderStore,
  public val context: CoroutineContext,
) : ScopeListener {

  override fun onEnterScope(scope: ScopeContext) {
    scope.createScope(context).launch {
      coroutineScope {
        (reader as RealCardreaderMessenger).relay.asFlow()
        .collect(HostIdPairCollector(SwitchingCollector(13, this@HostIdStoreRunner)))
      }
    }
  }

  override fun onExitScope() {
  }
}
