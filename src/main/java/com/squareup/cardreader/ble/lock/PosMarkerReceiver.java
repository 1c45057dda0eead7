/*
 * An Android broadcast receiver with an empty onReceive, so any intent delivered to it causes no
 * work in this class.
 */
package com.squareup.cardreader.ble.lock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PosMarkerReceiver extends BroadcastReceiver {

  // Nothing is handled on receipt.
  @Override public void onReceive(Context context, Intent intent) {
  }
}
