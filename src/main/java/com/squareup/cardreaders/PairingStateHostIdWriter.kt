package com.squareup.cardreaders

import com.squareup.cardreaders.hostid.RealHostIdController
import kotlinx.coroutines.flow.update
import io.reactivex.disposables.Disposable
import com.squareup.cardreaders.hostid.HostIdController

/** Adds the reader to the host id controller's set of host ids. */
internal class PairingStateHostIdWriter(
  private val hostIdController: HostIdController,
  private val cardreader: BleCardreaderIdentifier
) : Function1<Disposable, Unit> {

  /**
   * The cast throws ClassCastException for any other HostIdController; update applies the addition
   * atomically and the event is ignored.
   */
  override fun invoke(event: Disposable) {
    (hostIdController as RealHostIdController).hostIds.update { it + cardreader }
  }
}
