/*
 * Reports a damaged reader: tamper data bytes (tag 1), reader type (tag 2) and merchant token (tag
 * 3), plus unknown-field bytes. The constructor stores each value as given; equals, hashCode,
 * newBuilder and toString each take the three fields in tag order. hashCode caches its result in
 * the inherited hashCode field, and ADAPTER is the codec passed to the Message base.
 */
package com.squareup.protos.client.tarkin;

import unnamed.ToStringHelper;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ReportDamagedReaderRequestAdapter;
import unnamed.ReportDamagedReaderRequestBuilder;

public final class ReportDamagedReaderRequest extends Message<ReportDamagedReaderRequest, ReportDamagedReaderRequestBuilder> {
   public static final ProtoAdapter<ReportDamagedReaderRequest> ADAPTER = new ReportDamagedReaderRequestAdapter(FieldEncoding.LENGTH_DELIMITED,
         ReportDamagedReaderRequest.class, "type.googleapis.com/squareup.client.tarkin.ReportDamagedReaderRequest",
         Syntax.PROTO_2, null, "squareup/client/tarkin/tarkin.proto");
   /**
    * Assigned in the static block below rather than inline.
    */
   public static final ByteString DEFAULT_TAMPER_DATA_MESSAGE_BYTES;
   /**
    * Defaults are not applied by the constructor, so absent fields remain null.
    */
   public static final ReaderType DEFAULT_READER_TYPE = ReaderType.UNKNOWN;
   public static final String DEFAULT_MERCHANT_TOKEN = "";
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 1
   )
   public final ByteString tamper_data_message_bytes;
   @WireField(
      adapter = "com.squareup.protos.client.tarkin.ReaderType#ADAPTER",
      tag = 2
   )
   public final ReaderType reader_type;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
   )
   public final String merchant_token;

   static {
      DEFAULT_TAMPER_DATA_MESSAGE_BYTES = ByteString.EMPTY;
   }

   /**
    * Convenience form that records no unknown fields.
    */
   public ReportDamagedReaderRequest(ByteString tamperDataMessageBytes, ReaderType readerType, String merchantToken) {
      this(tamperDataMessageBytes, readerType, merchantToken, ByteString.EMPTY);
   }

   /**
    * No validation: null is accepted for every field.
    */
   public ReportDamagedReaderRequest(ByteString tamperDataMessageBytes, ReaderType readerType, String merchantToken, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.tamper_data_message_bytes = tamperDataMessageBytes;
      this.reader_type = readerType;
      this.merchant_token = merchantToken;
   }

   @Override
   public boolean equals(Object other) {
      // True for the same object; otherwise true only when other is this type and the unknown
      // fields and all three fields match null-safely.
      boolean result = true;
      if(other != this) {
         if(other instanceof ReportDamagedReaderRequest) {
            ReportDamagedReaderRequest request = (ReportDamagedReaderRequest)other;
            if(this.unknownFields().equals(request.unknownFields()) && Internal.equals(this.tamper_data_message_bytes, request.tamper_data_message_bytes) && Internal.equals(this.reader_type, request.reader_type) && Internal.equals(this.merchant_token, request.merchant_token)) {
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
      int fieldHash = this.hashCode;
      int result = fieldHash;
      // The two locals are reused across fields; the total is ((u*37 + tamper)*37 + readerType)*37
      // + merchant, where u is the unknown-field hash and a null field counts 0.
      if(fieldHash == 0) {
         result = this.unknownFields().hashCode();
         int partial;
         if(this.tamper_data_message_bytes != null) {
            fieldHash = this.tamper_data_message_bytes.hashCode();
         } else {
            fieldHash = 0;
         }

         partial = (result * 37 + fieldHash) * 37;
         if(this.reader_type != null) {
            fieldHash = this.reader_type.hashCode();
         } else {
            fieldHash = 0;
         }

         fieldHash = (partial + fieldHash) * 37;
         if(this.merchant_token != null) {
            partial = this.merchant_token.hashCode();
         } else {
            partial = 0;
         }

         // Example: all three fields null gives u times 37 cubed, wrapping on int overflow; a
         // total of exactly 0 is recomputed on each call.
         result = fieldHash + partial;
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public ReportDamagedReaderRequestBuilder newBuilder() {
      ReportDamagedReaderRequestBuilder builder = new ReportDamagedReaderRequestBuilder();
      // The builder receives the same references, with the unknown fields added separately.
      builder.tamper_data_message_bytes = this.tamper_data_message_bytes;
      builder.reader_type = this.reader_type;
      builder.merchant_token = this.merchant_token;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only null fields are skipped; the merchant token passes through Internal.sanitize before
      // appending.
      if(this.tamper_data_message_bytes != null) {
         builder.append(", tamper_data_message_bytes=");
         builder.append(this.tamper_data_message_bytes);
      }

      if(this.reader_type != null) {
         builder.append(", reader_type=");
         builder.append(this.reader_type);
      }

      if(this.merchant_token != null) {
         builder.append(", merchant_token=");
         builder.append(Internal.sanitize(this.merchant_token));
      }

      return ToStringHelper.replaceAndAppend(builder, 0, 2, "ReportDamagedReaderRequest{", '}');
   }
}
