package com.squareup.http.interceptor;

import android.net.wifi.WifiManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Wraps a WifiManager and computes the MAC address lazily, once, through an initializer given this
 * instance.
 */
public final class MacAddressProvider {

  public final WifiManager wifiManager;
  public final Lazy macAddress;

  public MacAddressProvider(WifiManager wifiManager) {
    this.wifiManager = wifiManager;
    macAddress = LazyKt.lazy(new MacAddressLookup(this));
  }
}
