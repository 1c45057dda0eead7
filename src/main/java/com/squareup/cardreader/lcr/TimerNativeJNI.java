/*
 * Declares the native timer bridge: initialize_timer_api turns a Java object into a long,
 * on_timer_expired passes three longs in, and cleanup releases by that long.
 */
package com.squareup.cardreader.lcr;

public abstract class TimerNativeJNI {
   public static final native long initialize_timer_api(Object timer_actions);
   public static final native void on_timer_expired(long timer_actions, long timer_handle, long max);
   public static final native void cleanup_jni_resources_timer(long timer_actions);
}
