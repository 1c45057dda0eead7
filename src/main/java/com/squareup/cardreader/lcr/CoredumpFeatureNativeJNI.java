/*
 * Declares the native methods of the core dump feature. initialize returns a long, and the get,
 * erase, term and free calls take a long and report an int; cleanup releases the remaining
 * resources.
 */
package com.squareup.cardreader.lcr;

public abstract class CoredumpFeatureNativeJNI {
  public final static native long coredump_initialize(long jarg1, Object jarg2);
  public final static native void coredump_trigger_dump(long jarg1);
  public final static native int cr_coredump_get_info(long jarg1);
  public final static native int cr_coredump_get_data(long jarg1);
  public final static native int cr_coredump_erase(long jarg1);
  public final static native int cr_coredump_term(long jarg1);
  public final static native int cr_coredump_free(long jarg1);
  public final static native void cleanup_jni_resources_coredump(long jarg1);
}
