/*
 * Declares static native entry points for a simple card read. scr_feature_init returns a long, and
 * the read, tap to set up, cancel, term and free calls each take a long named
 * simple_card_read_feature.
 */
package com.squareup.cardreader.lcr;

public abstract class SimpleCardReadFeatureNativeJNI {
   public static final native long scr_feature_init(long uzuSimpleCardReader, Object simple_card_read_feature_callbacks);
   public static final native void cleanup_jni_resources_scr_feature(long callback_delegate);
   public static final native int scr_read_card(long simple_card_read_feature, int card_presence_action, long card_result_handler);
   public static final native int cr_scr_cancel(long simple_card_read_feature);
   /**
    * Device name, public id, public key, money and version are all raw byte arrays, so any text or
    * number must be encoded by the caller before the call.
    */
   public static final native int scr_start_tap_to_set_up(long simple_card_read_feature, int scr_type, long card_result_handler, byte[] device_name, byte[] device_pub_id_bytes, byte[] public_key_bytes, byte[] money_bytes, byte[] version_bytes);
   public static final native int cr_scr_term(long simple_card_read_feature);
   public static final native int cr_scr_free(long simple_card_read_feature);
}
