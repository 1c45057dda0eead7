/*
 * Base type for connected readers: the label is the device id from
 * ConnectedReaderDeviceIdKt.getDeviceId, computed on first access and cached, and subclasses must
 * handle reader input.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.ReaderMessage;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.CardReaderEntry;

public abstract class ConnectedReader extends CardReaderEntry {
   public final Lazy deviceId$delegate = LazyKt.lazy(() -> ConnectedReaderDeviceIdKt.getDeviceId(this));

   @Override
   public final String getLabel() {
      return (String) this.deviceId$delegate.getValue();
   }

   public abstract void onReaderInput(ReaderMessage.ReaderInput input);
}
