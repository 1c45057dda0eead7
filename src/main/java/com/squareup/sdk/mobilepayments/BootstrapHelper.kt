/*
 * Bootstraps the SDK inside an Android application. The constructor installs a crash-reporting
 * uncaught-exception handler, builds the dependency component and injects its own fields. It then
 * builds a root app scope that carries the component, coroutine services and an engine-state
 * reader. Registered scope listeners are checked for duplicate priorities, sorted and attached to
 * that root scope. A coroutine on the root scope follows the login status, building a child
 * logged-in scope on login and destroying it on logout, while the engine-state flow mirrors each
 * transition; getSystemService exposes the delegate and root-scope services by name.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import android.os.SystemClock
import com.squareup.appengine.selection.AppEngine
import com.squareup.featureflags.bootstrap.RealLoggedInFeatureFlagsLoader
import com.squareup.log.InitializeAudioBackendSerializer
import com.squareup.mortar.PriorityApplicationScoped
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.internal.ManagerFactory
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.android.PermissionChecker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AppContextWrapper
import unnamed.AppEngineStateProvider
import unnamed.AppScope
import unnamed.AppServiceProvider
import unnamed.ApplicationInitializer
import unnamed.BluetoothDependencies
import unnamed.ChannelFactory
import unnamed.ComparatorByKind
import unnamed.DeviceOnlyTarget
import unnamed.EngineState
import unnamed.InitGuard
import unnamed.InitialEngineState
import unnamed.InitializerHolder
import unnamed.LoggedInEngineState
import unnamed.LoggedInState
import unnamed.LoggedInTokensTarget
import unnamed.Multipass
import unnamed.LoggedOutState
import unnamed.MortarCoroutineGlue
import unnamed.NotAuthenticated
import unnamed.ScopeBuilder
import unnamed.ScopeCallback
import unnamed.ScopeContext
import unnamed.ScopeListener
import unnamed.SessionToken
import unnamed.JobRegistry
import unnamed.TrackedCrashReporter
import unnamed.createScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The helper doubles as the AppServiceProvider handed to the context wrapper and to the component,
 * so name-based service lookups route through getSystemService below.
 */
