/*
 * Declares static native methods for the firmware update feature, reached through JNI. The first
 * group covers initialize, free, term and cleanup; the second sends data and queries status and
 * manifest.
 */
package com.squareup.cardreader.lcr;

public abstract class FirmwareUpdateFeatureNativeJNI {
  public final static native long firmware_update_initialize(long controller_raw_ptr, Object plugin);
  public final static native int cr_firmware_update_feature_free(long api_raw_ptr);
  public final static native int cr_firmware_update_feature_term(long api_raw_ptr);
  public final static native void cleanup_jni_resources_firmware_update(long ptr);

  /**
   * Takes three separate byte arrays (header, dat and sig) alongside the long argument, and
   * returns an int.
   */
  public final static native int firmware_send_data(long api_raw_ptr, byte[] header, byte[] dat, byte[] sig);
  public final static native int cr_firmware_update_feature_stop_sending_data(long api_raw_ptr);
  public final static native int cr_firmware_update_feature_get_fwup_status(long api_raw_ptr);
  public final static native int cr_firmware_update_feature_get_manifest(long api_raw_ptr);
}
