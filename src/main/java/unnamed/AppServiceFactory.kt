/*
 * Builds one of many app-level dependencies, chosen by providerId, from the single upstream value
 * returned by provider. get() calls build() and casts its result to T; build() calls
 * provider.get() on every request and makes a new value, so nothing is cached here. Each id
 * expects one specific upstream type, and a different type fails the cast with ClassCastException.
 * Some branches also read shared holders: the audio config, the main coroutine context and the
 * shared Gson.
 */
package unnamed

import com.squareup.cardreaders.ConnectedCardreaders
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.media.AudioManager
import android.media.AudioRecord
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Handler
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.WindowManager

import com.google.gson.Gson
import com.squareup.btscan.RealBleCardreaderScanner
import com.squareup.datadog.reporting.DatadogUploadErrorReporter
import com.squareup.owners.Team
import com.squareup.sdk.mobilepayments.services.catalog.CatalogService

import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

import java.io.File
import java.util.ArrayList

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * provider is the one upstream binding that every branch reads. providerId is a Byte, so any value
 * from -128 to 127 outside 0..27 reaches the final branch.
 */
class AppServiceFactory<T>(val provider: Provider<*>, val providerId: Byte): Factory<T> {
    // Typed as the binding it serves (the component's Provider<X> fields); what it builds is the kind's.
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = build() as T

