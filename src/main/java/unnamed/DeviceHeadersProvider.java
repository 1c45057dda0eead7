/*
 * Assembles the list of HTTP headers describing the device, app install, locale, time zone and
 * location, drawing each value from injected providers and holders. The constructor only stores
 * its collaborators and looks up the PackageManager. buildHeaders first requires a non-null
 * URL-encoded installation id, then lazily computes MD5 and SHA-1 digests of the MAC address under
 * the object's lock, and finally appends headers in a fixed order, ending with the custom header
 * entries. The two digest fields are shared across calls and stay null until a MAC address is
 * available.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.squareup.http.CustomSquareHttpHeaderKey;
import com.squareup.http.interceptor.MacAddressProvider;
import com.squareup.protos.common.Header;
import com.squareup.util.Strings;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.inject.Provider;

public final class DeviceHeadersProvider implements HeadersProvider {
    public final Application application;
    public final Provider<String> androidIdProvider;
    public final Provider<String> installationIdProvider;
    public final MacAddressProvider deviceIdHolder;
    public final Provider<DeviceNameResolver> userAgentProvider;
    public final Provider<String> userAgentSource;
    public final Provider<LocationProvider> locationProvider;
    public final TelephonyManager telephonyManager;
    public final TelephonyProvider clientInfo;
    public final Provider<ConnectivityManager> connectivityManager;
    public final Provider<Locale> localeProvider;
    public final DeviceIdProvider deviceIdSource;
    public final InstallIdSource serialProvider;
    public final AccessibilityPiiSetting anonymizedUserTokenProvider;
    public final AccessibilityPiiSetting advertisingIdProvider;
    public final RandomIdGenerator speleoTraceSource;
    public final WidevineDrmId drmIdHolder;
    public final RealCustomSquareHttpHeaders customHeaders;
    /**
     * MD5 and SHA-1 digests of the MAC address, filled together on the first buildHeaders call
     * that sees a non-null address and reused afterwards; they are written only inside the
     * synchronized block.
     */
    public String cachedMd5Id;
    public String cachedSha1Id;
    public String cachedUserIdHash;
    public String simInfo;
    public final PackageManager packageManager;

    public DeviceHeadersProvider(Application application, Provider<String> androidId, Provider<String> installationId, MacAddressProvider macAddressProvider, Provider<DeviceNameResolver> userAgent, Provider<String> userAgentSource, Provider<LocationProvider> locationProvider, TelephonyManager telephonyManager, TelephonyProvider clientInfo, Provider<ConnectivityManager> connectivityManager, Provider<Locale> localeProvider, DeviceIdProvider deviceIdSource, InstallIdSource serialSource, TimeSource2 timeSource, AccessibilityPiiSetting anonymizedUserTokenProvider, AccessibilityPiiSetting advertisingIdProvider, RandomIdGenerator speleoTraceIdProvider, WidevineDrmId drmIdHolder, RealDeviceProfileId cloudInstanceIdHolder, RealModeId modeIdHolder, RealCustomSquareHttpHeaders headerKey) {
        this.application = application;
        this.androidIdProvider = androidId;
        this.installationIdProvider = installationId;
        this.deviceIdHolder = macAddressProvider;
        this.userAgentProvider = userAgent;
        this.userAgentSource = userAgentSource;
        this.locationProvider = locationProvider;
        this.telephonyManager = telephonyManager;
        this.clientInfo = clientInfo;
        this.connectivityManager = connectivityManager;
        this.localeProvider = localeProvider;
        this.deviceIdSource = deviceIdSource;
        this.serialProvider = serialSource;
        this.anonymizedUserTokenProvider = anonymizedUserTokenProvider;
        this.advertisingIdProvider = advertisingIdProvider;
        this.speleoTraceSource = speleoTraceIdProvider;
        this.drmIdHolder = drmIdHolder;
        this.customHeaders = headerKey;
        PackageManager packageManager = application.getPackageManager();
        this.packageManager = packageManager;
    }

    /**
     * Returns headers in insertion order, adding a fresh trace id only when includeSpeleoTraceId
     * is true. When the encoded installation id is null it reports through Preconditions2.check
     * and returns null instead of a list.
     */
    public final ArrayList<Header> buildHeaders(boolean includeSpeleoTraceId) {
        String encode = Uri.encode(this.installationIdProvider.get());
        if (encode != null) {
            // The lock makes the null check and both assignments one step, so concurrent callers
            // do not both compute the digests.
            synchronized (this) {
                if (this.cachedMd5Id == null) {
                    String value = (String) this.deviceIdHolder.macAddress.getValue();
                    // With no MAC address the cache stays null and the next call tries again; the
                    // two hash headers then get null values.
                    if (value != null) {
                        this.cachedMd5Id = Strings.digest(value, "MD5");
                        this.cachedSha1Id = Strings.digest(value, "SHA-1");
                    }
                }
            }
            ArrayList<Header> arrayList = new ArrayList<>();
            HeaderLists.add("X-DRM-ID", this.drmIdHolder.drmId, arrayList);
            String httpUserAgent = this.userAgentSource.get();
            HeaderLists.add("User-Agent", httpUserAgent, arrayList);
            Locale locale = this.localeProvider.get();
            String language = locale.getLanguage();
            // Blank parts fall back separately, e.g. language "fr" with an empty country yields
            // "fr-US", and an empty locale yields "en-US".
            if (Strings.isBlank(language)) {
                language = "en";
            }
            String country = locale.getCountry();
            if (Strings.isBlank(country)) {
                country = "US";
            }
            HeaderLists.add("Accept-Language", language + "-" + country, arrayList);
            ThreadLocal dateFormats = IsoDateFormatter.dateTimeFormat;
            TimeZone timeZone = TimeZone.getDefault();
            String formattedTime = IsoDateFormatter.format(new Date(System.currentTimeMillis()), timeZone);
            // The value is the current time formatted for the default zone, then two semicolons,
            // then the zone id, e.g. a timestamp followed by ";;Europe/Paris".
            HeaderLists.add("Time-Zone", formattedTime + ";;" + timeZone.getID(), arrayList);
            HeaderLists.add("X-Android-ID", this.androidIdProvider.get(), arrayList);
            // The same encoded installation id is sent as both the installation id and the vendor
            // id.
            HeaderLists.add("X-Device-Installation-ID", encode, arrayList);
            HeaderLists.add("X-Device-Vendor-ID", encode, arrayList);
            HeaderLists.add("X-Device-Hash-MAC", this.cachedMd5Id, arrayList);
            HeaderLists.add("X-Device-Hash-SHA1-MAC", this.cachedSha1Id, arrayList);
            HeaderLists.add("X-Android-Serial", this.serialProvider.getInstallId(), arrayList);
            ValidatedLocationCache location = (ValidatedLocationCache) this.locationProvider.get();
            Location current = location.lastLocation();
            String geoPositionHeader = null;
            if (current != null) {
                // Latitude, longitude and altitude are semicolon-separated; accuracy, bearing and
                // speed are truncated to int, e.g. accuracy 12.7 becomes "epu=12", and utc is the
                // fix time in milliseconds.
                geoPositionHeader = current.getLatitude() + ";" + current.getLongitude() + ";" + current.getAltitude() + " epu=" + ((int) current.getAccuracy()) + " hdn=" + ((int) current.getBearing()) + " spd=" + ((int) current.getSpeed()) + " utc=" + current.getTime();
            }
            // When there is no last location the value passed is null.
            HeaderLists.add("Geo-Position", geoPositionHeader, arrayList);
            HeaderLists.add("X-Anonymized-User-Token", (String) this.anonymizedUserTokenProvider.get(), arrayList);
            HeaderLists.add("X-Device-Advertising-ID", (String) this.advertisingIdProvider.get(), arrayList);
            if (includeSpeleoTraceId) {
                HeaderLists.add("X-Speleo-Trace-Id", this.speleoTraceSource.nextId(), arrayList);
            }
            // The device id is requested with true on every call and cast to InstallationIdValue
            // to read its id.
            HeaderLists.add("X-RDM-Device-ID", ((InstallationIdValue) this.deviceIdSource.getDeviceId(true)).getId(), arrayList);
            // Custom headers go last, in the map's iteration order, each named by its
            // CustomSquareHttpHeaderKey's string key.
            for (Map.Entry entry : (Set<Map.Entry>) (Set) this.customHeaders.headerMap.entrySet()) {
                CustomSquareHttpHeaderKey headerKey = (CustomSquareHttpHeaderKey) entry.getKey();
                String value2 = (String) entry.getValue();
                HeaderLists.add(headerKey.getKey(), value2, arrayList);
            }
            return arrayList;
        }
        // Reached only when the encoded installation id is null.
        Preconditions2.check("null installationId");
        return null;
    }
}
