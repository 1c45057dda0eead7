/*
 * Declares one static native parser that takes raw bytes and a vid string.
 */
package com.squareup.cardreader.lcr;

public abstract class ManufacturingDataNativeJNI {
  public final static native Object parse_manufacturing_data(byte[] args, String vid);
}
