/*
 * Looks up the platform NFC manager and keeps its default adapter, or null when the service is
 * missing or of another type. Card emulation setup is deferred through a Lazy built from this
 * holder.
 */
package com.squareup.nfcutils;

import android.app.Application;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NfcAdapterHolder {
  public final NfcAdapter adapter;
  public final Lazy cardEmulation;

  public NfcAdapterHolder(Application ctx) {
    Object systemService = ctx.getSystemService("nfc");
    NfcManager nfcManager = systemService instanceof NfcManager ? (NfcManager) systemService : null;
    this.adapter = nfcManager != null ? nfcManager.getDefaultAdapter() : null;
    this.cardEmulation = LazyKt.lazy(new CardEmulationInitializer(this));
  }
}
