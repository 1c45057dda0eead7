/*
 * Defines telemetry event payloads whose fields Gson writes under the snake_case keys given in
 * each SerializedName annotation. Each nested subclass passes a fixed label up as event_value, and
 * every instance also carries event_name set to ACTION. InitEvent records facts about the app
 * build and its startup, while the two server API events record one request and its response, both
 * keyed by a trace id field. Equality, hashing and text in the subclasses use only each subclass's
 * own fields, not the inherited event_value or event_name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/** Base class for Reader SDK telemetry events. */
abstract class ReaderSdkEvent(
  @SerializedName("event_value") private val eventValue: String
) : BaseEvent() {

  /**
   * Fixed at ACTION for every event; because it is a property initializer rather than a
   * constructor parameter, subclasses cannot supply a different value.
   */
  @SerializedName("event_name") private val eventName: String = "ACTION"

  /**
   * Payload describing the app package, version name and code, size, SDK levels, installer, debug
   * flag, init duration and which frameworks are in use, always sent under the Init label.
   */
  class InitEvent(
    @SerializedName("environment_name") private val environmentName: String,
    @SerializedName("apk_package_name") private val apkPackageName: String,
    @SerializedName("apk_version_name") private val apkVersionName: String,
    @SerializedName("apk_version_code") private val apkVersionCode: Int,
    @SerializedName("apk_byte_size") private val apkByteSize: Long,
    @SerializedName("target_sdk_version") private val targetSdkVersion: Long,
    @SerializedName("min_sdk_version") private val minSdkVersion: Long,
    @SerializedName("installer_package") private val installerPackage: String,
    @SerializedName("debuggable") private val debuggable: Boolean,
    @SerializedName("init_duration_ms") private val initDurationMs: Long,
    @SerializedName("is_react_native") private val isReactNative: Boolean,
    @SerializedName("is_flutter") private val isFlutter: Boolean,
    @SerializedName("uses_androidx") private val usesAndroidx: Boolean
  ) : ReaderSdkEvent("Reader SDK Init Event") {

    /**
     * Compares every constructor field in declaration order and returns false at the first
     * mismatch, so two events that differ only in init duration are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is InitEvent) return false

      if (environmentName != other.environmentName) return false
      if (apkPackageName != other.apkPackageName) return false
      if (apkVersionName != other.apkVersionName) return false
      if (apkVersionCode != other.apkVersionCode) return false
      if (apkByteSize != other.apkByteSize) return false
      if (targetSdkVersion != other.targetSdkVersion) return false
      if (minSdkVersion != other.minSdkVersion) return false
      if (installerPackage != other.installerPackage) return false
      if (debuggable != other.debuggable) return false
      if (initDurationMs != other.initDurationMs) return false
      if (isReactNative != other.isReactNative) return false
      if (isFlutter != other.isFlutter) return false
      return usesAndroidx == other.usesAndroidx
    }

    /**
     * Folds each field into the hash with multiplier 31 in the same order that equals checks them,
     * so equal events always hash equal; overflow wraps as Int arithmetic does.
     */
    override fun hashCode(): Int {
      var result1 = environmentName.hashCode()
      result1 = 31 * result1 + apkPackageName.hashCode()
      result1 = 31 * result1 + apkVersionName.hashCode()
      // apkVersionCode is already an Int, so it is added directly instead of through hashCode; a
      // running result of 1 with version code 5 gives 31 * 1 + 5 = 36.
      result1 = 31 * result1 + apkVersionCode
      result1 = 31 * result1 + apkByteSize.hashCode()
      result1 = 31 * result1 + targetSdkVersion.hashCode()
      result1 = 31 * result1 + minSdkVersion.hashCode()
      result1 = 31 * result1 + installerPackage.hashCode()
      result1 = 31 * result1 + debuggable.hashCode()
      result1 = 31 * result1 + initDurationMs.hashCode()
      result1 = 31 * result1 + isReactNative.hashCode()
      result1 = 31 * result1 + isFlutter.hashCode()
      result1 = 31 * result1 + usesAndroidx.hashCode()
      return result1
    }

    /**
     * The printed label is MobilePaymentsSdkInitEvent rather than the class name, so log searches
     * need that text.
     */
    override fun toString(): String {
      return "MobilePaymentsSdkInitEvent(environmentName=$environmentName, " +
          "apkPackageName=$apkPackageName, apkVersionName=$apkVersionName, " +
          "apkVersionCode=$apkVersionCode, apkByteSize=$apkByteSize, " +
          "targetSdkVersion=$targetSdkVersion, minSdkVersion=$minSdkVersion, " +
          "installerPackage=$installerPackage, debuggable=$debuggable, " +
          "initDurationMs=$initDurationMs, isReactNative=$isReactNative, isFlutter=$isFlutter, " +
          "usesAndroidx=$usesAndroidx)"
    }
  }

  /**
   * Payload for one outgoing server call: the trace id, the HTTP method and the target URL, sent
   * under the Server API Request label.
   */
  class ServerApiRequestEvent(
    @SerializedName("speleo_trace_id") private val speleoTraceId: String,
    @SerializedName("http_method") private val httpMethod: String,
    @SerializedName("request_url") private val requestUrl: String
  ) : ReaderSdkEvent("Reader SDK Server API Request") {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ServerApiRequestEvent) return false

      if (speleoTraceId != other.speleoTraceId) return false
      if (httpMethod != other.httpMethod) return false
      return requestUrl == other.requestUrl
    }

    override fun hashCode(): Int {
      var result = speleoTraceId.hashCode()
      result = 31 * result + httpMethod.hashCode()
      result = 31 * result + requestUrl.hashCode()
      return result
    }

    override fun toString(): String {
      return "MobilePaymentsSdkServerApiRequestEvent(speleoTraceId=$speleoTraceId, " +
          "httpMethod=$httpMethod, requestUrl=$requestUrl)"
    }
  }

  /** Event that captures information available in server API responses received by the SDK. */
  class ServerApiResponseEvent(
    @SerializedName("speleo_trace_id") private val speleoTraceId: String,
    @SerializedName("response_code") private val responseCode: String,
    @SerializedName("request_url") private val requestUrl: String,
    @SerializedName("request_latency_millis") private val requestLatencyMillis: Long
  ) : ReaderSdkEvent("Reader SDK Server API Response") {
    /**
     * Equal only when trace id, response code, URL and latency all match; the response code is
     * held as a string, so the comparison is textual.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ServerApiResponseEvent) return false

      if (speleoTraceId != other.speleoTraceId) return false
      if (responseCode != other.responseCode) return false
      if (requestUrl != other.requestUrl) return false
      return requestLatencyMillis == other.requestLatencyMillis
    }

    override fun hashCode(): Int {
      var result1 = speleoTraceId.hashCode()
      result1 = 31 * result1 + responseCode.hashCode()
      result1 = 31 * result1 + requestUrl.hashCode()
      // Latency is a Long, so its hashCode folds the high and low 32 bits into one Int before
      // being mixed in.
      result1 = 31 * result1 + requestLatencyMillis.hashCode()
      return result1
    }

    /**
     * The printed label reads requestLatencyInMillis, while the JSON key is
     * request_latency_millis.
     */
    override fun toString(): String {
      return "MobilePaymentsSdkServerApiResponseEvent(speleoTraceId=$speleoTraceId, " +
          "responseCode=$responseCode, requestUrl=$requestUrl, " +
          "requestLatencyInMillis=$requestLatencyMillis)"
    }
  }
}
