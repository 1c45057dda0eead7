/*
 * Drives the native card reader core through its JNI bindings. handleInput turns each reader input
 * message into native calls, usually forwards the resulting output to messageSink and returns it.
 * release tears the native objects down. Initialize and prepare messages create a native reader
 * handle by one of three routes (RPC, standard BLE or ECR) and cache it in featurePointer, which
 * the connect and feature-flag messages and EventLogFeatureHandler later read. On the RPC paths
 * without a TCP host, and with squid enabled, a key-agreement session is also created and kept
 * until release. A handle must be cached before ConnectStandard or SetLcrFeatureFlags arrive.
 */
package com.squareup.cardreader

import com.squareup.cardreader.CardReaderFeatureMessage.ConnectEcr
import com.squareup.cardreader.CardReaderFeatureMessage.ConnectRpc
import com.squareup.cardreader.CardReaderFeatureMessage.ConnectStandard
import com.squareup.cardreader.CardReaderFeatureMessage.GetLcrFeatureFlagDefaults
import com.squareup.cardreader.CardReaderFeatureMessage.InitializeType
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareCardReaderFeature
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType
import com.squareup.cardreader.CardReaderFeatureMessage.ProcessEcrCallback
import com.squareup.cardreader.CardReaderFeatureMessage.SetLcrFeatureFlags
import com.squareup.cardreader.CardReaderFeatureOutput.CardreaderResult
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagDefaultsReceived
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsFailed
import com.squareup.cardreader.CardReaderFeatureOutput.LcrFeatureFlagsSuccess
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnCardReaderFeatureInitialized
import com.squareup.cardreader.CardReaderFeatureOutput.OnConnectFailed
import com.squareup.cardreader.CardReaderFeatureOutput.OnConnectSuccess
import com.squareup.cardreader.lcr.CardreaderNativeJNI
import com.squareup.cardreader.lcr.CrCardreaderResult
import com.squareup.cardreader.lcr.LogNativeJNI
import com.squareup.cardreader.lcr.SquidExistingSessionResult
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.EcrAudioPlayer
import com.squareup.cardreaders.EmbeddedCardreaderIdentifier
import com.squareup.features.buyer.AvailableBuyerFeature
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import unnamed.BleBackendApi
import unnamed.BuyerFeatureChecker
import unnamed.CardreaderNativeInterface
import unnamed.Closeable2
import unnamed.EnvironmentConfig
import unnamed.TimerApi
import unnamed.NativeHandle
import unnamed.ReactBridgeHelper
import unnamed.MessengerConfig
import unnamed.Unreachable
import unnamed.LogNativeInterface

/**
 * Handles card reader feature messages, owns the native reader handle and squid session, and
 * passes itself to each native initializer.
 */
