/*
 * Routes a reader audio request to the brand audio player state held by the workflow's worker.
 * Success and failure messages each enqueue one wav file by name through CommonUtils. The re-touch
 * loop message instead submits tasks straight to the main-thread executor and passes true as the
 * BrandAudioPlayTask's third argument. Any other message only updates the stored value.
 */
package com.squareup.cdx.tmn

import com.squareup.brandaudio.BrandAudioPlayTask
import com.squareup.cardreader.TmnAudio
import com.squareup.cardreader.TmnPaymentFeatureOutput
import unnamed.BrandAudioPlayerState
import unnamed.CommonUtils
import unnamed.DispatchRunnable4
import unnamed.MainThreadExecutor

private class AudioWorkerRequestHandler(
  private val workflow: RealCardreaderTmnPaymentWorkflow
) {
  operator fun invoke(
    request: TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest
  ) {
    val worker = workflow.brandAudioPlayerStateWorker
    with(worker) {
      val audioMessage = request.audioMessage
      // Stored before the when, so even unhandled messages replace the previous value on the
      // worker.
      tmnAudio = audioMessage

      // Throws a ClassCastException if the buffer holds any other type.
      val brandAudioPlayerState = buffer as BrandAudioPlayerState
      when (audioMessage) {
        TmnAudio.TMN_AUDIO_QP_SUCCESS -> {
          CommonUtils.enqueueRequest(brandAudioPlayerState, "tmn_qp_success.wav")
        }
        TmnAudio.TMN_AUDIO_SUICA_SUCCESS -> {
          CommonUtils.enqueueRequest(brandAudioPlayerState, "tmn_suica_success.wav")
        }
        TmnAudio.TMN_AUDIO_SUICA_SUCCESS_2 -> {
          CommonUtils.enqueueRequest(brandAudioPlayerState, "tmn_suica_success2.wav")
        }
        TmnAudio.TMN_AUDIO_ID_SUCCESS -> {
          CommonUtils.enqueueRequest(brandAudioPlayerState, "tmn_id_success.wav")
        }
        TmnAudio.TMN_AUDIO_FAILURE -> {
          CommonUtils.enqueueRequest(brandAudioPlayerState, "tmn_error.wav")
        }
        TmnAudio.TMN_AUDIO_RE_TOUCH_LOOP -> {
          val executor = brandAudioPlayerState.executor as MainThreadExecutor
          // The DispatchRunnable4 is submitted only when no media player exists yet. Here it takes
          // the state's own boostVolume, while the brand success path passes true.
          if (brandAudioPlayerState.mediaPlayer == null) {
            executor.execute(
              DispatchRunnable4(brandAudioPlayerState, brandAudioPlayerState.boostVolume, 3)
            )
          }
          // Submitted every time, whether or not the media player already existed.
          executor.execute(
            BrandAudioPlayTask(brandAudioPlayerState, "tmn_miryo_retouch_with_voice.wav", true)
          )
        }
        else -> Unit
      }
    }
  }
}
