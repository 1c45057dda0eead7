/*
 * Declares static native methods for the ecr feature, implemented outside Java and reached through
 * JNI. Calling one before its native library is loaded throws UnsatisfiedLinkError.
 */
package com.squareup.cardreader.lcr;

public abstract class EcrFeatureNativeJNI {
  public final static native long ecr_initialize(long controller_raw_ptr, Object plugin);
  public final static native int cr_ecr_free(long api_raw_ptr);
  public final static native int cr_ecr_term(long api_raw_ptr);
  public final static native int cr_ecr_send_card_deactivated(long api_raw_ptr);
  public final static native int cr_ecr_send_card_detected(long api_raw_ptr);
  public final static native int cr_ecr_send_card_error(long api_raw_ptr);
  public final static native int cr_ecr_send_card_removed(long api_raw_ptr);
  public final static native int cr_ecr_send_no_card(long api_raw_ptr);
  public final static native void cleanup_jni_resources_ecr(long ptr);
  public final static native void ecr_send_response_apdu(long api_raw_ptr, byte[] apdu);
  /**
   * ecr_extract_pan is the only method here that takes no long argument; its sole input is a byte
   * array.
   */
  public final static native byte[] ecr_extract_pan(byte[] rawApdu);
  public final static native byte[] ecr_get_format4_pinblock(long api_raw_ptr, byte[] pan);
  public final static native byte[] ecr_get_format4_pseudo_panblock(long api_raw_ptr);
}
