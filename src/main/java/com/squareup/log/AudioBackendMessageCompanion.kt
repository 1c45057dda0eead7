/*
 * Builds a Bugsnag client from the app's manifest metadata and sends handled errors, events and
 * uncaught crashes through it. The constructor reads the API key and the propagation flag,
 * configures and creates the Client, then builds a CrashHandler and a FontProvider that takes
 * tabbed crash metadata through logTabEvent. submitCapture and reportEvent queue work on a
 * background executor. submitUncaughtCrash maps the throwable, logs diagnostics and passes the
 * result to whichever uncaught handler is current. onEnterScope swaps in scope-provided
 * collaborators, a composite handler and consent-driven callbacks, and onExitScope removes them,
 * so the two are meant to be called in pairs.
 */
package com.squareup.log

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.squareup.consent.status.ConsentCategory
import com.squareup.crash.CrashMetadata
import com.squareup.datadog.plugin.DatadogAttribute
import com.squareup.sdk.mobilepayments.CommonMobilePaymentsSdkComponent
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkPosBuildModule
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import shadow.com.bugsnag.android.BugsnagExitInfoPlugin
import shadow.com.bugsnag.android.Client
import shadow.com.bugsnag.android.Configuration
import shadow.com.bugsnag.android.NoopLogger
import unnamed.ActionRunnable6
import unnamed.ApplicationExitInfoConfig
import unnamed.BuildFlags
import unnamed.CaptureTask
import unnamed.CbSuggestionGenerator
import unnamed.CommonUtils
import unnamed.ComponentRegistry
import unnamed.CompositeUncaughtHandler
import unnamed.CrashEventReporter
import unnamed.CrashHandler
import unnamed.CrashMetadataFilter
import unnamed.DispatchTask
import unnamed.CrashReporterEnabledCheck
import unnamed.DatadogReportConfig
import unnamed.FlagsObserver
import unnamed.FontProvider
import unnamed.HandlerHolder
import unnamed.HeapDumpMarker
import unnamed.HeapDumpMarkers
import unnamed.NoopOomHeapDumper
import unnamed.NotifyNetworkCall
import unnamed.OomHeapDumper
import unnamed.RxFunctions
import unnamed.RxKotlinUtil
import unnamed.ScopeContext
import unnamed.ScopeListener2
import unnamed.SupportUtils
import unnamed.ThrowHelpers
import unnamed.newNamedSingleThreadExecutor

/**
 * Assigned to config.projectPackages in init so Bugsnag can mark stack frames under this prefix as
 * in-project.
 */
private val PROJECT_PACKAGES: Set<String?> = setOf("com.squareup")

/**
 * Crash reporter backed by Bugsnag.
 */