class CardReaderFeatureHandler(
    @JvmField val readerConfig: CardreaderIdentifier,
    private val messageSink: ReaderOutputForwarder,
    private val clientPointer: TimerApi,
    private val contextPointer: BleBackendApi,
    cardreaderNativeInterface: CardreaderNativeInterface,
    universalAdapter: LogNativeInterface,
    @JvmField val deviceId: String,
    val buyerEnvironment: EnvironmentConfig,
    reactBridgeHelper: ReactBridgeHelper,
    val scope: CoroutineScope,
    @JvmField val featureFlags: BuyerFeatureChecker,
    squidConfig: MessengerConfig,
    private val squidDisabled: Boolean,
    private val audioToneProvider: EcrAudioPlayer
) : Closeable2, ReaderMessageHandler {
    /**
     * Set only by the initialize and prepare branches, including when squid setup fails; reading
     * it before then through getFeaturePointer throws UninitializedPropertyAccessException.
     */
    internal lateinit var featurePointer: NativeHandle
    /**
     * Assigned in initSquidSession whenever a session is set up, whether or not its init
     * succeeded, and ended in release.
     */
    private lateinit var squidKeyAgreeSessionPointer: NativeHandle

    /**
     * Does nothing unless a reader handle was cached. The squid session is ended and freed first,
     * then ECR audio tones are reset. Only then is the reader told it was unplugged, terminated,
     * stripped of JNI resources and freed. Each native result code is converted but not acted on.
     */
    override fun release() {
        if (::featurePointer.isInitialized) {
            if (!squidDisabled) {
                // Only the RPC initialize and prepare paths without a TCP host create a session,
                // so standard and ECR readers skip this.
                if (::squidKeyAgreeSessionPointer.isInitialized) {
                    SquidExistingSessionResult.swigToEnum(
                        CardreaderNativeJNI.squid_existing_session_feature_term(
                            squidKeyAgreeSessionPointer.pointer
                        )
                    )
                    SquidExistingSessionResult.swigToEnum(
                        CardreaderNativeJNI.squid_existing_session_feature_free(
                            squidKeyAgreeSessionPointer.pointer
                        )
                    )
                }
            }

            // Same condition under which initializeEcr installs the tones, so the reset matches
            // that setup.
            if (readerConfig is EmbeddedCardreaderIdentifier &&
                featureFlags.isEnabled(AvailableBuyerFeature.ECR_ENABLE_ECR_NATIVE_AUDIO)
            ) {
                CardreaderNativeJNI.cardreader_reset_ecr_audio_tones()
            }

            CrCardreaderResult.swigToEnum(
                CardreaderNativeJNI.cr_cardreader_notify_reader_unplugged(featurePointer.pointer)
            )
            CrCardreaderResult.swigToEnum(
                CardreaderNativeJNI.cr_cardreader_term(featurePointer.pointer)
            )
            CardreaderNativeJNI.cleanup_jni_resources_cardreader(featurePointer.pointer)
            CrCardreaderResult.swigToEnum(
                CardreaderNativeJNI.cr_cardreader_free(featurePointer.pointer)
            )
        }
    }

    fun getFeaturePointer(): NativeHandle = featurePointer

    override fun handleInput(
        message: ReaderMessage.ReaderInput,
        readerContext: CardReaderFeatureHandler?
    ): ReaderMessage.ReaderOutput? {
        // Each branch except ProcessEcrCallback forwards its output to messageSink before
        // returning it; unknown messages report through Unreachable and yield null.
        return when (message) {
            is CardReaderFeatureMessage.InitializeCardReaderFeature -> {
                LogNativeJNI.set_logging_enabled(message.lcrLogging)

                val featurePointerResult = when (val initializeType = message.initializeType) {
                    is InitializeType.Rpc -> {
                        val tcpHostName = initializeType.tcpHostName
                        if (tcpHostName != null) {
                            // tcpHostName must be host:port. A value without a colon fails
                            // destructuring, and a non-numeric port makes toInt throw.
                            val (ip, port) = tcpHostName.split(":")
                            var socketPointer: NativeHandle? = null
                            // Retry the socket a few times before giving up
                            for (i in 0..4) {
                                val initResult = CardreaderNativeJNI.cardreader_initialize_rpc_socket(
                                    clientPointer.getClient().pointer,
                                    this,
                                    ip,
                                    port.toInt(),
                                    false,
                                    squidDisabled
                                )
                                if (initResult != 0L) {
                                    socketPointer = NativeHandle(initResult)
                                    break
                                }

                                // Up to five attempts are made. The 300 ms sleep also follows the
                                // last failure, so a host that never answers blocks this thread
                                // for about 1.5 s before null is returned.
                                Thread.sleep(300)
                            }
                            // The TCP socket path sets up no squid session, unlike the path below.
                            socketPointer
                        } else {
                            // A squid session is set up on the new handle. If that fails, the
                            // handle is still cached so close() releases it, and the result is
                            // NotInitialized.
                            CardreaderNativeJNI
                                .cardreader_initialize_rpc(clientPointer.getClient().pointer, this, squidDisabled)
                                .let { if (it == 0L) null else NativeHandle(it) }
                                .takeUnless {
                                    (initSquidSession(it) != SquidExistingSessionResult.CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS)
                                        .also { failed -> if (failed) featurePointer = it!! }
                                }
                        }
                    }
                    // Standard and ECR handles get no squid session.
                    InitializeType.Standard -> initializeStandard()
                    is InitializeType.Ecr -> {
                        initializeEcr(initializeType.accountCountryCode)
                    }
                    else -> {
                        Unreachable.noWhenBranchMatched()
                        return null
                    }
                }

                // A null handle from any route becomes NotInitialized. Otherwise the reader is
                // notified it is plugged in, and that result decides success or failure; the
                // handle stays cached even when the plug notification fails.
                val output = featurePointerResult?.let {
                    // Cache the pointer.
                    this.featurePointer = it

                    // Tell LCR we are plugged in.
                    val result = CrCardreaderResult.swigToEnum(
                        CardreaderNativeJNI.cr_cardreader_notify_reader_plugged(
                            it.pointer
                        )
                    )
                    val cardreaderResult =
                        CardReaderResultMapper.toCardreaderResult(result)
                    when (cardreaderResult) {
                        CardreaderResult.CardreaderResultSuccess ->
                            OnCardReaderFeatureInitialized
                        else -> OnCardReaderFeatureFailed(cardreaderResult)
                    }
                } ?: OnCardReaderFeatureFailed(CardreaderResult.CardreaderResultNotInitialized)
                messageSink.accept(output)
                output
            }
            is PrepareCardReaderFeature -> {
                LogNativeJNI.set_logging_enabled(message.lcrLogging)

                // Prepare creates the same handles as initialize but skips the plug notification,
                // leaving that to ConnectStandard. The RPC route uses cardreader_prepare_rpc and
                // has no TCP variant.
                val featurePointerResult = when (val prepareType = message.prepareType) {
                    PrepareType.Standard -> initializeStandard()
                    is PrepareType.Ecr -> {
                        initializeEcr(prepareType.accountCountryCode)
                    }
                    is PrepareType.Rpc -> {
                        // initSquidSession(null) reports success, so a zero native result still
                        // ends as null. On a squid failure the handle is cached for release while
                        // the branch reports NotInitialized.
                        CardreaderNativeJNI
                            .cardreader_prepare_rpc(clientPointer.getClient().pointer, this, squidDisabled)
                            .let { if (it == 0L) null else NativeHandle(it) }
                            .takeUnless {
                                (initSquidSession(it) != SquidExistingSessionResult.CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS)
                                    .also { failed -> if (failed) featurePointer = it!! }
                            }
                    }
                    else -> {
                        Unreachable.noWhenBranchMatched()
                        return null
                    }
                }

                val output = featurePointerResult?.let {
                    // Cache the pointer.
                    this.featurePointer = it
                    OnCardReaderFeatureInitialized
                } ?: OnCardReaderFeatureFailed(CardreaderResult.CardreaderResultNotInitialized)
                messageSink.accept(output)
                output
            }
            // Returns Success echoing the input without forwarding anything to messageSink.
            ProcessEcrCallback -> {
                CardreaderNativeJNI.process_ecr_callback()
                ReaderMessage.ReaderOutput.Success(message)
            }
            is SetLcrFeatureFlags -> {
                // Stops setting flags after the first failure
                val result = message.featureFlags.entries.fold(CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS) { result, entry ->
                    when (result) {
                        // Example: for flags a=true, b=false, c=true where setting b fails, a is
                        // sent as 1 and b as 0. c is never sent, and the output carries b's mapped
                        // error. An empty map sends nothing and succeeds.
                        CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS -> CrCardreaderResult.swigToEnum(
                            CardreaderNativeJNI.system_set_lcr_feature_flag(
                                getFeaturePointer().pointer,
                                entry.key,
                                (if (entry.value) 1 else 0).toShort()
                            )
                        )
                        else -> result
                    }
                }
                val output = when (result) {
                    CrCardreaderResult.CR_CARDREADER_RESULT_SUCCESS -> LcrFeatureFlagsSuccess
                    else -> LcrFeatureFlagsFailed(
                        CardReaderResultMapper.toCardreaderResult(result)
                    )
                }
                messageSink.accept(output)
                output
            }
            is ConnectRpc -> {
                // A null tcpHostName uses cardreader_connect_rpc. Otherwise host:port is split as
                // in initialization, and the socket connect is tried up to five times, 300 ms
                // apart.
                val connected =
                    message.tcpHostName
                        ?.split(":")
                        ?.let { (ip, port) ->
                            var connectResult = false
                            for (i in 0..4) {
                                if (CardreaderNativeJNI.cardreader_connect_rpc_socket(
                                        ip,
                                        port.toInt(),
                                        false
                                    )
                                ) {
                                    connectResult = true
                                    break
                                }

                                Thread.sleep(300)
                            }
                            connectResult
                        } ?: CardreaderNativeJNI.cardreader_connect_rpc()
                val output = if (connected) OnConnectSuccess else OnConnectFailed
                messageSink.accept(output)
                output
            }
            // Needs a handle cached by initialize or prepare, else getFeaturePointer throws.
            ConnectStandard -> {
                val result =
                    CrCardreaderResult.swigToEnum(
                        CardreaderNativeJNI.cr_cardreader_notify_reader_plugged(getFeaturePointer().pointer)
                    )
                        .let { CardReaderResultMapper.toCardreaderResult(it) }
                        .let {
                            when (it) {
                                CardreaderResult.CardreaderResultSuccess -> OnConnectSuccess
                                else -> OnConnectFailed
                            }
                        }
                messageSink.accept(result)
                result
            }
            ConnectEcr -> {
                // Reports only the native boolean; no cached handle is read here.
                val listenerResult = if (CardreaderNativeJNI.cardreader_connect_ecr()) {
                    OnConnectSuccess
                } else {
                    OnConnectFailed
                }
                messageSink.accept(listenerResult)
                listenerResult
            }
            GetLcrFeatureFlagDefaults -> {
                // Names and values come from two separate native calls and are sent as two lists.
                LcrFeatureFlagDefaultsReceived(
                    CardreaderNativeJNI.cardreader_get_lcr_feature_flag_default_names().toList(),
                    CardreaderNativeJNI.cardreader_get_lcr_feature_flag_default_values().toList()
                ).also {
                    messageSink.accept(it)
                }
            }
            else -> {
                Unreachable.noWhenBranchMatched()
                null
            }
        }
    }

	/**
	 * Returns null without any native call when accountCountryCode is null, which the caller
	 * reports as NotInitialized.
	 */
	private fun initializeEcr(accountCountryCode: Int?): NativeHandle? {
		// Example: deviceId "ab12-cd34-ef56-7890-xyz" loses its hyphens to "ab12cd34ef567890xyz",
		// keeps 14 characters "ab12cd34ef5678" and becomes "ECAB12CD34EF5678", so the id never
		// exceeds 16 characters.
		val ecrId = "EC" + deviceId.replace("-", "").take(16 - 2).uppercase(Locale.US)
		val initializeResult =
			accountCountryCode?.let {
				val initResult = CardreaderNativeJNI.cardreader_initialize_ecr(
					clientPointer.getClient().pointer,
					this,
					accountCountryCode,
					ecrId,
					buyerEnvironment.isProduction(),
					featureFlags.isEnabled(AvailableBuyerFeature.ECR_ENABLE_INTERAC)
				)
				val ecrPointer = if (initResult == 0L) null else NativeHandle(initResult)

				// Tones are installed even if the native init returned 0, and only when both tone
				// resources are available.
				if (readerConfig is EmbeddedCardreaderIdentifier &&
					featureFlags.isEnabled(AvailableBuyerFeature.ECR_ENABLE_ECR_NATIVE_AUDIO)
				) {
					val successTone = audioToneProvider.getAudioBytes(EcrAudioPlayer.AudioResource.Success)
					val failureTone = audioToneProvider.getAudioBytes(EcrAudioPlayer.AudioResource.Failure)
					if (successTone != null && failureTone != null) {
						CardreaderNativeJNI.cardreader_set_ecr_audio_tones(successTone, failureTone)
					}
				}

				ecrPointer
			}

		return initializeResult
	}

    private fun initializeStandard(): NativeHandle? {
        // Without a BLE context, 0 is passed as the context pointer.
        val bleContext = contextPointer.getBleContext()?.pointer ?: 0L
        val client = clientPointer.getClient()

        val initResult =
            CardreaderNativeJNI.cardreader_initialize(
                bleContext,
                client.pointer,
                this
            )

        // A zero native result means no reader was created.
        return if (initResult == 0L) {
            null
        } else {
            NativeHandle(initResult)
        }
    }

    /**
     * Returns success without native calls when there is no reader or squid is disabled, which
     * lets the takeUnless callers keep a null handle as null.
     */
    private fun initSquidSession(cardReader: NativeHandle?): SquidExistingSessionResult {
        return if (cardReader == null || squidDisabled) {
            // No reader or squid disabled, succeed
            SquidExistingSessionResult.CR_SQUID_EXISTING_SESSION_FEATURE_RESULT_SUCCESS
        } else {
            val existingSession = CardreaderNativeJNI.squid_existing_session_feature_alloc().takeUnless { it == 0L }?.let { NativeHandle().apply { pointer = it } }
            val client = CardreaderNativeJNI.get_rpc_client().takeUnless { it == 0L }?.let { NativeHandle().apply { pointer = it } }
            // A zero from allocation or from get_rpc_client is passed on as NULL_JLONG rather than
            // as a handle.
            SquidExistingSessionResult.swigToEnum(
                CardreaderNativeJNI.squid_existing_session_feature_init(
                    existingSession?.pointer ?: NULL_JLONG,
                    cardReader.pointer,
                    client?.pointer ?: NULL_JLONG
                )
            ).also {
                // The session is cached whatever init returned, so release can term and free it.
                squidKeyAgreeSessionPointer = existingSession!!
            }
        }
    }
}

/**
 * Zero handle passed to native calls when a session or client was not obtained.
 */
private const val NULL_JLONG: Long = 0L
