/*
 * Declares static native entry points for reader identification, taking only a long at initialize
 * and declaring no cleanup_jni_resources method.
 */
package com.squareup.cardreader.lcr;

public abstract class UserInteractionFeatureNativeJNI {
   public static final native long user_interaction_initialize(long user_interaction_callbacks_delegate);

   public static final native int cr_user_interaction_identify_reader(long delegate);

   public static final native int cr_user_interaction_term(long delegate);
   public static final native int cr_user_interaction_free(long delegate);
}
