/*
 * Wires the sonic branding audio pieces into Dagger: the audio player binding, a single shared
 * audio HandlerThread, a separate single-thread Rx scheduler, and read-only payment sound
 * settings. The thread enforcer and the serial executor both take the HandlerThread, so both are
 * bound to its looper thread, and work posted through the executor runs on the thread the enforcer
 * checks for.
 */
package com.squareup.sdk.mobilepayments

import android.os.Handler
import android.os.HandlerThread
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.internal.schedulers.ExecutorScheduler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.asObservable
import unnamed.ActivityScopeHolder
import unnamed.BrandAudioPlayerState
import unnamed.MainThreadExecutor
import unnamed.PaymentSoundSettings
import unnamed.SerialAudioThreadExecutor
import unnamed.SingleThreadEnforcer
import unnamed.SonicBrandingAudioPlayer
import unnamed.newNamedSingleThreadExecutor

@Module
abstract class MobilePaymentsSdkSonicBrandingModule {
  @Binds
  abstract fun provideSonicBrandingAudioPlayer(sonicBrandingAudioPlayer: BrandAudioPlayerState): SonicBrandingAudioPlayer

  companion object {
    /**
     * Started on first access and held in the companion, so every injection of HandlerThread gets
     * this same running thread.
     */
    private val audioHandlerThread: HandlerThread by lazy {
      HandlerThread("Audio Thread").apply { start() }
    }

    @Provides
    fun provideAudioHandlerThread(): HandlerThread = audioHandlerThread

    @Provides
    fun provideAudioScheduler(): Scheduler = ExecutorScheduler(newNamedSingleThreadExecutor("Audio Scheduler"), false)

    @Provides
    fun provideAudioThreadEnforcer(audioThread: HandlerThread): ActivityScopeHolder =
      SingleThreadEnforcer(audioThread.looper.thread)

    @Provides
    fun providePaymentSoundSettings(features: Features): PaymentSoundSettings =
      // Read-only settings backed by the feature flag; writes are ignored.
      object : PaymentSoundSettings {
        override var allowCardNetworkSounds: Boolean
          get() = settings.value
          set(allowCardNetworkSounds) = Unit

        override val allowCardNetworkSoundsObservable: Observable<Boolean>
          get() = settings.asObservable()

        // A new flow is built on every read, holding the flag's value at that moment, so later
        // flag changes reach only later reads or subscriptions.
        override val settings: StateFlow<Boolean>
          get() = MutableStateFlow(features.isEnabled(Feature.CAN_PLAY_MASTERCARD_EMV_TONES))

        override fun set(settingsData: Boolean) = Unit
      }

    @Provides
    fun provideSerialAudioThreadExecutor(audioThread: HandlerThread): SerialAudioThreadExecutor =
      MainThreadExecutor(Handler(audioThread.looper))
  }
}
