/*
 * Carries a crash dump report: key and data bytes, reader type and serial number, merchant token,
 * chip type and user agent, at tags 1 to 7. Fields are declared in a different order from their
 * tags, but the constructors, equals, hashCode, newBuilder and toString all take them in tag
 * order. The constructor stores each value as given, hashCode caches in the inherited field, and
 * newBuilder copies every field back into a mutable builder.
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

import unnamed.ReportCoredumpRequestAdapter;
import unnamed.ReportCoredumpRequestBuilder;

public final class ReportCoredumpRequest extends Message<ReportCoredumpRequest, ReportCoredumpRequestBuilder> {
   public static final ProtoAdapter<ReportCoredumpRequest> ADAPTER = new ReportCoredumpRequestAdapter(FieldEncoding.LENGTH_DELIMITED,
         ReportCoredumpRequest.class, "type.googleapis.com/squareup.client.tarkin.ReportCoredumpRequest",
         Syntax.PROTO_2, null, "squareup/client/tarkin/tarkin.proto");
   /**
    * Left without an initializer here and assigned in the static block below.
    */
   public static final ByteString DEFAULT_COREDUMP_DATA;
   public static final ByteString DEFAULT_COREDUMP_KEY;
   /**
    * None of these defaults is applied by the constructor; an absent field stays null, and code
    * needing a value must fall back to the matching constant itself.
    */
   public static final ChipType DEFAULT_CHIP_TYPE = ChipType.UNKNOWN_CHIP;
   public static final String DEFAULT_MERCHANT_TOKEN = "";
   public static final ReaderType DEFAULT_READER_TYPE = ReaderType.UNKNOWN;
   public static final String DEFAULT_READER_SERIAL_NUMBER = "";
   public static final String DEFAULT_USER_AGENT = "";
   private static final long serialVersionUID = 0L;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 1
   )
   public final ByteString coredump_key;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 2
   )
   public final ByteString coredump_data;
   /**
    * Declared out of tag order; the tag numbers in these annotations, not the field order, fix the
    * wire layout.
    */
   @WireField(
      adapter = "com.squareup.protos.client.tarkin.ChipType#ADAPTER",
      tag = 6
   )
   public final ChipType chip_type;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
   )
   public final String merchant_token;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
   )
   public final String reader_serial_number;
   @WireField(
      adapter = "com.squareup.protos.client.tarkin.ReaderType#ADAPTER",
      tag = 3
   )
   public final ReaderType reader_type;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 7
   )
   public final String user_agent;

   static {
      DEFAULT_COREDUMP_KEY = ByteString.EMPTY;
      // Both byte defaults share one ByteString instance; ByteString is immutable, so neither use
      // can change the other.
      DEFAULT_COREDUMP_DATA = DEFAULT_COREDUMP_KEY;
   }

   /**
    * Shortcut for building a request directly, recording no unknown fields.
    */
   public ReportCoredumpRequest(ByteString coredumpKey, ByteString coredumpData, ReaderType readerType, String readerSerialNumber, String merchantToken, ChipType chipType, String userAgent) {
      this(coredumpKey, coredumpData, readerType, readerSerialNumber, merchantToken, chipType, userAgent, ByteString.EMPTY);
   }

   public ReportCoredumpRequest(ByteString coredumpKey, ByteString coredumpData, ReaderType readerType, String readerSerialNumber, String merchantToken, ChipType chipType, String userAgent, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // No null checks or defaults: every argument, null included, is kept exactly as passed.
      this.coredump_key = coredumpKey;
      this.coredump_data = coredumpData;
      this.reader_type = readerType;
      this.reader_serial_number = readerSerialNumber;
      this.merchant_token = merchantToken;
      this.chip_type = chipType;
      this.user_agent = userAgent;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof ReportCoredumpRequest)) {
         return false;
      } else {
         ReportCoredumpRequest request = (ReportCoredumpRequest)other;
         // Unknown fields are compared first, then each field null-safely in tag order; the first
         // mismatch ends the chain.
         return this.unknownFields().equals(request.unknownFields()) && Internal.equals(this.coredump_key, request.coredump_key)
               && Internal.equals(this.coredump_data, request.coredump_data)
               && Internal.equals(this.reader_type, request.reader_type)
               && Internal.equals(this.reader_serial_number, request.reader_serial_number)
               && Internal.equals(this.merchant_token, request.merchant_token)
               && Internal.equals(this.chip_type, request.chip_type) && Internal.equals(this.user_agent, request.user_agent);
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      // Each step adds one field's hash (0 for null) and multiplies by 37; with every field null
      // and unknown-field hash h, the result is h times 37 to the seventh power, wrapping on int
      // overflow.
      if(result == 0) {
         result = this.unknownFields().hashCode() * 37;
         result = (result + (this.coredump_key != null ? this.coredump_key.hashCode() : 0)) * 37;
         result = (result + (this.coredump_data != null ? this.coredump_data.hashCode() : 0)) * 37;
         result = (result + (this.reader_type != null ? this.reader_type.hashCode() : 0)) * 37;
         result = (result + (this.reader_serial_number != null ? this.reader_serial_number.hashCode() : 0)) * 37;
         result = (result + (this.merchant_token != null ? this.merchant_token.hashCode() : 0)) * 37;
         result = (result + (this.chip_type != null ? this.chip_type.hashCode() : 0)) * 37;
         // The last field is added without a trailing multiply.
         result = result + (this.user_agent != null ? this.user_agent.hashCode() : 0);
         // Cached so later calls skip the work; a result of exactly 0 is recomputed each time.
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public ReportCoredumpRequestBuilder newBuilder() {
      ReportCoredumpRequestBuilder builder = new ReportCoredumpRequestBuilder();
      // The builder gets the same references; ByteString, String and enum values are immutable, so
      // sharing them does not let the builder alter this message.
      builder.coredump_key = this.coredump_key;
      builder.coredump_data = this.coredump_data;
      builder.reader_type = this.reader_type;
      builder.reader_serial_number = this.reader_serial_number;
      builder.merchant_token = this.merchant_token;
      builder.chip_type = this.chip_type;
      builder.user_agent = this.user_agent;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only null fields are omitted; an empty string or empty ByteString is still printed.
      if(this.coredump_key != null) {
         builder.append(", coredump_key=");
         builder.append(this.coredump_key);
      }

      if(this.coredump_data != null) {
         builder.append(", coredump_data=");
         builder.append(this.coredump_data);
      }

      if(this.reader_type != null) {
         builder.append(", reader_type=");
         builder.append(this.reader_type);
      }

      if(this.reader_serial_number != null) {
         builder.append(", reader_serial_number=");
         // The three string fields pass through Internal.sanitize, while bytes and enums are
         // appended as they are.
         builder.append(Internal.sanitize(this.reader_serial_number));
      }

      if(this.merchant_token != null) {
         builder.append(", merchant_token=");
         builder.append(Internal.sanitize(this.merchant_token));
      }

      if(this.chip_type != null) {
         builder.append(", chip_type=");
         builder.append(this.chip_type);
      }

      if(this.user_agent != null) {
         builder.append(", user_agent=");
         builder.append(Internal.sanitize(this.user_agent));
      }

      return ToStringHelper.replaceAndAppend(builder, 0, 2, "ReportCoredumpRequest{", '}');
   }
}
