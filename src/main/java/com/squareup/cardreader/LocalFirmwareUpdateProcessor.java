/*
 * Handles local firmware update builder messages. An asset request is answered at once by pushing
 * an empty asset set to the listener. Every input is then acknowledged with a Success output that
 * wraps the same message.
 */
package com.squareup.cardreader;

import kotlin.collections.CollectionsKt;

import unnamed.FirmwareResourceProvider;

public final class LocalFirmwareUpdateProcessor implements ReaderMessageHandler {
   public final ReaderOutputForwarder listener;

   public LocalFirmwareUpdateProcessor(ReaderOutputForwarder listener, FirmwareResourceProvider resourceProvider) {
      this.listener = listener;
   }

   @Override
   public final ReaderMessage.ReaderOutput handleInput(ReaderMessage.ReaderInput input, CardReaderFeatureHandler state) {
      // The cast throws ClassCastException for any input that is not a
      // LocalFirmwareUpdateBuilderMessage.
      LocalFirmwareUpdateBuilderMessage message = (LocalFirmwareUpdateBuilderMessage) input;
      if (message instanceof LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets) {

         ((LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets) message).getSpeManifest();
         // Replies to an asset request with an empty asset list.
         FirmwareUpdateAssets assets = new FirmwareUpdateAssets(CollectionsKt.emptyList(), false);
         LocalFirmwareUpdateBuilderOutput.FirmwareUpdateAssetsReceived received = new LocalFirmwareUpdateBuilderOutput.FirmwareUpdateAssetsReceived(assets);
         this.listener.accept(received);
      }

      // Reached for every message subtype, so messages other than an asset request are
      // acknowledged without touching the listener.
      return new ReaderMessage.ReaderOutput.Success(message);
   }
}
