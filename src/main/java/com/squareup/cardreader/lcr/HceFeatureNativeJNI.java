/*
 * Declares static native methods for the hce feature, reached through JNI; its init call takes an
 * orchestrator pointer.
 */
package com.squareup.cardreader.lcr;

public abstract class HceFeatureNativeJNI {
  public final static native long hce_feature_init(long orchestrator_ptr, Object plugin);

  public final static native int cr_hce_free(long cr_hce_api_ptr);

  public final static native long cr_hce_get_log_subsystem();

  public final static native int cr_hce_term(long cr_hce_api_ptr);

  public final static native void cleanup_jni_resources_hce_feature(long java_client);

  public final static native long new_CrHceCardConfig();

  /**
   * Takes a card count and a length alongside the packed config bytes.
   */
  public final static native int hce_start(long cr_hce_api_ptr, int num_cards, byte[] hce_configs, int config_length);

  public final static native int cr_hce_cancel(long cr_hce_api_ptr);
}
