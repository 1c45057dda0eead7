/*
 * Declares one static native switch that turns logging on or off.
 */
package com.squareup.cardreader.lcr;

public abstract class LogNativeJNI {
  public final static native void set_logging_enabled(boolean enabled);
}
