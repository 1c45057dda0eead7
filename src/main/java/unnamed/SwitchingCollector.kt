/*
 * Adapts many unrelated flow subscriptions to one FlowCollector type: the id byte chosen at
 * construction picks which branch of emit handles every value, and collector is the object that
 * branch casts and writes to. Branches push values into Compose state, RxJava relays and emitters,
 * Datadog RUM monitors, key-value stores, USB and NFC platform APIs, or channels. Branches share
 * no state; each call reads or changes only its own collector, so one instance serves every
 * emission of a flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.datadog.android.rum.RumActionType
import com.squareup.android.activity.ActivityListener
import com.squareup.btscan.BtPermissionHolderUpdater
import com.squareup.btscan.v2.BleScanner
import com.squareup.btscan.v2.ContinuousBleCardreaderScanner
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.usb.UsbHidStateMachineConnector
import com.squareup.cardreaders.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderWorkflow
import com.squareup.cardreaders.ConnectedCardreaders
import com.squareup.cardreaders.ConnectedReader
import com.squareup.cardreaders.RealNfcReaderModeEnabler
import com.squareup.cardreaders.RealCardreaders
import com.squareup.cardreaders.StandardSecureSessionWorkflow
import com.squareup.cardreaders.hostid.HostIdStoreRunner
import com.squareup.cdx.payment.ForegroundReaderPowerUpSender
import com.squareup.cdx.payment.RealCardreaderPayments
import com.squareup.datadog.plugin.BreadcrumbReportingPlugin
import com.squareup.datadog.plugin.InteractionEventLoggingPlugin
import com.squareup.datadog.plugin.LoginStatusPlugin
import com.squareup.datadog.plugin.DatadogUploadErrorReportingPlugin
import com.squareup.datadog.plugin.UserJourneyPlugin
import com.squareup.datadog.reporting.DatadogNetworkErrorException
import com.squareup.log.ErrorLogger
import com.squareup.usb.UsbAttachedActivity
import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.ui.TextController
import com.squareup.usb.UsbAttachedActivityEnabler
import com.squareup.usb.UsbDetachedReceiver
import com.squareup.usb.UsbDetachedReceiverEnabler
import com.squareup.utilities.ui.RefreshingValues
import io.reactivex.Emitter
import java.lang.ref.WeakReference
import java.util.Optional
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority

/** Flow collector whose handling of each value is selected by [id]. */
@Suppress("UNCHECKED_CAST")
class SwitchingCollector(
    val id: Byte,
    val collector: Any?
) : FlowCollector<Any?> {

    /**
     * Each id fixes the types of value and collector, and a wrong pairing fails with
     * ClassCastException at the cast. Ids not listed, including negative ones, fall through to the
     * camera-state branch, which stays out of the built file (src/pending/outside).
     */
    override suspend fun emit(value: Any?) {
        when (id.toInt()) {
            // Only presence is read: a present Optional sets isForegroundFlow to true and an empty
            // one to false, whatever the wrapped object is.
            0 -> (collector as ActivityListener).isForegroundFlow.value = (value as Optional<*>).isPresent
            // The value is ignored; each emission is a request to start stylus handwriting.
            1 -> {
                val manager = collector as androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
                // Stylus handwriting is only requested on API level 34 and above; on older devices
                // the emission has no effect.
                if (Build.VERSION.SDK_INT >= 34) {
                    manager.startStylusHandwriting()
                }
            }
            2 -> {
                // Each breadcrumb becomes one custom RUM action named by its message, with its
                // metadata passed as attributes through an unchecked cast to a string-keyed map.
                val action = value as BreadcrumbEvent
                val monitor = (collector as BreadcrumbReportingPlugin).sdkCore.getRumMonitor()
                monitor.addAction(
                    RumActionType.CUSTOM,
                    action.message,
                    action.metadata as Map<String, Any?>
                )
            }
            // Relays each Boolean unchanged to the dispatcher's bluetoothPermissionGranted relay.
            3 -> (collector as BtPermissionHolderUpdater).dispatcher.bluetoothPermissionGranted.accept(value as Boolean)
            5 -> {
                // Each firmware event log received from the reader is stored in the reader
                // preferences under this workflow's cardreaderId.
                val it = value as EventLogFeatureOutput.OnEventLogReceived
                val workflow = collector as CardreaderWorkflow
                workflow.readerPreferences.logFirmwareEventLog(workflow.cardreaderId, it)
            }
            6 -> {
                // Any Number is narrowed to Float, for example an Int 3 becomes 3.0f, and passed
                // to whatever callback the state holds at emit time, so replacing the state's
                // value redirects later emissions.
                val floatValue = (value as Number).toFloat()
                ((collector as State<*>).value as (Float) -> Any?).invoke(floatValue)
            }
            7 -> {
                // A Long outside the Int range wraps when narrowed here.
                val count = (value as Number).toInt()
                val state = ((collector as ContinuousBleCardreaderScanner).scanHandler as BleScanner).stateFlow
                // Compare-and-set loop: it rereads the state and retries until no other writer
                // changed it between read and write. The new ScanState comes only from count
                // clamped to zero or more, for example -2 gives ScanState(0); current is only
                // type-checked.
                do {
                    val current = state.value
                    current as ScanState
                    val update = ScanState(count.coerceAtLeast(0))
                } while (!state.compareAndSet(current, update))
            }
            9 -> {
                // Upload network errors go as they are to the plugin's error logger; the cast
                // fails if errorSource is not an ErrorLogger.
                val dadogException = value as DatadogNetworkErrorException
                collector as DatadogUploadErrorReportingPlugin
                (collector.errorSource as ErrorLogger).logError(dadogException)
            }
            10 -> {
                // Removing a start interaction that is not in the list leaves the list unchanged,
                // so an unmatched exit, unfocus, release or cancel has no effect.
                val delegate = value as Interaction
                collector as SnapshotStateList<Interaction>
                // Hover enters, focuses and presses are added. The other listed types remove
                // the enter, focus or press they reference, so each start and end pair
                // cancels out. Anything else is ignored.
                when (delegate) {
                    is HoverInteraction.Enter -> collector.add(delegate)
                    is HoverInteraction.Exit -> collector.remove(delegate.enter)
                    is FocusInteraction.Focus -> collector.add(delegate)
                    is FocusInteraction.Unfocus -> collector.remove(delegate.focus)
                    is PressInteraction.Press -> collector.add(delegate)
                    is PressInteraction.Release -> collector.remove(delegate.press)
                    is PressInteraction.Cancel -> collector.remove(delegate.press)
                    else -> Unit
                }
            }
            // Appends every value, null and duplicates included.
            11 -> (collector as MutableCollection<Any?>).add(value)
            12 -> {
                // Only true sends power-up hints; false does nothing.
                if (value as Boolean) {
                    val foregroundSender = collector as ForegroundReaderPowerUpSender
                    val realCardreaderPayments = foregroundSender.powerUpSink as RealCardreaderPayments
                    // Readers come from the RealCardreaders reached through the sender's
                    // powerUpSink, so both casts must match how the sender is wired.
                    val readers = (realCardreaderPayments.cardReaderPayments as RealCardreaders).getReaders()
                    for (reader in readers.connectedReaders()) {
                        // Readers that are not ConnectedReader instances are skipped; each
                        // matching one gets its own hint message, built with argument 15.
                        if (reader is ConnectedReader) {
                            val hint = PaymentFeatureMessage.SendReaderPowerupHint(15)
                            reader.onReaderInput(hint)
                        }
                    }
                }
            }
            13 -> {
                // The value is a pair of reader identifier and a Number narrowed to Byte, which
                // keeps only the low eight bits: 300 becomes 44.
                val (first, second) = value as Pair<*, *>
                val cardreader = first as BleCardreaderIdentifier
                val dataByte = (second as Number).toByte()

                collector as HostIdStoreRunner
                val store = collector.hostIdStore
                val hostIds = store.keyValueSource.get().readers

                // Only the first stored entry with a matching identifier is considered; a reader
                // with no stored entry is ignored, not added.
                val thisHostId = hostIds.firstOrNull { it.identifier == cardreader }
                if (thisHostId != null) {
                    val data = thisHostId.metadata

                    // The store is written only when the stored host id differs, so repeating the
                    // same pair causes no write.
                    if (data.hostId != dataByte) {
                        val updatedHostId = SavedCardreader(thisHostId.identifier, CardreaderMetadata(dataByte))
                        // Removes the old entry and appends the replacement, so the updated reader
                        // moves to the end of the list.
                        val newHostIds = (hostIds - thisHostId) + updatedHostId
                        val newHostIdsSettings = ConnectedCardreaders(newHostIds)
                        val priority = LogPriority.VERBOSE
                        store.keyValueSource.set(newHostIdsSettings)
                    }
                }
            }
            14 -> {
                // No value of the expected type exists, so only null gets past the type check.
                if (value == null) {
                    val plugin = collector as InteractionEventLoggingPlugin
                    mapOf("interaction-data" to plugin.gson.toJsonTree(null))
                    (plugin.interactionSource as DatadogSettings).getRumMonitor()
                    throw NullPointerException()
                }
                throw ClassCastException()
            }
            15 -> {
                value as LoggedInBase
                collector as LoginStatusPlugin
                // Every LoggedInBase value sets the status flag to true. Only LoggedInState
                // values also register the country code, merchant token and unit token.
                if (value is LoggedInState) {
                    val map = buildMap {
                        put("country-code", collector.userRepository.getCountryCode().name)
                        put("merchant-token", value.sessionTokenScope.merchantToken)
                        put("unit-token", value.sessionTokenScope.unitToken)
                    }
                    // The unit token becomes the Datadog user id, and the whole map, unit token
                    // included, is sent as extra user info.
                    val unitToken = map["unit-token"] as String
                    com.datadog.android.Datadog.getInstance("com.squareup.datadog").setUserInfo(unitToken, extraInfo = map)
                }

                (collector.statusSink as StatusSink).stateFlow.value = true
            }
            16 -> {
                // The rendering goes to sessionSubject first, then its fields are copied into the
                // separate state flows; the snapshot half of the output is not used.
                val output = value as RenderingAndSnapshot<InteractionReadiness>
                collector as RealCardreaderPayments
                collector.sessionSubject.accept(output.rendering)
                val state = output.rendering
                collector.stateFlowMain.value = state
                collector.recordReady.value = state.recordReady
                collector.appleVasReady.value = state.appleVasReady
                collector.readNfcPayloadReady.value = state.readNfcPayloadReady
                collector.hceReadiness.value = state.hceReadiness
            }
            17 -> {
                // The value is ignored; each emission acts as a refresh tick that reinvokes both
                // providers, primary before secondary, and stores their results.
                collector as RefreshingValues
                collector.primaryState.value = collector.primaryProvider.invoke()
                collector.secondaryState.value = collector.secondaryProvider.invoke()
            }
            18 -> {
                // A present Optional carries the activity to enable NFC reader mode on; an empty
                // one releases reader mode.
                val optional = value as Optional<*>
                val present = optional.isPresent
                collector as RealNfcReaderModeEnabler
                if (present) {
                    val activity = optional.get() as Activity
                    val success = ReaderModeSuccess
                    val adapter: NfcAdapter? = collector.nfcAdapterHolder.adapter
                    // Without an NFC adapter the emission does nothing, and reader mode is not
                    // released either.
                    if (adapter != null) {
                        // Any earlier reader mode is released before enabling, so it does not stay
                        // active on a previous activity.
                        collector.releaseReaderMode()
                        val priority = LogPriority.VERBOSE
                        // The activity is held weakly, so this reference does not keep it from
                        // being garbage collected.
                        collector.activityReference = WeakReference(activity)
                        val options = Bundle()
                        val callback = collector.resultConsumer

                        val result: OperationResult = if (adapter == null) {
                            FailureResult("Null NfcAdapter")
                        } else {
                            try {
                                // Polls NFC-A and NFC-B tags, skips the NDEF check and turns off
                                // platform sounds; discovered tags go to resultConsumer.
                                adapter.enableReaderMode(
                                    activity,
                                    callback,
                                    NfcAdapter.FLAG_READER_NFC_A or
                                        NfcAdapter.FLAG_READER_NFC_B or
                                        NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
                                        NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
                                    options
                                )
                                success
                            } catch (e: Exception) {
                                // A thrown exception becomes a FailureResult with its text instead
                                // of propagating out of emit.
                                FailureResult(e.toString())
                            }
                        }
                        // The relay gets true only for ReaderModeSuccess, and the activity's hash
                        // code identifies the attempt in the status report.
                        collector.resultRelay.readerModeEnabled.accept(result is ReaderModeSuccess)

                        val hashCode = activity.hashCode()
                        collector.statusReporter.report(hashCode, result)
                    }
                } else {
                    collector.releaseReaderMode()
                }
            }
            19 -> {
                // Each HID report is wrapped in OnHidReport and sent to the producer channel; send
                // suspends while the channel is full, so emit waits for the consumer.
                val bytes = value as ByteArray
                (collector as ProducerScope<HidRequest>).send(OnHidReport(bytes))
            }
            20 -> {
                // The first byte is the report ID, and the whole array, that byte included, is
                // sent as report data. Masking with 0xFF keeps a high ID positive: byte 0x85 gives
                // 0x85 and then 0x285, where sign extension would give a negative value.
                val reportId = value as ByteArray
                // Report type "output" in the high byte, report ID in the low byte.
                val reportIdWithType = (reportId[0].toInt() and 0xFF) or 0x200
                collector as UsbHidStateMachineConnector
                val connection = collector.utils.deviceConnection
                // Without a device connection nothing is sent; the transfer's return value is not
                // checked, and the call waits at most 500 ms.
                connection?.let {
                    connection.controlTransfer(
                        /* requestType = host to device, class, interface */
                        0x21,
                        /* request = HID SET_REPORT */
                        9,
                        /* value = */
                        reportIdWithType,
                        /* index = */
                        0,
                        /* buffer = */
                        reportId,
                        /* length = */
                        reportId.size,
                        /* timeout = */
                        500 // ms
                    )
                }
            }
            // Ids 21 and 22 both forward each value unchanged to the emitter; a null value fails
            // the cast to Any.
            21 -> {
                (collector as Emitter<Any>).onNext(value as Any)
            }
            22 -> {
                (collector as Emitter<Any>).onNext(value as Any)
            }
            23 -> {
                // Each secure session output is logged together with the reader taken from the
                // workflow's feature host.
                val output = value as SecureSessionFeatureOutput
                collector as StandardSecureSessionWorkflow
                val eventLogger = collector.eventLogger
                val reader = (collector.featureHost as CardreaderMessenger).reader
                eventLogger.logSecureSessionFeatureOutputEvent(reader, output)
            }
            24 -> {
                val text = value as String
                val state = collector as MutableState<TextFieldValue>
                // The state is replaced only when the text differs, so an echo of the current text
                // keeps the selection; new text puts the cursor at its end, for example "abc"
                // gives TextRange(3).
                if (state.value.text != text) {
                    val length = text.length
                    state.value = TextFieldValue(text, TextRange(length))
                }
            }
            25 -> {
                // Only the text reaches the controller; selection and composition are dropped.
                val text = (value as TextFieldValue).text
                val store = collector as TextController
                store.textValue = text
            }
            26 -> {
                // True enables and false disables the USB attached activity component;
                // DONT_KILL_APP keeps the app process running while the setting changes.
                collector as UsbAttachedActivityEnabler
                collector.packageManager.setComponentEnabledSetting(
                    ComponentName(collector.application.packageName, UsbAttachedActivity::class.java.name),
                    if (value as Boolean) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
            27 -> {
                // Same toggle as the previous branch, applied to the USB detached receiver
                // component.
                collector as UsbDetachedReceiverEnabler
                collector.packageManager.setComponentEnabledSetting(
                    ComponentName(collector.application.packageName, UsbDetachedReceiver::class.java.name),
                    if (value as Boolean) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
            }
            28 -> {
                val name = value as UserJourneyEvent
                collector as UserJourneyPlugin
                val scope = collector.scope
                // Start and finish events reset the journey state and then log a custom RUM
                // action; updates log without a reset, and other events are ignored. A null name
                // or map from SharedUtils throws NullPointerException at the !! assertions.
                if (name is UserJourneyStartedEvent || name is UserJourneyFinishedEvent) {
                    collector.journeyState.reset()
                    (scope as DatadogSettings).getRumMonitor()
                        .addAction(
                            RumActionType.CUSTOM,
                            SharedUtils.userJourneyName(name)!!,
                            SharedUtils.userJourneyMap(name)!!
                        )
                } else if (name is JourneyUpdated) {
                    (scope as DatadogSettings).getRumMonitor()
                        .addAction(
                            RumActionType.CUSTOM,
                            SharedUtils.userJourneyName(name)!!,
                            SharedUtils.userJourneyMap(name)!!
                        )
                }
            }
        }
    }
}
