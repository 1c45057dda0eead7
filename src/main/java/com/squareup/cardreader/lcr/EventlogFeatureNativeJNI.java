/*
 * Declares four static native methods for the eventlog feature, implemented outside Java and
 * reached through JNI.
 */
package com.squareup.cardreader.lcr;

public abstract class EventlogFeatureNativeJNI {
  public final static native long eventlog_initialize(long controller_raw_ptr, Object plugin);
  public final static native int cr_eventlog_free(long api_raw_ptr);
  public final static native int cr_eventlog_term(long api_raw_ptr);
  public final static native void cleanup_jni_resources_eventlog(long ptr);
}
