/*
 * Forwards a docked or undocked state from reader input to native system-feature code. handleInput
 * casts the input to X2SystemFeatureMessage. For SetDockedState it picks the BRAN docked or
 * undocked platform feature and passes it to the JNI setter, together with the native pointer held
 * by the shared SystemFeature. Every other message kind goes straight back as Success.
 */
package com.squareup.cardreader;

import android.util.Log;
import com.squareup.cardreader.lcr.CrSystemResult;
import com.squareup.cardreader.lcr.CrsHardwarePlatformFeature;
import com.squareup.cardreader.lcr.SystemFeatureNativeJNI;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.TimeSource;

public final class DockedStateHandler implements ReaderMessageHandler {

  public final SystemFeature systemFeature;

  public DockedStateHandler(@NotNull SystemFeature systemFeature, TimeSource environmentHint) {
    this.systemFeature = systemFeature;
  }

  @Override
  @Nullable
  public final ReaderMessage.ReaderOutput handleInput(@NotNull ReaderMessage.ReaderInput readerInput, @NotNull CardReaderFeatureHandler cardReaderFeatureHandler) {
    ReaderMessage.ReaderInput readerInput2 = readerInput;
    // The cast throws ClassCastException for any input that is not an X2SystemFeatureMessage,
    // before any message kind is checked.
    X2SystemFeatureMessage input = (X2SystemFeatureMessage) readerInput2;
    if (input instanceof X2SystemFeatureMessage.SetDockedState) {
      boolean docked = ((X2SystemFeatureMessage.SetDockedState) input).isDocked();
      // With no native pointer yet, the handler logs and returns null instead of Success, so the
      // caller gets no output for this message.
      if (!(systemFeature.featurePointer != null)) {
        Log.i("DockedStateHandler", "Should not call setDocked before SystemFeature is initialized");
        return null;
      }
      CrsHardwarePlatformFeature platformFeature = docked ? CrsHardwarePlatformFeature.CRS_HARDWARE_PLATFORM_FEATURE_BRAN_DOCKED : CrsHardwarePlatformFeature.CRS_HARDWARE_PLATFORM_FEATURE_BRAN_UNDOCKED;
      CrSystemResult.swigToEnum(SystemFeatureNativeJNI.cr_system_set_hardware_platform_feature(systemFeature.requireFeaturePointer().pointer, platformFeature.swigValue()));
    }
    return new ReaderMessage.ReaderOutput.Success(input);
  }
}