internal class BootstrapHelper constructor(
  application: Application,
  applicationId: String,
  appComponentCreator: ComponentCreator = MobilePaymentsSdkComponentCreator(application)
) : AppServiceProvider {
  /**
   * Captured when the helper is constructed and later sent as the startup uptime in the init
   * analytics event.
   */
  private val processStartupUptimeMs = SystemClock.uptimeMillis()
  /**
   * Null until init builds the root scope; appDelegate.appScope throws while it is null.
   */
  private var appMortarScope: ScopeContext? = null
  /**
   * Starts as InitialEngineState, becomes NotAuthenticated once the root scope exists, then
   * alternates between LoggedInEngineState and NotAuthenticated as the login status changes.
   */
  private val _appEngineState = MutableStateFlow<EngineState>(InitialEngineState)
  /**
   * Non-null exactly while logged in; the login collector uses it to reject a second login and to
   * skip a logout when nobody is logged in.
   */
  private var loggedInMortarScope: ScopeContext? = null

  /**
   * These lateinit fields are filled by mpSdkComponent.inject(this) in init; reading any of them
   * before that call throws.
   */
  @Inject
  lateinit var mortarCoroutineGlue: MortarCoroutineGlue

  @Inject
  lateinit var btPermissionHolder: BluetoothDependencies

  /**
   * Every member is attached to the root scope, and PriorityApplicationScoped members among them
   * must use distinct priorities.
   */
  @Inject
  lateinit var appScopedDependencies: @JvmSuppressWildcards Set<ScopeListener>

  @Inject
  lateinit var permissionChecker: PermissionChecker

  @Inject
  lateinit var mobilePaymentsSdkAuthenticationHolder: MobilePaymentsSdkAuthenticationHolder

  @Inject
  lateinit var playIntegrityRunner: PlayIntegrityRunner

  /**
   * Registered on the root scope as AppEngineStateReader, exposing only the StateFlow view of the
   * mutable engine state.
   */
  private val appEngineStateReader: AppEngineStateProvider = object : AppEngineStateProvider {
    override fun getAppEngineState(): StateFlow<EngineState> = _appEngineState
  }
  /**
   * Returned by getSystemService even before the root scope exists; each getter throws until its
   * matching scope field is set.
   */
  private val appDelegate: AppDelegate = object: AppDelegate {
    override val appScope: ScopeContext
      get() {
        return appMortarScope ?: error("getAppScope() called, but scope is not initialized yet!")
      }

    override val loggedInScope: ScopeContext
      get() {
        return loggedInMortarScope
          ?: error("getLoggedInScope() called, but logged in scope is not initialized yet!")
      }
  }

  /**
   * Assigned in init to the SDK component itself.
   */
  val managerFactory: ManagerFactory

  init {
    MobilePaymentsSdkEnvironmentModule.initializeLogging()
    val exceptionWatcher = appComponentCreator.crashReporter
    val systemDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    // Builds the new handler from the previous default handler and the crash reporter; every
    // construction does this, so a later helper wraps the handler left by an earlier one.
    Thread.setDefaultUncaughtExceptionHandler(
      InitializeAudioBackendSerializer(
        systemDefaultUncaughtExceptionHandler,
        exceptionWatcher
      )
    )
    // Only a TrackedCrashReporter is added to the shared instances collection.
    if (exceptionWatcher is TrackedCrashReporter) {
      TrackedCrashReporter.instances.add(exceptionWatcher)
    }
    // getAndSet lets only the first construction that flips the flag run this block; everything
    // after it still runs on every construction.
    if (!InitGuard.started.getAndSet(true)) {
      val initializer = ApplicationInitializer(application)
      if (InitializerHolder.initialized.get()) {
        error("Already initialized")
      }
      val initializerReference = InitializerHolder.initializer
      // Publish the initializer unless another one was set first.
      while (!initializerReference.compareAndSet(null, initializer)) {
        // A compareAndSet that fails while the reference is still null is retried; any non-null
        // value means another initializer was published first, which is an error.
        if (initializerReference.get() != null) {
          error("Initializer was already set, possibly with a default during initialization")
        }
      }
    }
    AppContextWrapper.instance = AppContextWrapper(application, this)

    val mpSdkComponent: CommonMobilePaymentsSdkComponent = appComponentCreator.createMpSdkComponent(
      application,
      applicationId, exceptionWatcher, this
    )
    // Must come before any lateinit field is read, and mortarCoroutineGlue is read just below.
    mpSdkComponent.inject(this)
    this.managerFactory = mpSdkComponent
    // A null parent makes this the root scope; every service is registered under a string name
    // that getSystemService later checks with hasService.
    val appRootBuilder = ScopeBuilder(null)
    appRootBuilder.withService(managerFactory, "com.squareup.dagger.Components")
    val coroutineGlue = mortarCoroutineGlue
    appRootBuilder.withService(
      JobRegistry(),
      "com.squareup.mortar.MortarCoroutineGlue-SupervisorJob"
    )
    appRootBuilder.withService(
      coroutineGlue.dispatcher,
      "com.squareup.mortar.MortarCoroutineGlue-Dispatcher"
    )
    appRootBuilder.withScopedService(
      ScopeCallback(),
      "com.squareup.mortar.android.bundler.BundleServiceRunner"
    )
    appRootBuilder.withService(appEngineStateReader, "AppEngineStateReader")
    val appRoot = appRootBuilder.build(AppScope::class.java.simpleName)
    appMortarScope = appRoot
    // The engine state becomes NotAuthenticated before any listener is attached or any login
    // status is observed.
    _appEngineState.value = NotAuthenticated(appRoot)

    // The crash reporter is attached ahead of the sorted dependencies.
    appRoot.addListener(exceptionWatcher)

    val initializableDeps = appScopedDependencies
    val priorityDeps =
      initializableDeps.filterIsInstance(PriorityApplicationScoped::class.java)
    // Only PriorityApplicationScoped members are checked; priorities 1, 2, 2 fail with "Duplicate priorities
    // are: 2".
    val i = priorityDeps.groupBy { it.priority }
    val priorityDepsPriorityByCount = i.mapValues {
      it.value.size
    }
    val priorityDepsThatUseTheSamePriorities = priorityDepsPriorityByCount.filterValues { it > 1 }
    if (priorityDepsThatUseTheSamePriorities.isNotEmpty()) {
      val message =
        priorityDepsThatUseTheSamePriorities.keys.joinToString()
      error(
        "Multiple PriorityApplicationScoped instances use the same priority. This is forbidden. Duplicate priorities are: " + message
      )
    }

    // Listeners are attached in the order set by ComparatorByKind(12).
    val listeners =
      initializableDeps.sortedWith(ComparatorByKind(12))
    for (listener in listeners) {
      appRoot.addListener(listener)
    }

    // appMortarScope was just assigned, so this block always runs, on a coroutine scope created
    // from the root scope.
    appMortarScope?.let {
      // Switches the logged-in scope whenever the login status changes.
      it.createScope(EmptyCoroutineContext).launch {
        mobilePaymentsSdkAuthenticationHolder.loggedInStatus().collect { loggedInStatus ->
          if (loggedInStatus is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn) {
            // A LoggedIn status while a logged-in scope exists throws instead of rebuilding the
            // scope.
            if (loggedInMortarScope != null) {
              error("Unexpected double log in")
            }
            onAuthenticated(it, mpSdkComponent)
          } else if (loggedInStatus is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedOut) {
            if (loggedInMortarScope == null) {
              // We weren't logged in, so don't log out.
              return@collect
            }
            // Destroys the child scope, then clears the field so the next LoggedIn passes the
            // check; any other status type is ignored.
            loggedInMortarScope!!.destroy()
            loggedInMortarScope = null
            _appEngineState.value = NotAuthenticated(it)
          }
        }
      }
    }
    // The event carries the environment name and the uptime captured at construction.
    val initEvent = appComponentCreator.createInitEvent(
      mpSdkComponent.environment().name,
      application,
      processStartupUptimeMs
    )
    mpSdkComponent.analytics().logEvent(initEvent)

    // For example, an ID of "sandbox-abc" tries to load the mock reader UI, while "abc" does not.
    if (applicationId.startsWith(SANDBOX_ENVIRONMENT_PREFIX)) {
      maybeInitializeMockReaderUI(application)
    }
    // Seeds the Bluetooth permission relay with the current check result as the last step of init.
    btPermissionHolder.bluetoothPermissionGranted.accept(permissionChecker.bluetoothPermissionIsGranted())
  }

  /**
   * Loads the mock reader UI by reflection, so it only runs when that class is on the
   * application's class path. A missing class is ignored, while any other reflection failure
   * propagates out of init.
   */
  private fun maybeInitializeMockReaderUI(application: Application) {
    try {
      val mockReaderUiClazz: Class<*> =
        application.classLoader.loadClass(
          "com.squareup.sdk.mobilepayments.mockreader.ui.MockReaderUI"
        )
      // INSTANCE is the static field holding a Kotlin object's single instance, used here as the
      // receiver of initialize.
      val mockReaderUI = mockReaderUiClazz.getDeclaredField("INSTANCE").get(null)
      val initialize = mockReaderUiClazz.getDeclaredMethod(
        "initialize",
        Application::class.java,
        ManagerFactory::class.java
      )
      initialize.isAccessible = true
      initialize.invoke(mockReaderUI, application, managerFactory)
    } catch (ignored: ClassNotFoundException) {
    }
  }

  /**
   * The AppDelegate name is answered without touching any scope; for other names the result is
   * null before the root scope exists or when the root scope lacks that service.
   */
  override fun getSystemService(name: String): Any? {
    if (name == AppDelegate::class.java.name) {
      return appDelegate
    }
    val singletonScope = appMortarScope ?: return null
    return if (singletonScope.hasService(name)) {
      singletonScope.getService(name)
    } else null
  }

  /**
   * Called by the login collector with the root scope. It builds a child scope holding the
   * logged-in component, publishes LoggedInEngineState, applies feature flags for the current
   * session and attaches the logged-in listeners.
   */
  private fun onAuthenticated(
    mortarScope: ScopeContext,
    mpSdkComponent: CommonMobilePaymentsSdkComponent
  ) {
    val loggedInSdkComponent: CommonMobilePaymentsSdkLoggedInComponent?
    loggedInSdkComponent = mpSdkComponent.loggedInComponent()
    mortarScope.clear()
    val loggedInRootBuilder = ScopeBuilder(mortarScope)
    loggedInRootBuilder.withService(loggedInSdkComponent, "com.squareup.dagger.Components")
    val loggedInRoot = loggedInRootBuilder.build(ChannelFactory::class.java.simpleName)
    loggedInMortarScope = loggedInRoot
    // Every login reports the engine as AppEngine.SPOS.
    _appEngineState.value = LoggedInEngineState(mortarScope, loggedInRoot, AppEngine.SPOS)
    val featureFlagsLoader = loggedInSdkComponent.featureFlagsLoader()
    // The cast throws ClassCastException if the component supplies any other FeatureFlagsLoader
    // implementation.
    val realFlagsLoader = featureFlagsLoader as RealLoggedInFeatureFlagsLoader
    val flagsRepository = realFlagsLoader.featureFlags
    val deviceId = realFlagsLoader.deviceId
    // A logged-in session targets flags at the device plus the merchant, unit and person tokens; a
    // logged-out one targets the device only. In both branches deviceId must hold a String, or the
    // cast throws.
    val target = when (val loginStatus = realFlagsLoader.userSession.loginStatus.value) {
      is LoggedInState -> LoggedInTokensTarget(
        deviceId.value as String,
        Multipass(SessionToken(loginStatus.sessionToken)),
        loginStatus.sessionTokenScope.merchantToken,
        loginStatus.sessionTokenScope.unitToken,
        loginStatus.sessionTokenScope.maybePersonToken
      )
      is LoggedOutState -> DeviceOnlyTarget(deviceId.value as String)
      else -> throw NoWhenBranchMatchedException()
    }
    // Flags are applied before any logged-in listener is attached.
    flagsRepository.applyFlagValues(target)

    for (scoped in loggedInSdkComponent.loggedInScoped()) {
      loggedInRoot.addListener(scoped)
    }

    // Reapplies the flags with a device-only target; when it runs depends on the ScopeCallback it
    // is wrapped in.
    val addFeatureFlagListener: () -> Unit = {
      val loader = featureFlagsLoader as RealLoggedInFeatureFlagsLoader
      loader.featureFlags.applyFlagValues(DeviceOnlyTarget(loader.deviceId.value as String))
    }

    // Throws instead of attaching the callback if the child scope is already destroyed.
    if (!loggedInRoot.isDestroyed) {
      loggedInRoot.addListener(ScopeCallback(addFeatureFlagListener))
    } else {
      error("Scope " + loggedInRoot.name + " is destroyed")
    }

  }

  companion object {
    /**
     * Matched against the start of applicationId to decide whether the mock reader UI is loaded.
     */
    private const val SANDBOX_ENVIRONMENT_PREFIX = "sandbox-"
  }
}
