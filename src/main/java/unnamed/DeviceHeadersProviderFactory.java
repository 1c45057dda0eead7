/*
 * Keeps twenty Dagger providers and, on each get(), fills the twenty-one constructor arguments of
 * DeviceHeadersProvider from them. Thirteen providers are resolved and cast, and seven are handed
 * over as Provider objects. One argument is a fixed constant that no provider supplies.
 */
package unnamed;

import android.app.Application;
import android.telephony.TelephonyManager;

import com.squareup.http.interceptor.MacAddressProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory of the device headers: the twenty providers in the order the SDK component passes
 * them. The user agent, location, connectivity, locale and id sources go to the headers provider
 * unresolved; the others are resolved on every get(), which builds a new DeviceHeadersProvider.
 */
public final class DeviceHeadersProviderFactory implements Factory<DeviceHeadersProvider> {
    /**
     * The fields hold raw providers, and the constructor only stores them, so nothing is fetched
     * before get().
     */
    public final Provider application;
    public final Provider androidId;
    public final Provider installationId;
    public final Provider macAddress;
    public final Provider deviceName;
    public final Provider userAgent;
    public final Provider locationCache;
    public final Provider telephonyManager;
    public final Provider telephony;
    public final Provider connectivityManager;
    public final Provider locale;
    public final Provider deviceId;
    public final Provider deviceSerial;
    public final Provider anonymizedUserToken;
    public final Provider advertisingId;
    public final Provider speleoIdGenerator;
    public final Provider widevineDrmId;
    public final Provider deviceProfileId;
    public final Provider modeId;
    public final Provider customHeaders;

    /**
     * Every parameter has the same raw Provider type and the order is positional. Swapping two
     * arguments therefore still compiles, but at get() it yields a ClassCastException or a wrong
     * value.
     */
    public DeviceHeadersProviderFactory(Provider application, Provider androidId, Provider installationId, Provider macAddress, Provider deviceName, Provider userAgent, Provider locationCache, Provider telephonyManager, Provider telephony, Provider connectivityManager, Provider locale, Provider deviceId, Provider deviceSerial, Provider anonymizedUserToken, Provider advertisingId, Provider speleoIdGenerator, Provider widevineDrmId, Provider deviceProfileId, Provider modeId, Provider customHeaders) {
        this.application = application;
        this.androidId = androidId;
        this.installationId = installationId;
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        this.userAgent = userAgent;
        this.locationCache = locationCache;
        this.telephonyManager = telephonyManager;
        this.telephony = telephony;
        this.connectivityManager = connectivityManager;
        this.locale = locale;
        this.deviceId = deviceId;
        this.deviceSerial = deviceSerial;
        this.anonymizedUserToken = anonymizedUserToken;
        this.advertisingId = advertisingId;
        this.speleoIdGenerator = speleoIdGenerator;
        this.widevineDrmId = widevineDrmId;
        this.deviceProfileId = deviceProfileId;
        this.modeId = modeId;
        this.customHeaders = customHeaders;
    }

    @Override
    public DeviceHeadersProvider get() {
        // Each cast throws ClassCastException if its provider yields another type.
        // anonymizedUserToken and advertisingId must both yield an AccessibilityPiiSetting. The
        // fourteenth argument is LogProxyDefaults.INSTANCE, not a provider. Whether resolved
        // values repeat across calls depends on how each provider is scoped.
        return new DeviceHeadersProvider((Application) this.application.get(), this.androidId, this.installationId, (MacAddressProvider) this.macAddress.get(), this.deviceName, this.userAgent, this.locationCache, (TelephonyManager) this.telephonyManager.get(), (TelephonyProvider) this.telephony.get(), this.connectivityManager, this.locale, (DeviceIdProvider) this.deviceId.get(), (InstallIdSource) this.deviceSerial.get(), LogProxyDefaults.INSTANCE, (AccessibilityPiiSetting) this.anonymizedUserToken.get(), (AccessibilityPiiSetting) this.advertisingId.get(), (RandomIdGenerator) this.speleoIdGenerator.get(), (WidevineDrmId) this.widevineDrmId.get(), (RealDeviceProfileId) this.deviceProfileId.get(), (RealModeId) this.modeId.get(), (RealCustomSquareHttpHeaders) this.customHeaders.get());
    }
}
