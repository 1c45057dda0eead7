/*
 * Message with a repeated asset list (tag 1) and an optional app-update choice (tag 2), encoded
 * through ADAPTER. The constructor freezes the list and newBuilder copies state back into a
 * mutable builder. equals, hashCode and toString each cover both fields plus the unknown-field
 * bytes. hashCode caches in the inherited field.
 */
package com.squareup.protos.client.tarkin;

import unnamed.ToStringHelper;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.HashUtil;

public final class AssetUpdateResponse extends Message<AssetUpdateResponse, AssetUpdateResponseBuilder> {
   public static final ProtoAdapter<AssetUpdateResponse> ADAPTER = new AssetUpdateResponseAdapter(FieldEncoding.LENGTH_DELIMITED,
         AssetUpdateResponse.class, "type.googleapis.com/squareup.client.tarkin.AssetUpdateResponse", Syntax.PROTO_2,
         null, "squareup/client/tarkin/tarkin.proto");
   /**
    * Not applied by the constructor: a missing app_update stays null, so callers wanting the
    * default must substitute this themselves.
    */
   public static final AppUpdate DEFAULT_APP_UPDATE = AppUpdate.SUGGEST;
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.protos.client.tarkin.Asset#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
   )
   public final List<Asset> assets;
   @WireField(
      adapter = "com.squareup.protos.client.tarkin.AssetUpdateResponse$AppUpdate#ADAPTER",
      tag = 2
   )
   public final AssetUpdateResponse.AppUpdate app_update;

   public AssetUpdateResponse(List<Asset> assets, AssetUpdateResponse.AppUpdate appUpdate) {
      this(assets, appUpdate, ByteString.EMPTY);
   }

   public AssetUpdateResponse(List<Asset> assets, AssetUpdateResponse.AppUpdate appUpdate, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Internal.immutableCopyOf stores a read-only copy, so later edits to the caller's list do
      // not show through.
      this.assets = Internal.immutableCopyOf("assets", assets);
      this.app_update = appUpdate;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof AssetUpdateResponse)) {
         return false;
      } else {
         AssetUpdateResponse response = (AssetUpdateResponse)other;
         // List equality is order-sensitive, so the same assets in another order compare unequal;
         // Internal.equals treats two null app_update values as equal.
         return this.unknownFields().equals(response.unknownFields()) && this.assets.equals(response.assets) && Internal.equals(this.app_update, response.app_update);
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      // Zero means not yet computed, so a hash that truly comes out as 0 is recomputed on every
      // call.
      if(result == 0) {
         int seed = this.unknownFields().hashCode() * 37;
         int combined = HashUtil.hashList(this.assets, seed, 37);
         AssetUpdateResponse.AppUpdate appUpdate = this.app_update;
         result = combined + (appUpdate != null ? appUpdate.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public AssetUpdateResponseBuilder newBuilder() {
      AssetUpdateResponseBuilder builder = new AssetUpdateResponseBuilder();
      // Internal.copyOf gives the builder its own mutable list, so editing it cannot touch this
      // message.
      builder.assets = Internal.copyOf(this.assets);
      builder.app_update = this.app_update;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(!this.assets.isEmpty()) {
         builder.append(", assets=");
         builder.append(this.assets);
      }

      if(this.app_update != null) {
         builder.append(", app_update=");
         builder.append(this.app_update);
      }

      // Each appended part begins with ", "; the range 0 to 2 passed here spans the first such
      // separator.
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "AssetUpdateResponse{", '}');
   }

   public static enum AppUpdate implements WireEnum {
      SUGGEST(1),
      REQUIRE(2);

      public static final ProtoAdapter<AssetUpdateResponse.AppUpdate> ADAPTER = new AppUpdateAdapter(AssetUpdateResponse.AppUpdate.class, Syntax.PROTO_2, null);
      private final int value;

      private AppUpdate(int value) {
         this.value = value;
      }

      /**
       * Zero and any unlisted number share the null branch, so callers must handle null; e.g.
       * fromValue(2) gives REQUIRE, fromValue(3) gives null.
       */
      public static AssetUpdateResponse.AppUpdate fromValue(int value) {
         switch(value) {
         case 0:
         default:
            return null;
         case 1:
            return SUGGEST;
         case 2:
            return REQUIRE;
         }
      }

      @Override
      public int getValue() {
         return this.value;
      }
   }
}
