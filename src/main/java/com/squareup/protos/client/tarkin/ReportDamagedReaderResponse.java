/*
 * Message holding an optional Status (tag 1) and a warranty URL string (tag 2) plus unknown-field
 * bytes. The constructor keeps both values as given; equals and hashCode cover both fields with
 * the unknown fields, hashCode caching in the inherited field, and newBuilder copies them into a
 * mutable builder.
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

import unnamed.ReportDamagedReaderResponseAdapter;
import unnamed.ReportDamagedReaderResponseBuilder;

public final class ReportDamagedReaderResponse extends Message<ReportDamagedReaderResponse, ReportDamagedReaderResponseBuilder> {
   public static final ProtoAdapter<ReportDamagedReaderResponse> ADAPTER = new ReportDamagedReaderResponseAdapter(FieldEncoding.LENGTH_DELIMITED,
         ReportDamagedReaderResponse.class, "type.googleapis.com/squareup.client.tarkin.ReportDamagedReaderResponse",
         Syntax.PROTO_2, null, "squareup/client/tarkin/tarkin.proto");
   /**
    * The constructor never substitutes this, so a missing warranty_url is null rather than empty.
    */
   public static final String DEFAULT_WARRANTY_URL = "";
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.protos.client.Status#ADAPTER",
      tag = 1
   )
   public final Status status;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
   )
   public final String warranty_url;

   public ReportDamagedReaderResponse(Status status, String warrantyUrl) {
      this(status, warrantyUrl, ByteString.EMPTY);
   }

   public ReportDamagedReaderResponse(Status status, String warrantyUrl, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
      this.warranty_url = warrantyUrl;
   }

   @Override
   public boolean equals(Object other) {
      // Starts true and is cleared when other is another type or when the unknown fields, status
      // or URL differ; the same object stays true.
      boolean result = true;
      if(other != this) {
         if(other instanceof ReportDamagedReaderResponse) {
            ReportDamagedReaderResponse response = (ReportDamagedReaderResponse)other;
            if(!this.unknownFields().equals(response.unknownFields()) || !Internal.equals(this.status, response.status) || !Internal.equals(this.warranty_url, response.warranty_url)) {
               result = false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      int fieldHash = this.hashCode;
      int result = fieldHash;
      // Computes (u*37 + statusHash)*37 + urlHash, with u the unknown-field hash and null fields
      // as 0; e.g. both fields null gives u*1369.
      if(fieldHash == 0) {
         result = this.unknownFields().hashCode();
         int urlHash;
         if(this.status != null) {
            fieldHash = this.status.hashCode();
         } else {
            fieldHash = 0;
         }

         fieldHash = (result * 37 + fieldHash) * 37;
         if(this.warranty_url != null) {
            urlHash = this.warranty_url.hashCode();
         } else {
            urlHash = 0;
         }

         result = fieldHash + urlHash;
         // Caching only saves work for nonzero results.
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public ReportDamagedReaderResponseBuilder newBuilder() {
      ReportDamagedReaderResponseBuilder builder = new ReportDamagedReaderResponseBuilder();
      // Both values go to the builder by reference; unknown fields are added after.
      builder.status = this.status;
      builder.warranty_url = this.warranty_url;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.status != null) {
         builder.append(", status=");
         builder.append(this.status);
      }

      // The URL goes through Internal.sanitize, while status is appended through its own toString.
      if(this.warranty_url != null) {
         builder.append(", warranty_url=");
         builder.append(Internal.sanitize(this.warranty_url));
      }

      return ToStringHelper.replaceAndAppend(builder, 0, 2, "ReportDamagedReaderResponse{", '}');
   }
}
