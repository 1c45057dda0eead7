/*
 * Message holding one optional Status at tag 1 plus unknown-field bytes, encoded through ADAPTER.
 * equals, hashCode, newBuilder and toString each cover only that status and the unknown fields,
 * and hashCode caches its result in the inherited field.
 */
package com.squareup.protos.client.tarkin;

import unnamed.ToStringHelper;

import com.squareup.protos.client.Status;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ReportCoredumpResponseAdapter;
import unnamed.ReportCoredumpResponseBuilder;

public final class ReportCoredumpResponse extends Message<ReportCoredumpResponse, ReportCoredumpResponseBuilder> {
   public static final ProtoAdapter<ReportCoredumpResponse> ADAPTER = new ReportCoredumpResponseAdapter(FieldEncoding.LENGTH_DELIMITED,
         ReportCoredumpResponse.class, "type.googleapis.com/squareup.client.tarkin.ReportCoredumpResponse",
         Syntax.PROTO_2, null, "squareup/client/tarkin/tarkin.proto");
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.protos.client.Status#ADAPTER",
      tag = 1
   )
   public final Status status;

   public ReportCoredumpResponse(Status status) {
      this(status, ByteString.EMPTY);
   }

   /**
    * Keeps status as given, so a missing status stays null.
    */
   public ReportCoredumpResponse(Status status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
   }

   @Override
   public boolean equals(Object other) {
      // Starts true so the identity case falls through; it becomes false unless other is the same
      // type with equal unknown fields and an equal status.
      boolean result = true;
      if(other != this) {
         if(other instanceof ReportCoredumpResponse) {
            ReportCoredumpResponse response = (ReportCoredumpResponse)other;
            if(this.unknownFields().equals(response.unknownFields()) && Internal.equals(this.status, response.status)) {
               return result;
            }

            result = false;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int cached = this.hashCode;
      int result = cached;
      // Zero marks an uncomputed hash; e.g. with a null status the result is the unknown-field
      // hash times 37.
      if(cached == 0) {
         result = this.unknownFields().hashCode();
         int statusHash;
         if(this.status != null) {
            statusHash = this.status.hashCode();
         } else {
            statusHash = 0;
         }

         result = result * 37 + statusHash;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public ReportCoredumpResponseBuilder newBuilder() {
      ReportCoredumpResponseBuilder builder = new ReportCoredumpResponseBuilder();
      // The status reference is handed to the builder as is.
      builder.status = this.status;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // A null status is simply left out of the text.
      if(this.status != null) {
         builder.append(", status=");
         builder.append(this.status);
      }

      return ToStringHelper.replaceAndAppend(builder, 0, 2, "ReportCoredumpResponse{", '}');
   }
}
