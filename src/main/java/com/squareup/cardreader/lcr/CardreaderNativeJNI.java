/*
 * Declares the card reader library's native methods as static methods with no Java body. They
 * cover lifecycle calls that return or take longs in the manner of native handles, RPC and ECR
 * setup and connection, feature flags, small utilities, and a long run of getters that each return
 * one int set on the native side. Behavior, threading and error handling are decided entirely by
 * the native library. That library must be loaded before any of these is called, or the JVM throws
 * UnsatisfiedLinkError.
 */
package com.squareup.cardreader.lcr;

public abstract class CardreaderNativeJNI {
  public final static native long new_CrsSecureSessionCommsApi();
  /**
   * Term and free return an int status instead of throwing, so a failure shows up only in the
   * returned value.
   */
  public final static native int cr_cardreader_term(long jarg1);
  public final static native int cr_cardreader_free(long jarg1);
  public final static native void cleanup_jni_resources_cardreader(long jarg1);
  /**
   * Flag defaults come back through two separate calls, one returning booleans and one returning
   * names.
   */
  public final static native boolean[] cardreader_get_lcr_feature_flag_default_values();
  public final static native String[] cardreader_get_lcr_feature_flag_default_names();
  /**
   * Initializers return a new long rather than a status and take an untyped Object, so the
   * compiler cannot check what is passed.
   */
  public final static native long cardreader_initialize(long jarg1, long jarg2, Object jarg3);
  /**
   * Unlike the other setup calls, this one takes the secure-session API as a typed
   * CrsSecureSessionCommsApi, alongside two longs.
   */
  public final static native void cr_cardreader_set_crypto_api(long jarg1, long jarg2, CrsSecureSessionCommsApi jarg3);
  public final static native int cr_cardreader_notify_reader_plugged(long jarg1);
  public final static native int cr_cardreader_notify_reader_unplugged(long jarg1);
  /**
   * There are four initializers, for RPC, RPC over a socket (an extra String and int), ECR, and
   * ECR with TMS, and each yields a long.
   */
  public final static native long cardreader_initialize_rpc(long jarg1, Object jarg2, boolean jarg3);
  public final static native long cardreader_initialize_rpc_socket(long jarg1, Object jarg2, String jarg3, int jarg4, boolean jarg5, boolean jarg6);
  public final static native long cardreader_initialize_ecr(long jarg1, Object jarg2, int jarg3, String jarg4, boolean jarg5, boolean jarg6);
  public final static native long cardreader_initialize_ecr_with_tms(long jarg1, Object jarg2, String jarg3, String jarg4, byte[] jarg5);
  /**
   * From here down to process_ecr_callback the calls take no long handle, so any state they act on
   * is held inside the native library rather than passed in.
   */
  public final static native long get_rpc_client();
  public final static native void cardreader_set_ecr_audio_tones(byte[] jarg1, byte[] jarg2);
  public final static native void cardreader_reset_ecr_audio_tones();
  /**
   * Connect calls report their outcome only as a boolean.
   */
  public final static native boolean cardreader_connect_rpc();
  public final static native boolean cardreader_connect_rpc_socket(String jarg1, int jarg2, boolean jarg3);
  public final static native boolean cardreader_connect_ecr();
  public final static native long cardreader_prepare_rpc(long jarg1, Object jarg2, boolean jarg3);
  /**
   * The process calls take no arguments and return nothing, so their effect is visible only
   * through native state.
   */
  public final static native void process_rpc_callback();
  public final static native void process_ecr_callback();
  /**
   * Sets one flag by name; the value is a short rather than a boolean like the defaults, and the
   * int result carries the outcome.
   */
  public final static native int system_set_lcr_feature_flag(long jarg1, String jarg2, short jarg3);
  /**
   * The existing-session feature has alloc, init, term and free calls; init takes three longs, and
   * term and free return int statuses.
   */
  public final static native long squid_existing_session_feature_alloc();
  public final static native int squid_existing_session_feature_init(long jarg1, long jarg2, long jarg3);
  public final static native int squid_existing_session_feature_term(long jarg1);
  public final static native int squid_existing_session_feature_free(long jarg1);
  /**
   * Both utilities take only a byte array and touch no handle.
   */
  public final static native byte[] pin_util_get_format4_pinblock(byte[] jarg1);
  public final static native int tmn_util_extract_audio_id(byte[] jarg1);
  /**
   * Each _get method returns one int from the native library, and every call crosses into native
   * code again.
   */
  public final static native int CRS_TMN_CARD_NUMBER_LEN_get();
  public final static native int CRS_TMN_ENCRYPTED_DATA_TO_TMN_LEN_get();
  public final static native int CRS_TMN_ENCRYPTED_PACKET_MAX_LEN_get();
  public final static native int CRS_TMN_PACKET_PART_MAX_LEN_get();
  public final static native int CRS_TMN_PACKET_MAX_NUM_PARTS_get();
  public final static native int CRS_TMN_PACKET_MAX_LEN_get();
  public final static native int CRS_TMN_TIMESTAMP_LENGTH_get();
  public final static native int CRS_TMN_TRANSACTION_ID_LENGTH_get();
  public final static native int CRS_TMN_DISPLAY_REQUEST_STRING_LEN_get();
  /**
   * tmn_util_extract_audio_id above also returns an int, the same type these TMN_AUDIO getters
   * return.
   */
  public final static native int TMN_AUDIO_NONE_get();
  public final static native int TMN_AUDIO_FAILURE_get();
  public final static native int TMN_AUDIO_QP_SUCCESS_get();
  public final static native int TMN_AUDIO_ID_SUCCESS_get();
  public final static native int TMN_AUDIO_SUICA_SUCCESS_get();
  public final static native int TMN_AUDIO_SUICA_SUCCESS_2_get();
  public final static native int TMN_AUDIO_RE_TOUCH_LOOP_get();
  public final static native int CR_PAYMENT_MAX_ICC_FAILURES_get();
  public final static native int CR_PAYMENT_TIMING_LABEL_SIZE_get();
  public final static native int CR_PAYMENT_MAX_TIMINGS_get();
  public final static native int CR_PAYMENT_APP_ADF_NAME_MAX_get();
  public final static native int CR_PAYMENT_APP_PREFNAME_MAX_get();
  public final static native int CR_PAYMENT_NAME_MAX_LENGTH_get();
  public final static native int CR_PAYMENT_APP_LABEL_MAX_get();
  public final static native int CR_PAYMENT_LAST4_LENGTH_get();
  public final static native int CR_PAYMENT_PAN_IIN_PREFIX_LENGTH_get();
  public final static native int CR_PAYMENT_ACCOUNT_TYPE_MAX_get();
  public final static native int CRS_SECURESESSION_MAX_CRYPTO_HDR_SIZE_get();
  public final static native int CRS_SPE_EP_PROTOCOL_VERSION_get();
  public final static native int CR_CARDHOLDER_VERIFICATION_PERFORMED_FLAG_CVM_FALLTHROUGH_get();
  public final static native int CR_CARDHOLDER_VERIFICATION_PERFORMED_FLAG_RFU_BIT8_get();
  /**
   * These timeout getters are named in milliseconds.
   */
  public final static native int CR_PAYMENT_PIN_ENTRY_TIMEOUT_MS_get();
  public final static native int CR_PAYMENT_PIN_ENTRY_EXTENDED_TIMEOUT_MS_get();
  public final static native int CR_PAYMENT_PIN_ENTRY_ACCESSIBILITY_TIMEOUT_MS_get();
  public final static native int CR_PAYMENT_MAGSWIPE_MAX_TIME_BETWEEN_M1_MESSAGES_MS_get();
  public final static native int CR_PAYMENT_MAGSWIPE_DUPLICATE_TIMEOUT_MS_get();
  public final static native int CRS_TRACE_MAX_TRACE_LEN_get();
  public final static native int CRS_TRACE_MAX_STR_LEN_get();
  public final static native int CRS_TRACE_ID_NONE_get();
  public final static native int CRS_TRACE_ID_CHECKOUT_get();
  public final static native int CRS_TRACE_ID_CONNECTION_SESSION_get();
  public final static native int CRS_TRACE_ID_CONNECTION_COUNTER_get();
  public final static native int CRS_TRACE_ID_CONNECTION_COUNTER_LEN_get();
  /**
   * Protocol version getters; the EP set has a minimum next to its current value.
   */
  public final static native int CRS_CL_CARD_PRESENCE_MIN_EP_PROTOCOL_VERSION_get();
  public final static native int CRS_EP_PROTOCOL_VERSION_MIN_get();
  public final static native int CRS_EP_PROTOCOL_VERSION_get();
  public final static native int CRS_APP_PROTOCOL_VERSION_get();
  public final static native int CRS_TRANSPORT_PROTOCOL_VERSION_STAND_get();
  public final static native int CRS_TRANSPORT_PROTOCOL_VERSION_get();
  public final static native int CRS_TRANSPORT_SMALL_FRAME_THRESHOLD_get();
  public final static native int CRS_TRANSPORT_PAUSE_TIMEOUT_IN_MS_get();
}
