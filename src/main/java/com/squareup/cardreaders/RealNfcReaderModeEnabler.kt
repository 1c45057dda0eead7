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
 * Turns NFC reader mode on for the tracked [activityReference] while in scope, and turns it off again
 * in [releaseReaderMode] once [onExitScope] is called. Every attempt is reported through [statusReporter]
 * and the reader mode state is pushed to [resultRelay].
 */
internal class RealNfcReaderModeEnabler(
    internal val nfcAdapterHolder: NfcAdapterHolder,
    internal val currentActivity: ActivityListener,
    internal val resultRelay: CommandQueue,
    internal val statusReporter: DelegateHolder2,
    private val dispatcher: CoroutineContext
) : ScopeListener {
    /**
     * Held weakly so this enabler never keeps the activity alive; it must be set before
     * onEnterScope, or entering does nothing.
     */
    var activityReference: WeakReference<Activity>? = null

    /** The tag detector takes the tags that reader mode discovers. */
    internal val resultConsumer: NfcAdapter.ReaderCallback get() = resultRelay

    @SuppressLint("MissingPermission")
    private suspend fun enterScopeEffect() {
        val statusRelay = resultRelay.readerModeEnabled

        // With no adapter or no live activity, nothing is reported and the relay is left
        // untouched.
        val nfcAdapter = nfcAdapterHolder.adapter ?: return
        val nfcActivity = activityReference?.get() ?: return

        logcat(VERBOSE) { "enabling NFC reader mode" }

        // A destroyed activity cannot host reader mode, so the state is pushed as off and the
        // reference is dropped.
        if (nfcActivity.isDestroyed) {
            statusRelay.accept(false)
            statusReporter.report(nfcActivity.hashCode(), ReaderModeSuccess)
            activityReference = null
        } else {
            val result: OperationResult = try {
                // Only NFC-A tags are polled, NDEF checks are skipped and the platform sounds are
                // silenced; tags go to resultConsumer.
                nfcAdapter.enableReaderMode(
                    nfcActivity,
                    resultConsumer,
                    NfcAdapter.FLAG_READER_NFC_A or
                        NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
                        NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
                    null
                )
                ReaderModeSuccess
            } catch (e: Exception) {
                FailureResult(e.toString())
            }

            // The activity's hash code ties each report to one activity instance.
            statusReporter.report(nfcActivity.hashCode(), result)
            statusRelay.accept(true)
        }
    }

    @SuppressLint("MissingPermission")
    fun releaseReaderMode() {
        val statusRelay = resultRelay.readerModeEnabled

        val nfcAdapter: NfcAdapter? = nfcAdapterHolder.adapter
        if (nfcAdapter == null) return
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
        // Enabling runs in a coroutine on dispatcher, while releasing runs directly on the calling
        // thread.
        scope.createScope(dispatcher).launch {
            enterScopeEffect()
        }
    }

    override fun onExitScope() {
        releaseReaderMode()
    }
}
