/*
 * Declares static native entry points for reader system services, mostly feature flags, plus
 * system info, disconnect notification, BLE host id and charging state. system_initialize returns
 * a long, and most calls take a long and return an int status. Flag reads return a boolean, and
 * default flag names and values come back as arrays.
 */
package com.squareup.cardreader.lcr;

public abstract class SystemFeatureNativeJNI {
   public static final native long system_initialize(long system_api_callbacks_delegate, Object system_api_callbacks_base);
   public static final native void cleanup_jni_resources_system(long callback_delegate);

   public static final native long new_CrReaderNotification();

   public static final native int cr_system_set_hardware_platform_feature(long system_api_callbacks_base, int hardware_features);
   public static final native int cr_system_send_cached_feature_flag_response(long system_api_callbacks_base, byte[] blob_data_data, byte[] blob_extra_data_data);
   public static final native int cr_system_start_feature_flag_refresh(long system_api_callbacks_base);
   /**
    * response_status is a Java short, limited to -32768 through 32767; the override call below has
    * the same limit.
    */
   public static final native int system_set_reader_feature_flag(long protothreadValue, String flagName, short response_status);
   public static final native int system_override_reader_feature_flag(long protothreadValue, String flagName, short response_status);
   public static final native int system_send_feature_flag_response(long protothreadValue, byte[] is_available_data);
   public static final native int cr_system_mark_feature_flags_ready_to_send(long system_api_callbacks_base);
   public static final native boolean system_get_reader_feature_flag(long protothreadValue, String name);
   /**
    * Default names and values come back as two separate arrays, and nothing here pairs them.
    * Matching them by index relies on both arrays having the same order and length.
    */
   public static final native String[] system_get_reader_feature_flag_default_names();
   public static final native boolean[] system_get_reader_feature_flag_default_values();
   public static final native int cr_system_read_system_info(long system_api_callbacks_base);
   /**
    * reader_notification is a long, the same type that new_CrReaderNotification returns.
    */
   public static final native int cr_system_send_disconnect_notification_and_pend_response(long system_api_callbacks_base, long reader_notification);
   public static final native int cr_system_send_bad_data_req(long system_api_callbacks_base);
   /**
    * host_id is a signed byte, so 200 must be passed as -56.
    */
   public static final native int system_set_ble_host_id(long system_api_callbacks_base, byte host_id);
   public static final native int cr_system_send_external_charging_state(long system_api_callbacks_base, boolean charging);
   public static final native int cr_system_term(long system_api_callbacks_base);
   public static final native int cr_system_free(long system_api_callbacks_base);
}
