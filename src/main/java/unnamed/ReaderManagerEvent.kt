/*
 * Defines a closed set of Gson-serializable reader events. Each subclass passes a fixed
 * description to eventValue, which is serialized as "event_value", and every event also carries
 * "event_name" set to "ACTION". Subclass fields are serialized under their @SerializedName keys,
 * and unannotated fields keep their property names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

internal sealed class ReaderManagerEvent constructor(
        @SerializedName("event_value") private val eventValue: String
) : BaseEvent() {
    /**
     * The initializer gives every instance the same constant, so this field does not tell
     * subclasses apart.
     */
    @SerializedName("event_name") private val eventName = "ACTION"

    /**
     * Nullable fields such as readerInfoBefore and readerSerialNumber may be null, and Gson leaves
     * null values out by default.
     */
    data class ChangeCallbacks(
            val count: Int,
            val change: String,
            @SerializedName("reader_info_before") private val readerInfoBefore: String?,
            @SerializedName("reader_info_after") private val readerInfoAfter: String,
            @SerializedName("reader_status_before") private val readerStatusBefore: String,
            @SerializedName("reader_status_after") private val readerStatusAfter: String,
            @SerializedName("reader_serial_number") private val readerSerialNumber: String?
    ) : ReaderManagerEvent("ReaderManager Changed Callback")

    data class FailedToConnectEvent(
            @SerializedName("reader_info") private val readerInfo: String
    ) : ReaderManagerEvent("ReaderManager Reader failed to connect")

    /**
     * The fields id and found have no annotation, so their JSON keys are the property names
     * themselves.
     */
    data class GetMobilePaymentsEvent(
            val id: String,
            @SerializedName("payment_event_name") private val paymentEventName: String?
    ) : ReaderManagerEvent("ReaderManager.getReader Called")

    data class PreferredFirmwareUpdateTimeSet(
            @SerializedName("preferred_firmware_update_time_set") private val timeOfDay: String
    ) : ReaderManagerEvent("ReaderSettings.preferredFirmwareUpdateTime Set")

    data class MobilePaymentsBlinked(
            @SerializedName("reader_info") private val readerInfo: String
    ) : ReaderManagerEvent("ReaderManager Reader Blinked")

    /**
     * Data-class equality compares only the constructor fields. The inherited eventValue and
     * eventName are fixed for each subclass, so they do not affect that comparison.
     */
    data class ForgetMobilePaymentsEvent(
            @SerializedName("payment_event_name") private val paymentEventName: String,
            val found: Boolean
    ) : ReaderManagerEvent("ReaderManager Forget Reader")

    data class RetryConnectionEvent(
            @SerializedName("reader_info") private val readerInfo: String
    ) : ReaderManagerEvent("ReaderManager Retrying connection to reader")
}
