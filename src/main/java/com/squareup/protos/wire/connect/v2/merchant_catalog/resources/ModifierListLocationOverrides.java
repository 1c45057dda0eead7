/*
 * Records one location's overrides for a modifier list as an immutable Wire protobuf message: a
 * location id and a repeated list of channel integrations. The constructor copies the list into an
 * immutable list, so it is never null afterward, which lets equals, hashCode and toString use it
 * directly. newBuilder hands out a mutable copy instead. Unknown-field bytes travel with the
 * message and count toward equality and the hash.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.ModifierListLocationOverridesAdapter;
import unnamed.ModifierListLocationOverridesBuilder;
import unnamed.ToStringHelper;

public final class ModifierListLocationOverrides extends Message<ModifierListLocationOverrides, ModifierListLocationOverridesBuilder> {
   public static final ProtoAdapter<ModifierListLocationOverrides> ADAPTER = new ModifierListLocationOverridesAdapter(FieldEncoding.LENGTH_DELIMITED, ModifierListLocationOverrides.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.ModifierListLocationOverrides", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
   private static final long serialVersionUID = 0L;
   public static final String DEFAULT_LOCATION_ID = "";
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String location_id;
   /**
    * Elements are encoded with ChannelIntegration's own adapter under tag 2, one entry per
    * element.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<ChannelIntegration> channel_integrations;

   /**
    * Builds a message without unknown fields by delegating with ByteString.EMPTY.
    */
   public ModifierListLocationOverrides(String location_id, List<ChannelIntegration> channel_integrations) {
      this(location_id, channel_integrations, ByteString.EMPTY);
   }

   public ModifierListLocationOverrides(String location_id, List<ChannelIntegration> channel_integrations, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.location_id = location_id;
      // Copying detaches the message from the caller's list, so the cached hash cannot go stale
      // through outside edits.
      this.channel_integrations = Internal.immutableCopyOf("channel_integrations", channel_integrations);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ModifierListLocationOverrides)) {
         return false;
      } else {
         ModifierListLocationOverrides o = (ModifierListLocationOverrides)other;
         // Unknown fields are compared first; location_id may be null and goes through
         // Internal.equals, while the list is compared with List.equals.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.location_id, o.location_id) && this.channel_integrations.equals(o.channel_integrations);
      }
   }

   @Override
   public int hashCode() {
      // Cached after the first computation, with 0 meaning not yet computed. With seed s, location
      // hash l and list hash c, the result is (s * 37 + l) * 37 + c. An empty list still adds its
      // List hash, not 0.
      int result = this.hashCode;
      if (result == 0) {
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.location_id != null ? this.location_id.hashCode() : 0);
         result = result * 37 + this.channel_integrations.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public ModifierListLocationOverridesBuilder newBuilder() {
      ModifierListLocationOverridesBuilder builder = new ModifierListLocationOverridesBuilder();
      builder.location_id = this.location_id;
      // The builder gets a mutable copy, so changes made through it never reach this message.
      builder.channel_integrations = Internal.copyOf(this.channel_integrations);
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.location_id != null) {
         builder.append(", location_id=").append(Internal.sanitize(this.location_id));
      }

      // Printed only when it has entries, using each element's own toString without sanitizing.
      if (!this.channel_integrations.isEmpty()) {
         builder.append(", channel_integrations=").append(this.channel_integrations);
      }

      // Positions 0 to 2 hold the ", " of the first entry and go to the helper with the class-name
      // prefix and closing brace.
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "ModifierListLocationOverrides{", '}');
   }
}
