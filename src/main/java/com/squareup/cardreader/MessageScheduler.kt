package com.squareup.cardreader

import android.os.Handler
import io.reactivex.Single
import unnamed.CardReadEvent

/**
 * Runs reader messages through a processor on a work handler's thread and delivers each output on
 * the callback handler (RealCardreaderMessenger's lifecycle, handler and TMN schedulers). Written
 * from its callers: `schedule` is what `route` returns, core's merged `TaskRunnable` case 2 its
 * work step (the processor runs, then `onSuccess` is posted) and `TaggedRunnable` case 16 its
 * delivery.
 */
internal class MessageScheduler(
  private val workHandler: Handler,
  @JvmField val handler: Handler,
  @JvmField val processor: Function1<CardReadEvent, Any?>,
) {
  fun schedule(event: CardReadEvent): Single<ReaderMessage.ReaderOutput> =
    Single.create { emitter ->
      workHandler.post {
        val output = processor.invoke(event) as ReaderMessage.ReaderOutput?
        handler.post { emitter.onSuccess(output!!) }
      }
    }
}