class AudioBackendMessageCompanion(
    val application: Application,
    build: MobilePaymentsSdkPosBuildModule.MpsdkPosBuild
) : ScopeListener2, DatadogReportConfig, CrashReporterEnabledCheck, CrashEventReporter, ErrorLogger {

    // The one Bugsnag client created in init; reports, callback registrations, feature-flag
    // clearing and the user id set by CrashUserIdentifierRelayOnEnterScope all go through it.
    val providerSource: Client
    // Created with the name bugsnag-log; submitCapture and reportEvent post their tasks here
    // instead of running them on the caller's thread.
    val executor: ExecutorService

    // Null until onEnterScope fills it from the component, and set back to null by onExitScope; it
    // is volatile so that a write made during a scope change is seen by other threads.
    @Volatile
    var crashMetadataClients: Set<*>? = null

    // Set in onEnterScope and not cleared by onExitScope.
    @Volatile
    var flagsObserver: FlagsObserver? = null

    // Starts as NoopOomHeapDumper.INSTANCE and is replaced by the component's dumper in
    // onEnterScope; onExitScope does not restore it.
    @Volatile
    var oomHeapDumper: OomHeapDumper

    // Target of submitUncaughtCrash. Outside a scope it is crashHandler itself; inside one it is
    // the component's CompositeUncaughtHandler, which has crashHandler registered under "bugsnag".
    @Volatile
    var uncaughtHandler: Thread.UncaughtExceptionHandler
    val crashHandler: CrashHandler
    // Sink for tab, key and value crash metadata; init and submitUncaughtCrash write to it, and it
    // is passed to SupportUtils.reportBuildInfo.
    val metadata: FontProvider

    // Remembered so that onExitScope can remove exactly the callback the last onEnterScope added;
    // null outside a scope.
    @Volatile
    private var scopeErrorCallback: CrashMetadataFilter? = null

    // Same role as scopeErrorCallback, for the breadcrumb callback.
    @Volatile
    private var scopeBreadcrumbCallback: CbSuggestionGenerator? = null

    // A ConcurrentHashMap, so attributes can be read and added from several threads without extra
    // locking; it rejects null keys and null values.
    override val errorAttributes: MutableMap<DatadogAttribute, String> = ConcurrentHashMap()

    init {
        val packageManager = application.packageManager
        val packageName = application.packageName
        // GET_META_DATA is needed so that info.metaData holds the manifest meta-data entries read
        // below.
        val info = try {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        } catch (unexpected: PackageManager.NameNotFoundException) {
            ThrowHelpers.throwIllegalArgumentCause("Could not use application info to get Bugsnag API key", unexpected)
        }
        // The API key is mandatory: when the entry is missing, error() throws
        // IllegalStateException and the reporter is never created.
        val apiKey: String = info.metaData.getString(BUGSNAG_API_KEY_METADATA)
            ?: error("Did you forget to add a value for com.bugsnag.android.square.API_KEY in your Manifest?")
        // Bundle.getBoolean returns false for an absent key, so by default this reporter captures
        // unhandled exceptions itself.
        val propagateToOtherSdks: Boolean = info.metaData.getBoolean(BUGSNAG_INCLUDE_CONFIG)
        val crashModuleInfoProvider = Configuration(apiKey)
        val config = crashModuleInfoProvider
        if (BuildFlags.isDebug) {
            config.releaseStage = "development"
        }

        config.addOnError(NotifyNetworkCall(0.toByte()))
        config.maxBreadcrumbs = 500
        // ANRs are never reported. Automatic capture follows the flag: with the flag absent it is
        // false, so unhandledExceptions and unhandledRejections are both true.
        config.enabledErrorTypes.apply {
            anrs = false
            unhandledExceptions = !propagateToOtherSdks
            unhandledRejections = !propagateToOtherSdks
        }
        // When propagating, the reported version comes from the SDK's own metadata (getString
        // gives null and getInt gives 0 if absent). Persistence goes to a separate cache
        // subdirectory, and Bugsnag's own logging is silenced.
        if (propagateToOtherSdks) {
            config.appVersion = info.metaData.getString(BUGSNAG_SDK_VERSION_NAME)
            config.versionCode = info.metaData.getInt(BUGSNAG_SDK_VERSION_CODE)
            config.persistenceDirectory = File(application.cacheDir, "bugsnag-square")
            config.logger = NoopLogger
        }
        if (PROJECT_PACKAGES.any { it == null }) {
            config.logger.w("Invalid null value supplied to config.projectPackages, ignoring")
        } else {
            config.projectPackages = PROJECT_PACKAGES
        }
        // The exit-info plugin is added only on API 30 (Android 11) and above, where
        // ApplicationExitInfo exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val exitInfoConfig = ApplicationExitInfoConfig(true)
            exitInfoConfig.enabled = true
            config.plugins.add(BugsnagExitInfoPlugin(exitInfoConfig))
        }
        // All configuration has to be finished before this line, because the Client is created
        // from it here.
        val client = Client(application, crashModuleInfoProvider)

        @Suppress("UNUSED_VARIABLE")
        val retainThroughoutClientInit = WeakReference(client)
        providerSource = client
        executor = newNamedSingleThreadExecutor("bugsnag-log")
        // Saved so that the finally block can put it back.
        val defaultUncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
        crashHandler = try {
            // Temporarily replace the default handler while the crash handler is constructed.
            Thread.setDefaultUncaughtExceptionHandler(HandlerHolder.handler)
            CrashHandler(providerSource, providerSource.logger)
        } finally {
            // Restoring in finally leaves the process-wide default handler the same as before
            // init, even if the CrashHandler constructor throws.
            Thread.setDefaultUncaughtExceptionHandler(defaultUncaughtHandler)
        }
        metadata = FontProvider(11.toByte(), this)
        // Both fields start at their outside-scope values; onEnterScope replaces them.
        oomHeapDumper = NoopOomHeapDumper.INSTANCE
        uncaughtHandler = crashHandler
        providerSource.logger.d(
            "BugsnagCrashReporter initialized"
        )

        // Build info is logged inside try, so a failure here is only logged and sent as a handled
        // report instead of aborting construction. isInjected stays "false" until onEnterScope
        // sets it to "true".
        try {
            metadata.logTabEvent(
                CrashMetadata.Tab.MISC,
                "isInjected",
                "false"
            )
            SupportUtils.reportBuildInfo(metadata, application, build)
        } catch (t: Throwable) {
            providerSource.logger.d(
                "Error in NonInjectedCrashMetadata.logNonInjectedStaticInfo(), " +
                        "search warnings for ${t.javaClass.name} message: ${t.message}"
            )
            providerSource.notify(t, NotifyNetworkCall(1.toByte()))
        }
        val mainThreadHandler = Handler(Looper.getMainLooper())
        val enableSenderMetadataCallback =
            CrashMetadataFilter(1.toByte(), this)
        providerSource.addOnError(enableSenderMetadataCallback)
        metadata.logTabEvent(
            CrashMetadata.Tab.APP,
            "app_ready",
            "false"
        )
        // The runnable is posted rather than run, so it executes later on the main looper, after
        // app_ready has been logged as "false".
        mainThreadHandler.post(ActionRunnable6(7.toByte(), this))
    }

    // A client with no crashState counts as disabled.
    override val isEnabled: Boolean
        get() = providerSource.crashState?.enabled ?: false

    // Returns at once; the DispatchTask runs later on the executor, so the event has not been sent
    // when this method returns.
    override fun reportEvent(name: String, data: Map<String, *>) {
        executor.execute(DispatchTask(name, data, this, 16.toByte()))
    }

    // A handled error (the Datadog upload-error plugin's) is captured as submitCapture does.
    override fun logError(error: Throwable) {
        submitCapture(error)
    }

    // Non-blocking: the throwable is wrapped in a CaptureTask and queued on the executor, so the
    // capture may not have run by the time this returns.
    fun submitCapture(e: Throwable) {
        val mk1 = CaptureTask(this, e, 25.toByte())
        executor.execute(mk1)
    }

    // Runs on the crashing thread. It maps e to the throwable that is actually reported, records
    // diagnostics in metadata, and then hands the result to uncaughtHandler; a throwing mapper or
    // a failing OOM check does not prevent that final handoff.
    fun submitUncaughtCrash(
        e: Throwable,
        thread: Thread,
        mapper: (Throwable) -> Throwable
    ) {
        // If the mapper throws, its stack is logged as failedMapping and the original e is
        // reported unchanged.
        val reportable = try {
            mapper(e)
        } catch (t: Throwable) {
            metadata.logTabEvent(CrashMetadata.Tab.MISC, "failedMapping", t.stackTraceToString())
            e
        }
        // This is an identity check: only when the mapper returned a different object is e's own
        // stack kept as realStacktrace, because the reported throwable no longer carries it.
        if (reportable !== e) {
            metadata.logTabEvent(CrashMetadata.Tab.MISC, "realStacktrace", e.stackTraceToString())
        }
        try {
            // The whole cause chain of the original e is scanned, so an OutOfMemoryError wrapped
            // as a cause still counts.
            val isOom = generateSequence(e) { it.cause }.any { it is OutOfMemoryError }
            if (isOom) {
                oomHeapDumper as NoopOomHeapDumper
                // The marker only chooses the reason text. Both branches send the same "Skipped
                // dumping heap on OOM" event through the asynchronous reportEvent, and no dump is
                // taken on this path.
                if (HeapDumpMarker() == HeapDumpMarkers.DUMPED) {
                    reportEvent(
                        "Skipped dumping heap on OOM",
                        mapOf("reason" to "Already dumped since started dumping")
                    )
                } else {
                    reportEvent("Skipped dumping heap on OOM", mapOf("reason" to "NoHeapDumpOnOom"))
                }
            }
        } catch (t: Throwable) {
            metadata.logTabEvent(CrashMetadata.Tab.MISC, "dumpHeapStacktrace", t.stackTraceToString())
        }

        // Called last, on the calling thread, with the mapped throwable.
        uncaughtHandler.uncaughtException(thread, reportable)
    }

    // Precondition: the scope must provide a CommonMobilePaymentsSdkComponent whose
    // crashReporterTracker is a CompositeUncaughtHandler, or the casts throw. Only the latest
    // callbacks are remembered, so a second entry without an exit in between leaves the first
    // callbacks registered.
    override fun onEnterScope(scope: ScopeContext) {
        val component = ComponentRegistry.getComponent(
            scope,
            CommonMobilePaymentsSdkComponent::class.java
        ) as CommonMobilePaymentsSdkComponent
        crashMetadataClients = component.crashMetadataClients
        flagsObserver = component.flagsObserver
        oomHeapDumper = component.oomHeapDumper
        val crashOverride = component.crashReporterTracker as CompositeUncaughtHandler
        crashOverride.handlers.put("bugsnag", crashHandler)
        uncaughtHandler = crashOverride
        metadata.logTabEvent(
            CrashMetadata.Tab.MISC,
            "isInjected",
            "true"
        )
        val consent = component.consentStatus
        val strictlyNecessary = consent.hasConsent(ConsentCategory.STRICTLY_NECESSARY)
        val analytics = consent.hasConsent(ConsentCategory.PERFORMANCE_AND_ANALYTICS)
        // Consent gate: it starts true, follows strictly-necessary consent, and is handed to the
        // filter and the breadcrumb callback registered below.
        val observer = AtomicBoolean(true)

        val errorConsumer = RxFunctions.errorConsumer
        // Both subscriptions are tied to scope through RxKotlinUtil.collectIn, and their errors go
        // to the shared errorConsumer.
        RxKotlinUtil.collectIn(analytics.asObservable()
            .subscribe({ hasConsent: Boolean ->
                metadata.logTabEvent(CrashMetadata.Tab.MISC, "analyticsConsent", hasConsent.toString())
            }, errorConsumer), scope)
        RxKotlinUtil.collectIn(strictlyNecessary.asObservable()
            .subscribe({ hasConsent: Boolean ->
                observer.set(hasConsent)
            }, errorConsumer), scope)
        component.flagsObserver
        val connectivity = emptyFlow<Boolean>()
        val uiContext = component.serialComputationContext
        // Feature flags are cleared on every scope entry.
        providerSource.clearFeatureFlags()
        val coroutineScope = CommonUtils.createScope(scope, EmptyCoroutineContext)
        // createScope may return null; in that case no collector is launched.
        coroutineScope?.launch(uiContext) {
            connectivity.collect { isConnected: Boolean ->
                metadata.logTabEvent(
                    CrashMetadata.Tab.MISC,
                    "bugsnag.network.connected",
                    isConnected.toString()
                )
            }
        }

        // This filter gets the consent gate rather than this, unlike the one added in init, and it
        // is remembered so that onExitScope can remove it.
        val enableSenderMetadataCallback =
            CrashMetadataFilter(0.toByte(), observer)
        providerSource.addOnError(enableSenderMetadataCallback)
        scopeErrorCallback = enableSenderMetadataCallback
        val waitForCallbacks = CbSuggestionGenerator(observer)
        providerSource.addOnBreadcrumb(waitForCallbacks)
        scopeBreadcrumbCallback = waitForCallbacks
    }

    // Undoes the per-scope wiring: crashMetadataClients and both callbacks are cleared, and
    // crashHandler becomes the target again. flagsObserver and oomHeapDumper keep their scope
    // values.
    override fun onExitScope() {
        crashMetadataClients = null
        uncaughtHandler = crashHandler
        scopeErrorCallback?.let { providerSource.removeOnError(it) }
        scopeErrorCallback = null
        scopeBreadcrumbCallback?.let { providerSource.removeOnBreadcrumb(it) }
        scopeBreadcrumbCallback = null
    }

    companion object {

        /**
         * Manifest meta-data names read in init. Only the API key is required; the others fall
         * back to Bundle defaults of false, null and 0.
         */
        private const val BUGSNAG_API_KEY_METADATA =
            "shadow.com.bugsnag.android.square.API_KEY"
        private const val BUGSNAG_INCLUDE_CONFIG =
            "com.squareup.CONFIGURE_BUGSNAG_FOR_SQUARE_SDKS"
        private const val BUGSNAG_SDK_VERSION_NAME =
            "com.squareup.BUGSNAG_SDK_VERSION_NAME"
        private const val BUGSNAG_SDK_VERSION_CODE =
            "com.squareup.BUGSNAG_SDK_VERSION_CODE"
    }
}
