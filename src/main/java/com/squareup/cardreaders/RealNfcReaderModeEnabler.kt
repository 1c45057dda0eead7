package com.squareup.cardreaders

import android.annotation.SuppressLint
import android.app.Activity
import android.nfc.NfcAdapter
import com.squareup.android.activity.ActivityListener
import com.squareup.nfcutils.NfcAdapterHolder
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import logcat.LogPriority.VERBOSE
import logcat.logcat
import unnamed.CommandQueue
import unnamed.DelegateHolder2
import unnamed.FailureResult
import unnamed.OperationResult
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.ReaderModeSuccess
import unnamed.createScope

/**
 * Turns NFC reader mode on for each activity [currentActivity] reports resumed while in scope, and turns
 * it off again in [releaseReaderMode] when none is resumed or once [onExitScope] is called. Every
 * attempt is reported through [statusReporter] and the reader mode state is pushed to [resultRelay].
 */
internal class RealNfcReaderModeEnabler(
    internal val nfcAdapterHolder: NfcAdapterHolder,
    internal val currentActivity: ActivityListener,
    internal val resultRelay: CommandQueue,
    internal val statusReporter: DelegateHolder2,
    private val dispatcher: CoroutineContext
) : ScopeListener {
    /**
     * Held weakly so this enabler never keeps the activity alive; set to each resumed activity by
     * [NfcReaderModeScopeObserver].
     */
    var activityReference: WeakReference<Activity>? = null

    /** The tag detector takes the tags that reader mode discovers. */
    internal val resultConsumer: NfcAdapter.ReaderCallback get() = resultRelay

    @SuppressLint("MissingPermission")
    fun releaseReaderMode() {
        val statusRelay = resultRelay.readerModeEnabled

        val nfcAdapter: NfcAdapter? = nfcAdapterHolder.adapter
        val nfcActivity = activityReference?.get() ?: return

        logcat(VERBOSE) { "disabling NFC reader mode" }

        if (nfcActivity.isDestroyed) {
            statusRelay.accept(false)
            statusReporter.report(nfcActivity.hashCode(), ReaderModeSuccess)
            activityReference = null
            return
        }

        val result: OperationResult = if (nfcAdapter == null) {
            FailureResult("Null NfcAdapter")
        } else {
            try {
                nfcAdapter.disableReaderMode(nfcActivity)
                ReaderModeSuccess
            } catch (e: Exception) {
                FailureResult(e.toString())
            }
        }
        statusReporter.report(nfcActivity.hashCode(), result)
        statusRelay.accept(false)
        // Cleared after every release, so a later enter needs the activity set again.
        activityReference = null
    }

    override fun onEnterScope(scope: ScopeContext) {
        // Following the resumed activity runs in a coroutine on dispatcher, while the release on
        // exit runs directly on the calling thread.
        scope.createScope(dispatcher).launch(block = NfcReaderModeScopeObserver(this))
    }

    override fun onExitScope() {
        releaseReaderMode()
    }
}
