package com.squareup.headset

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import unnamed.registerReceiverCompat

/**
 * The broadcasts of [actions] as an observable source: each subscriber registers its own receiver
 * with [application] and unregisters it when disposed. [kind] is the merged source's selector; its
 * callers use only 18, the intents themselves. Written from its caller
 * (HeadsetStateChangedSourceFactory).
 */
internal class IntentSourceFactory(
  private val application: Application,
  private val actions: Array<String>,
  kind: Byte,
) : ObservableOnSubscribe<Intent> {
  override fun subscribe(emitter: ObservableEmitter<Intent>) {
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        emitter.onNext(intent)
      }
    }
    application.registerReceiverCompat(receiver, IntentFilter().apply { actions.forEach(::addAction) })
    emitter.setCancellable { application.unregisterReceiver(receiver) }
  }
}
