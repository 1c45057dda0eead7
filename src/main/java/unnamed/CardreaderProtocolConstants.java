/*
 * Exposes three protocol version numbers read from native getters, and forces a long list of
 * further native getters to run when the interface is initialized. None of the fields is a
 * compile-time constant, so the first access to any of them initializes the interface and
 * evaluates the fields in order: the three versions first, then initialized, which calls
 * initialize. The values read inside initialize are thrown away, so only the calls themselves have
 * any effect.
 */
package unnamed;

import com.squareup.cardreader.lcr.CardreaderNativeJNI;

public interface CardreaderProtocolConstants {

    /**
     * Interface fields are implicitly public static final, so each version is fetched once per
     * class loader; an exception from a getter surfaces as ExceptionInInitializerError and leaves
     * the interface unusable.
     */
    int appProtocolVersion = CardreaderNativeJNI.CRS_APP_PROTOCOL_VERSION_get();
    int epProtocolVersion = CardreaderNativeJNI.CRS_EP_PROTOCOL_VERSION_get();
    int transportProtocolVersion = CardreaderNativeJNI.CRS_TRANSPORT_PROTOCOL_VERSION_get();

    /**
     * Reads the remaining native constants once, when this interface is initialized.
     */
    @SuppressWarnings("UnusedAndUselessAssignment")
    public final boolean initialized = initialize();
    /**
     * Calling this static method directly first triggers interface initialization, so the getters
     * run once for the initialized field and then again for the explicit call.
     */
    public static boolean initialize() {
        int ignored;
        // Each assignment overwrites the last, so the variable only gives each getter's result
        // somewhere to go; a getter that throws stops all the ones after it.
        ignored = CardreaderNativeJNI.CRS_TRANSPORT_PAUSE_TIMEOUT_IN_MS_get();
        ignored = CardreaderNativeJNI.CRS_TRACE_ID_NONE_get();
        ignored = CardreaderNativeJNI.CRS_TRACE_ID_CONNECTION_COUNTER_get();
        ignored = CardreaderNativeJNI.CRS_TRACE_ID_CONNECTION_SESSION_get();
        ignored = CardreaderNativeJNI.CRS_TRACE_ID_CHECKOUT_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_MAX_ICC_FAILURES_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_MAGSWIPE_DUPLICATE_TIMEOUT_MS_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_MAGSWIPE_MAX_TIME_BETWEEN_M1_MESSAGES_MS_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_PIN_ENTRY_TIMEOUT_MS_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_PIN_ENTRY_ACCESSIBILITY_TIMEOUT_MS_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_PIN_ENTRY_EXTENDED_TIMEOUT_MS_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_TIMING_LABEL_SIZE_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_MAX_TIMINGS_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_APP_ADF_NAME_MAX_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_APP_LABEL_MAX_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_APP_PREFNAME_MAX_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_LAST4_LENGTH_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_NAME_MAX_LENGTH_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_PAN_IIN_PREFIX_LENGTH_get();
        ignored = CardreaderNativeJNI.CR_PAYMENT_ACCOUNT_TYPE_MAX_get();
        ignored = CardreaderNativeJNI.CR_CARDHOLDER_VERIFICATION_PERFORMED_FLAG_CVM_FALLTHROUGH_get();
        ignored = CardreaderNativeJNI.CR_CARDHOLDER_VERIFICATION_PERFORMED_FLAG_RFU_BIT8_get();
        ignored = CardreaderNativeJNI.CRS_TRACE_ID_CONNECTION_COUNTER_LEN_get();
        ignored = CardreaderNativeJNI.CRS_TRACE_MAX_TRACE_LEN_get();
        ignored = CardreaderNativeJNI.CRS_TRACE_MAX_STR_LEN_get();
        ignored = CardreaderNativeJNI.CRS_TRANSPORT_PROTOCOL_VERSION_STAND_get();
        ignored = CardreaderNativeJNI.CRS_TRANSPORT_SMALL_FRAME_THRESHOLD_get();
        ignored = CardreaderNativeJNI.CRS_EP_PROTOCOL_VERSION_MIN_get();
        ignored = CardreaderNativeJNI.CRS_SPE_EP_PROTOCOL_VERSION_get();
        ignored = CardreaderNativeJNI.CRS_CL_CARD_PRESENCE_MIN_EP_PROTOCOL_VERSION_get();
        ignored = CardreaderNativeJNI.CRS_SECURESESSION_MAX_CRYPTO_HDR_SIZE_get();
        ignored = CardreaderNativeJNI.CRS_TMN_PACKET_MAX_LEN_get();
        ignored = CardreaderNativeJNI.CRS_TMN_ENCRYPTED_PACKET_MAX_LEN_get();
        ignored = CardreaderNativeJNI.CRS_TMN_ENCRYPTED_DATA_TO_TMN_LEN_get();
        ignored = CardreaderNativeJNI.CRS_TMN_PACKET_PART_MAX_LEN_get();
        ignored = CardreaderNativeJNI.CRS_TMN_PACKET_MAX_NUM_PARTS_get();
        ignored = CardreaderNativeJNI.CRS_TMN_TRANSACTION_ID_LENGTH_get();
        ignored = CardreaderNativeJNI.CRS_TMN_TIMESTAMP_LENGTH_get();
        ignored = CardreaderNativeJNI.CRS_TMN_DISPLAY_REQUEST_STRING_LEN_get();
        ignored = CardreaderNativeJNI.CRS_TMN_CARD_NUMBER_LEN_get();

        // Always true, so initialized reads true once initialization completes.
        return true;
    }
}
