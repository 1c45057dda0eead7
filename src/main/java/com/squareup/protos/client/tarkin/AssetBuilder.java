/*
 * Holds an asset's bytes, flag, hash, block index table and reboot value in mutable slots; build()
 * passes them, with any unknown fields, to Asset's constructor in its order.
 */
package com.squareup.protos.client.tarkin;

import com.squareup.wire.Message;

import okio.ByteString;

public final class AssetBuilder extends Message.Builder<Asset, AssetBuilder> {
   public ByteString bytes;
   public AssetEncodedBlockIndexTable blockIndexTable;
   public Boolean flag;
   public ByteString hash;
   public Asset.Reboot reboot;

   @Override
   public final Asset build() {
      return new Asset(this.bytes, this.flag, this.hash, this.blockIndexTable, this.reboot, this.buildUnknownFields());
   }
}
