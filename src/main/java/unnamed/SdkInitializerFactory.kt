/*
 * Builds the SDK's log driver client as a Dagger factory: get() reads every injected provider,
 * configures a LogDriverClientImpl builder, builds the client, then attaches device-wide common
 * properties such as screen density, screen diagonal, tablet flag and Android build details to the
 * client's ES1 event context. Version code, version name and the sq_app_id property are added only
 * when isReaderSdkAppFactory yields true, and a hardware serial only when the manufacturer string
 * is exactly "Square". The result is wrapped in a ConfigStoreHolder, and each get() call runs the
 * whole process again with a new builder.
 */
package unnamed

import android.app.Application
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.gson.Gson
import com.squareup.common.persistence.RealLogProxyComponents
import com.squareup.logdriver.ClientIdentifier
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory
import com.squareup.sdk.mobilepayments.builder.BuildConfig
import com.squareup.utilities.ui.RealDevice
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SdkInitializerFactory(
  val applicationProvider: Provider<Application>,
  val apiKeyProvider: Provider<String>,
  val gsonProvider: Provider<Gson>,
  val versionNameProvider: Provider<String>,
  val windowManagerProvider: Provider<WindowManager>,
  val displayInfoProvider: Provider<out Device>,
  val settingsProvider: Provider<MobilePaymentsSdkAppIdentifiers>,
  val productVersionNameFactory: MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionNameFactory,
  val productVersionCodeFactory: MobilePaymentsSdkCoreModule_Companion_ProvideProductVersionCodeFactory,
  val appIdProvider: Provider<String>,
  val isReaderSdkAppFactory: MobilePaymentsSdkCoreModule_Companion_IsReaderSdkAppFactory,
  val buildConfigProvider: Provider<out PosBuild>,
  val configProvider: Provider<EventBatcher>,
  val dispatcherProvider: Provider<out LogStorage>,
  val analyticsProvider: Provider<out EventFormatter>,
  val storeProvider: Provider<RealLogProxyComponents>,
  val hardwareSerialProvider: Provider<InstallIdSource>,
) : Factory<ConfigStoreHolder> {

  /**
   * Every provider is resolved up front, before any builder exists; a provider that throws aborts
   * the whole call.
   */
  override fun get(): ConfigStoreHolder {
    val application = applicationProvider.get()
    val apiKey = apiKeyProvider.get()
    val gson = gsonProvider.get()
    val versionName = versionNameProvider.get()
    val display = windowManagerProvider.get()
    val displayInfoHolder = displayInfoProvider.get()
    val appIdentifiers = settingsProvider.get()
    val name = productVersionNameFactory.get()
    val versionCode: Int = productVersionCodeFactory.get()
    val appId = appIdProvider.get()
    val includePrivateProperties: Boolean = isReaderSdkAppFactory.get()
    val buildConfig = buildConfigProvider.get()
    val eventBatcher = configProvider.get()
    val logdriverConfig = dispatcherProvider.get()
    val loggingContext = AppCoroutineContexts.background
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // shared background context is null.
    Preconditions.checkNotNull(loggingContext, "Cannot return null from a non-@Nullable @Provides method")
    val analyticsEvents = analyticsProvider.get()
    val consent = Optional.empty<Boolean>()
    val userIdFlow = MutableStateFlow<String?>(null)
    val proxyComponents = storeProvider.get()
    val installIdSource = hardwareSerialProvider.get()
    // The key given to the log driver is the application id from appIdentifiers.
    val logDriverApiKey = appIdentifiers.applicationId.value
    // ChannelFactory chooses the build type from the build config together with the same
    // private-properties flag.
    val buildType = ChannelFactory.buildTypeFor(buildConfig, includePrivateProperties)

    val b = LogDriverClientImpl(
      application,
      logDriverApiKey,
      buildType,
      WireJsonSerializer(gson),
      ClientIdentifier.ES1,
      logdriverConfig,
      loggingContext,
      analyticsEvents,
      proxyComponents,
    )

    // Version code and name from the product-version factories are set on the builder only in the
    // private-properties case; otherwise they are not set here.
    if (includePrivateProperties) {
      b.versionCode = versionCode
      b.appVersion = name
    }
    consent.getOrNull()?.let { optedIn ->
      b.consentGranted = optedIn
      b.userId = userIdFlow.value
    }
    val gitSha = buildConfig.gitSha
    b.deviceBrand = gitSha
    b.deviceModel = versionName
    b.osVersion = apiKey
    b.installId = BuildConfig.VERSION_NAME
    b.retryPolicy = eventBatcher
    // The cast throws ClassCastException if buildClient returns anything other than a
    // LogDriverClient.
    val componentBuilder = b.buildClient() as LogDriverClient

    val defaultDisplay = display.defaultDisplay
    val displayMetrics = DisplayMetrics()
    // getMetrics fills displayMetrics in place with the default display's pixel size and density.
    defaultDisplay.getMetrics(displayMetrics)
    // The ES1 transport's EventContext, whose common properties go with every event.
    val metrics = Es1EventState.of(componentBuilder)
    fun EventContext.setCommonProperty(name: String, value: String) = Es1EventState.setCommonProperty(this, name, value)
    metrics.setCommonProperty("density_dpi", displayMetrics.densityDpi.toString())
    val widthPixels = displayMetrics.widthPixels
    val heightPixels = displayMetrics.heightPixels
    // Screen diagonal in inches
    val diagonalBucket = (
      Math.sqrt((heightPixels * heightPixels + widthPixels * widthPixels).toDouble()) /
        displayMetrics.densityDpi).roundToInt()
    // So a 1080 by 1920 screen at 420 dpi gives sqrt(4852800) ≈ 2202.9, and 2202.9 / 420 ≈ 5.24 is
    // sent as "5"; a densityDpi of 0 makes the quotient infinite or NaN, and roundToInt throws on
    // NaN.
    metrics.setCommonProperty("diagonal_bucket", diagonalBucket.toString())

    // The cast requires RealDevice; the current value is read once, not observed.
    val isTabletString =
      (displayInfoHolder as RealDevice).screenSize.asStateFlow().value.isTablet.toString()
    metrics.setCommonProperty("is_tablet", isTabletString)

    metrics.setCommonProperty("build_device", Build.DEVICE)
    metrics.setCommonProperty("build_product", Build.PRODUCT)
    metrics.setCommonProperty("cpu_abi", Build.CPU_ABI)
    metrics.setCommonProperty("cpu_abi2", Build.CPU_ABI2)
    metrics.setCommonProperty("build_incremental_version", Build.VERSION.INCREMENTAL)
    metrics.setCommonProperty("build_security_patch", Build.VERSION.SECURITY_PATCH)
    metrics.setCommonProperty("year_class", "")
    if (includePrivateProperties) {
      // sq_app_id follows the same flag that controls version code and name.
      metrics.setCommonProperty("sq_app_id", appId)
    }
    // The hardware serial is only reported for devices from this manufacturer
    if (Build.MANUFACTURER == "Square") {
      // getInstallId may return null; the lookup runs only when the manufacturer matches exactly,
      // case included.
      val hardwareHodorSerial = installIdSource.getInstallId()
      // Fall back to an empty value if no serial could be looked up
      metrics.setCommonProperty("sq_hardware_hodor_serial", hardwareHodorSerial ?: "")
    }
    // The holder receives the same client instance whose event context was configured above.
    return ConfigStoreHolder(componentBuilder)
  }
}
