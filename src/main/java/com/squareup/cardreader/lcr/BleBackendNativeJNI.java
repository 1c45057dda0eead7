/*
 * Declares the native methods of the BLE backend. alloc returns a long and the rest take a long
 * first. Data, MTU and ack-vector input each enter through their own received_data call, which
 * returns a long.
 */
package com.squareup.cardreader.lcr;

public abstract class BleBackendNativeJNI {
  public final static native long cr_comms_backend_ble_alloc();
  public final static native void cr_comms_backend_ble_shutdown(long jarg1);
  public final static native long cr_comms_backend_ble_free(long jarg1);
  public final static native void cleanup_jni_resources_backend_ble(long jarg1);
  public final static native long initialize_backend_ble(long jarg1, byte[] jarg2, Object jarg3);
  public final static native long ble_received_data_from_characteristic_data(long jarg1, byte[] jarg2);
  public final static native long ble_received_data_from_characteristic_mtu(long jarg1, int jarg2);
  public final static native long ble_received_data_from_characteristic_ack_vector(long jarg1, int jarg2);
}
