/*
 * Declares static native entry points for a secure session, on-reader PIN entry and a native error
 * record. securesession_initialize returns a long, and every other method except
 * new_CrSecureSessionResultError takes a long first. CrSecureSessionResultError exposes five
 * values through get and set pairs: result, error, localized title, localized description and UX
 * hint. Each accessor takes both a long and the Java object.
 */
package com.squareup.cardreader.lcr;

public abstract class SecureSessionFeatureNativeJNI {
   public static final native long securesession_initialize(long is_encrypted_pin_bypass_on_generate_pin_blocks_supported, Object secure_session_callback_base, Object optional_rpc_util_extern_handle, int access_token_to_store);
   public static final native void cleanup_jni_resources_securesession(long callback_delegate);

   /**
    * set_kb reports its outcome only as a boolean, so a false return carries no reason.
    */
   public static final native boolean set_kb(long kb_saver, byte[] encrypted_kb);
   /**
    * Unlike most calls here, receiving a server message returns a long rather than an int status.
    */
   public static final native long securesession_recv_server_message(long content_delegate, byte[] blob_data);

   public static final native int cr_securesession_feature_establish_session(long is_encrypted_pin_bypass_on_generate_pin_blocks_supported);
   public static final native int cr_securesession_feature_enter_pin_accessibility_mode(long is_encrypted_pin_bypass_on_generate_pin_blocks_supported);
   public static final native int cr_securesession_feature_set_offline_mode(long is_encrypted_pin_bypass_on_generate_pin_blocks_supported, int offline_security_session_config);

   /**
    * digit is a full int with no 0 to 9 check on the Java side, and the boolean is the only
    * feedback returned.
    */
   public static final native boolean pin_add_digit(long securesession_callback_base, int digit);
   /**
    * pin_reset returns void, so it reports no status at all.
    */
   public static final native void pin_reset(long securesession_callback_base);
   public static final native int pin_submit(long paymentdelegate);

   /**
    * The session token is passed as a Java String and the cached data as raw bytes, together in
    * one call.
    */
   public static final native int apply_cached_session(long is_encrypted_pin_bypass_on_generate_pin_blocks_supported, String sessionToken, byte[] data);
   public static final native int cr_securesession_feature_notify_server_error(long is_encrypted_pin_bypass_on_generate_pin_blocks_supported);
   public static final native int get_use_tfit(long is_encrypted_pin_bypass_on_generate_pin_blocks_supported);

   public static final native int cr_securesession_feature_pin_bypass(long securesession_callback_base);
   public static final native int cr_securesession_feature_term(long feature_callback);
   public static final native int cr_securesession_feature_free(long feature_callback);

   /**
    * This returns only a long, and every accessor below takes a long together with a
    * CrSecureSessionResultError object.
    */
   public static final native long new_CrSecureSessionResultError();

   public static final native int CrSecureSessionResultError_result_get(long jCallbackBase, CrSecureSessionResultError jself);
   /**
    * Each setter mirrors the getter above it. result, error and uxHint are written as ints, and
    * the two localized texts as Strings.
    */
   public static final native void CrSecureSessionResultError_result_set(long jCallbackBase, CrSecureSessionResultError jself, int error_code);

   public static final native int CrSecureSessionResultError_error_get(long jCallbackBase, CrSecureSessionResultError jself);
   public static final native void CrSecureSessionResultError_error_set(long jCallbackBase, CrSecureSessionResultError jself, int error_type);

   public static final native String CrSecureSessionResultError_localizedTitle_get(long jCallbackBase, CrSecureSessionResultError jself);
   public static final native void CrSecureSessionResultError_localizedTitle_set(long jCallbackBase, CrSecureSessionResultError jself, String localized_title);

   public static final native String CrSecureSessionResultError_localizedDescription_get(long jCallbackBase, CrSecureSessionResultError jself);
   public static final native void CrSecureSessionResultError_localizedDescription_set(long jCallbackBase, CrSecureSessionResultError jself, String localized_description);

   public static final native int CrSecureSessionResultError_uxHint_get(long jCallbackBase, CrSecureSessionResultError jself);
   public static final native void CrSecureSessionResultError_uxHint_set(long jCallbackBase, CrSecureSessionResultError jself, int ux_hint);
}
