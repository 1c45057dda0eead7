/*
 * Suspending combiner that pairs the current NfcState with a Boolean ECR flag in a single
 * NfcStateFlag value.
 */
package com.squareup.cardreaders

import com.squareup.nfcutils.NfcState
import unnamed.NfcStateFlag

internal object NfcStateFlagCombiner: suspend ((NfcState, Boolean) -> (NfcStateFlag)) {
  override suspend operator fun invoke(nfcState: NfcState, ecrFlag: Boolean) = NfcStateFlag(
    nfcState,
    ecrFlag
)
}
