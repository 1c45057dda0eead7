/*
 * Marker interface with no methods, handed to native listener registration.
 */
package com.squareup.ms;

public interface NativeAppFunctionStatusListener {
}
