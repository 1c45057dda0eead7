/*
 * Declares static native entry points for tamper handling. tamper_initialize returns a long, and
 * the data, status, init, tag reset, term and free calls each take a long and return an int.
 */
package com.squareup.cardreader.lcr;

public abstract class TamperFeatureNativeJNI {
   public static final native long tamper_initialize(long tamper_callback_base, Object tamper_callback);
   public static final native void cleanup_jni_resources_tamper(long callback_delegate);

   public static final native int cr_tamper_get_tamper_data(long tamper_callback_base);
   public static final native int cr_tamper_get_tamper_status(long tamper_callback_base);
   /**
    * code and description are both passed as longs, not as a number and a String.
    */
   public static final native int cr_tamper_init(long tamper_callback_base, long code, long description);
   public static final native int cr_tamper_reset_tag(long tamper_callback_base);
   public static final native int cr_tamper_term(long tamper_callback_base);
   public static final native int cr_tamper_free(long tamper_callback_base);
}
