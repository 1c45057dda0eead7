/*
 * Declares static native entry points for reader power control. power_initialize returns a long,
 * and the reset schedule, battery, power off, reset and charging mode calls each take a long and
 * return an int status.
 */
package com.squareup.cardreader.lcr;

public abstract class PowerFeatureNativeJNI {
   public static final native long power_initialize(long callback_delegate, Object power_callback_base);
   public static final native void cleanup_jni_resources_power(long callback_delegate);

   public static final native int cr_power_get_reset_schedule(long power_callback_base);
   /**
    * The offset is a 64-bit long rather than an int, so it is not limited to the 32-bit range.
    */
   public static final native int cr_power_set_fwup_preferred_trigger_offset_seconds(long power_callback_base, long offset_seconds);
   public static final native int cr_power_get_battery_voltage(long power_callback_base);
   public static final native int cr_power_off(long power_callback_base);
   public static final native int cr_power_reset(long power_callback_base);
   public static final native int cr_power_configure_reduced_charging_mode(long power_callback_base, boolean enabled);
   public static final native int cr_power_term(long power_callback_base);
   public static final native int cr_power_free(long power_callback_base);
}
