package com.squareup.userjourney.metadata

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import logcat.LogPriority
import logcat.logcat
import unnamed.DatadogEnvironment
import unnamed.Finished
import unnamed.LoadingStateHolder
import unnamed.LoggingPlugin
import unnamed.MetadataHolder
import unnamed.MetadataParser
import unnamed.MetronLogger
import unnamed.RealDatadogEnvironment
import unnamed.SimpleNameProvider
import unnamed.UserJourneyEventListener
import unnamed.UserJourneyMetadataPersistence
import unnamed.ValueProvider4

/**
 * This plugin clears journey metadata once a journey has finished.
 * It flushes logs for specific states only.
 * It also limits number of metadata stored and clears it if it's exceeding set limit
 */
class RealUserJourneyMetadataPlugin(
    val logger: MetronLogger,
    private val featureFlags: DatadogEnvironment,
    val persistence: UserJourneyMetadataPersistence,
    private val sessionStore: LoadingStateHolder,
    val metadataParser: MetadataParser,
    val coroutineContext: CoroutineContext
) : UserJourneyEventListener, LoggingPlugin {

    companion object {
        // List of states -> when arrived at one of them have to flush data
        val flushStates = setOf(SimpleNameProvider.INSTANCE.simpleName)
    }

    /**
     * Before setup starts collecting, tryEmit keeps only the last 5 finished events. Once
     * collecting, tryEmit drops the event when the buffer is full.
     */
    private val journeyEvents = MutableSharedFlow<Finished>(
        replay = 5,
        extraBufferCapacity = 64
    )

    // Cached metadata and its lock
    internal var cachedMetadata = MetadataHolder(mutableMapOf())
    val lock = Any()

    /**
     * featureFlags must be a RealDatadogEnvironment, otherwise this cast throws.
     */
    override val isEnabled
        get() = (featureFlags as RealDatadogEnvironment).metadataPluginEnabled.value

    override fun onEvent(event: ValueProvider4) {
        // Events arriving while disabled are dropped, not buffered.
        if (isEnabled) {
            when (event) {
                is Finished -> journeyEvents.tryEmit(event)
                else -> return
            }
        }
    }

    override suspend fun setup() {
        logcat(LogPriority.VERBOSE) { "Setting up RealUserJourneyMetadataPlugin" }
        sessionStore.stateFlow.first { it }
        // Collection starts only once the session state emits true, and it never returns; setup
        // suspends until its coroutine is cancelled.
        journeyEvents.collect(JourneyFlowCollector(this))
    }

    /**
     * Loads metadata stored in persistence, if it wasn't loaded yet, and caches it.
     */
    suspend fun loadJourneyMetadataIfNeeded() {
        // A null load leaves the current cache in place.
        persistence.loadMetadata()?.apply {
            synchronized(lock) {
                cachedMetadata = this
            }
        }
    }
}
