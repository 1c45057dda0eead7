/*
 * Plays a brand success sound through the main-thread executor of the brand audio player state
 * held by the workflow's worker. It first submits a DispatchRunnable4 with true and 3. Then, only
 * for the ID, Suica and QUICPay brands, it submits a HostRunnable with the matching wav file.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnBrandId
import unnamed.BrandAudioPlayerState
import unnamed.DispatchRunnable4
import unnamed.HostRunnable
import unnamed.MainThreadExecutor

private class AudioWorkerBrandSuccess(
  private val workflow: RealCardreaderTmnPaymentWorkflow,
  private val brandId: TmnBrandId
) {
  operator fun invoke() {
    val worker = workflow.brandAudioPlayerStateWorker
    // Throws a ClassCastException if the worker's buffer holds any other type, and likewise for
    // the executor cast below.
    val brandAudioPlayerState = worker.buffer as BrandAudioPlayerState
    val executor = brandAudioPlayerState.executor as MainThreadExecutor
    executor.execute(DispatchRunnable4(brandAudioPlayerState, true, 3))
    val soundFileName = when (brandId) {
      TmnBrandId.TMN_BRAND_ID_ID -> "tmn_id_success.wav"
      TmnBrandId.TMN_BRAND_ID_SUICA -> "tmn_suica_success.wav"
      TmnBrandId.TMN_BRAND_ID_QUICPAY -> "tmn_qp_success.wav"
      else -> null
    }
    // Other brands get only the first task and no sound file.
    soundFileName?.let {
      executor.execute(HostRunnable(brandAudioPlayerState, it, 19))
    }
  }
}
