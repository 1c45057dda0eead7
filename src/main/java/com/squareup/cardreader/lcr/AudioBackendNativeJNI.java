/*
 * Declares the native methods of the audio backend. alloc returns a long, and every other method
 * takes a long as its first argument, the usual shape of a native handle passed back into each
 * call. Shutdown, free and cleanup are the teardown calls, and feed_audio_samples and
 * decode_r4_packet carry data in.
 */
package com.squareup.cardreader.lcr;

public abstract class AudioBackendNativeJNI {
  public final static native long cr_comms_backend_audio_alloc();
  public final static native void cr_comms_backend_audio_shutdown(long jarg1);
  public final static native long cr_comms_backend_audio_free(long jarg1);
  public final static native void cleanup_jni_resources_backend_audio(long jarg1);
  public final static native long initialize_backend_audio(int jarg1, int jarg2, long jarg3, long jarg4, Object jarg5);
  public final static native void feed_audio_samples(long jarg1, Object jarg2, int jarg3, int jarg4);
  public final static native void set_legacy_reader_type(long jarg1, int jarg2);
  public final static native Object decode_r4_packet(long jarg1, int jarg2, short[] jarg3);
}