    /**
     * Returns Any? because the branches return unrelated types, and some may return null: id 4's
     * settings lookup and id 15's scanner.
     */
    private fun build(): Any? {
        when (providerId.toInt()) {
            0 -> {
                val application = this.provider.get() as Application;
                return LifecycleCallbackScope(application);
            }
            1 -> {
                val serviceDelegate = this.provider.get() as ServiceCreator;
                // The ServiceCreator builds an implementation of the given interface. Id 24 and
                // the final branch use the same call with other interfaces.
                return serviceDelegate.create(GetAllFlagsService::class.java);
            }
            2 -> {
                val application = this.provider.get() as Application;
                return AppContextHolder(application);
            }
            3 -> {
                // The pair's first element is a preset input sample rate. A positive preset is
                // returned as is, without asking AudioRecord whether it is accepted.
                val config = AudioConfigProvider.audioConfig.get() as Pair<*, *>;
                val metronLogger = this.provider.get() as MetronLogger;
                var sampleRate = config.first as Int;
                val candidateRates = AudioSampleRates.inputSampleRates;
                // A rate of zero or below means no preset, so the search runs; -1 means no
                // accepted rate has been found yet.
                if (sampleRate <= 0) {
                    sampleRate = -1;
                    // Pick the first candidate rate that AudioRecord accepts for mono (16) 16-bit PCM (2) input.
                    for (i in 0 until 4) {
                        // Only the first four entries are tried, so inputSampleRates must hold at
                        // least four or this throws an index error.
                        val rate = candidateRates[i];
                        // getMinBufferSize returns a positive size only for a configuration it
                        // accepts. An exception is logged and treated as a rejection, so the
                        // search moves on to the next rate.
                        val minBufferSize = try {
                            AudioRecord.getMinBufferSize(rate, 16, 2)
                        } catch (e: Exception) {
                            metronLogger.reportWithMessage(e, Team.CONNECTED_DEVICES, "Exception encountered while searching for supported input sample rate.")
                            -1
                        }
                        if (minBufferSize > 0) {
                            sampleRate = rate;
                            break;
                        }
                    }
                    // Example: the first candidate is rejected and the second is accepted, so
                    // sampleRate is the second. If that is lower than the first, a reduced-rate
                    // error is reported but the rate is still returned. If all four fail, -1 is
                    // reported and returned.
                    if (sampleRate == -1) {
                        metronLogger.reportError(Team.CONNECTED_DEVICES, RuntimeException("getMinBufferSize() failed for all input sample rates."));
                    } else if (sampleRate < candidateRates[0]) {
                        metronLogger.reportError(Team.CONNECTED_DEVICES, RuntimeException(String.format("Using reduced input sample rate: %d", sampleRate)));
                    }
                }
                return sampleRate;
            }
            4 -> {
                val application = this.provider.get() as Application;
                // Reads the device's android_id secure setting. Settings.Secure.getString returns
                // null when the setting is absent.
                return Settings.Secure.getString(application.contentResolver, "android_id");
            }
            5 -> {
                val application = this.provider.get() as Application;
                // If the system service is missing, the cast throws NullPointerException. Ids 6 and
                // 9 to 12 follow the same pattern.
                return application.getSystemService("audio") as AudioManager;
            }
            6 -> {
                val application = this.provider.get() as Application;
                return application.getSystemService("connectivity") as ConnectivityManager;
            }
            7 -> {
                val application = this.provider.get() as Application;
                return application.filesDir;
            }
            8 -> {
                val application = this.provider.get() as Application;
                // Reads the primary locale from the resource configuration at build time, so a
                // later locale change does not reach a value already built.
                return application.resources.configuration.locale;
            }
            9 -> {
                val application = this.provider.get() as Application;
                return application.getSystemService("location") as LocationManager;
            }
            10 -> {
                val application = this.provider.get() as Application;
                return application.getSystemService("phone") as TelephonyManager;
            }
            11 -> {
                val application = this.provider.get() as Application;
                return application.getSystemService("wifi") as WifiManager;
            }
            12 -> {
                val application = this.provider.get() as Application;
                return application.getSystemService("window") as WindowManager;
            }
            13 -> {
                val bleScanner = this.provider.get() as RealBleCardreaderScanner;
                val coroutineContext: CoroutineContext = AppCoroutineContexts.main;
                // This binding may not be null, so a null main context throws NullPointerException
                // with this message instead of reaching BleScanCoordinator.
                Preconditions.checkNotNull(coroutineContext, "Cannot return null from a non-@Nullable @Provides method");
                return BleScanCoordinator(bleScanner, coroutineContext);
            }
            14 -> {
                val config = this.provider.get() as Clock2;
                return NfcSupport(config);
            }
            15 -> {
                // No adapter (a device without Bluetooth: the adapter's binding gives null) gives no scanner.
                val bluetoothAdapter = this.provider.get() as BluetoothAdapter?;
                return bluetoothAdapter?.getBluetoothLeScanner();
            }
            16 -> {
                val application = this.provider.get() as Application;
                return application.getSystemService("bluetooth") as BluetoothManager;
            }
            17 -> {
                val scanConfig = this.provider.get() as Application;
                return BluetoothDependencies(scanConfig);
            }
            18 -> {
                // Keeps only the flags with prioritizeInBugsnag set and returns their keys as a
                // set. Duplicate keys collapse, and an empty input gives an empty set.
                val featureFlags = this.provider.get() as Set<FeatureFlag3>;
                val scannedReaders = ArrayList<FeatureFlag3>();
                for (element in featureFlags) {
                    if (element.prioritizeInBugsnag) {
                        scannedReaders.add(element);
                    }
                }
                val flagKeys = scannedReaders.map { it -> it.flagKey }.toSet();
                Preconditions.checkNotNull(flagKeys, "Cannot return null from a non-@Nullable @Provides method");
                return flagKeys;
            }
            19 -> {
                val readerService = this.provider.get() as Cardreaders;
                return CrashMetadataLogger3(0, readerService);
            }
            20 -> {
                val handler = this.provider.get() as Handler;
                // Wraps the handler as a coroutine dispatcher, so coroutines dispatched on it run
                // on that handler's looper thread.
                return handler.asCoroutineDispatcher();
            }
            21 -> {
                val dispatcher = this.provider.get() as AppContext;
                // Ids 21 and 22 each open a differently named preferences store, which keeps
                // reader nicknames and stored serial numbers apart.
                val preferences = dispatcher.getPreferences("cardreader-nicknames");
                Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
                return preferences;
            }
            22 -> {
                val mainThreadChecker = this.provider.get() as AppContext;
                val preferences = mainThreadChecker.getPreferences("cardreader-stored-serial-numbers");
                Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
                return preferences;
            }
            23 -> {
                val settings = this.provider.get() as DeviceSettingsPreferences;
                val gson: Gson = GsonHolder.gson;
                Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
                // The saved readers are loaded from this fixed key, as the reader store takes them. The cast fails for any
                // DeviceSettingsPreferences that is not PreferenceSettingsStore.
                return (settings as PreferenceSettingsStore).gsonPreference("cdx-saved-ble-cardreaders-key", gson, ConnectedCardreaders(emptySet()));
            }
            24 -> {
                val discoveries = this.provider.get() as ServiceCreator;
                return discoveries.create(CatalogService::class.java);
            }
            25 -> {
                val config = this.provider.get() as CrossDataSource;
                return CompositeStub(15);
            }
            26 -> {
                val environment = this.provider.get() as PluginStateFlow;
                return DatadogUploadErrorReporter(environment);
            }
            27 -> {
                val context = this.provider.get() as AppContext;
                // Only names the path under the files directory; building a File object does not
                // create anything on disk.
                return File(context.getFilesDirectory(), "user_journeys_in_flight");
            }
            else -> {
                // Every id not matched above, negative bytes included, creates the DeviceFlagsApi
                // service.
                return (this.provider.get() as ServiceCreator).create(DeviceFlagsApi::class.java)
            }
        }
    }
}
