/*
 * Holds a Wire proto2 message with three optional fields: a key id, a key-generation timestamp and
 * payload MAC bytes. It also keeps any unknown fields read with it, and ADAPTER encodes and
 * decodes it. equals and hashCode both cover the unknown fields. hashCode caches its result in the
 * inherited hashCode field. newBuilder copies the whole state into a builder, because the
 * message's own fields are final.
 */
package com.squareup.crypto.merchantsecret;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.MerchantAuthCodeAdapter;
import unnamed.MerchantAuthCodeBuilder;
import unnamed.ToStringHelper;

public final class MerchantAuthCode extends Message<MerchantAuthCode, MerchantAuthCodeBuilder> {
   private static final long serialVersionUID = 0L;
   /**
    * Adapter that Message uses for encoding and decoding; the type URL and proto path name the
    * proto2 schema.
    */
   public static final ProtoAdapter<MerchantAuthCode> ADAPTER = new MerchantAuthCodeAdapter(FieldEncoding.LENGTH_DELIMITED,
         MerchantAuthCode.class, "type.googleapis.com/squareup.crypto.merchantsecret.MerchantAuthCode",
         Syntax.PROTO_2, null, "squareup/merchantsecret/merchantsecret.proto");
   /**
    * These defaults are not applied by the constructors, so a field left unset stays null.
    */
   public static final Integer DEFAULT_MASTER_KEY_ID = 0;
   public static final Long DEFAULT_KEYGEN_TIMESTAMP = 0L;
   public static final ByteString DEFAULT_PAYLOAD_MAC = ByteString.EMPTY;
   /**
    * A uint32 held in a signed Integer, so values above 2^31-1 appear negative in Java.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
   )
   public final Integer master_key_id;
   /**
    * A uint64 held in a signed Long, so values above 2^63-1 appear negative.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
   )
   public final Long keygen_timestamp;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 3
   )
   public final ByteString payload_mac;

   public MerchantAuthCode(Integer master_key_id, Long keygen_timestamp, ByteString payload_mac) {
      // Passes empty unknown fields, for messages built in code and not decoded.
      this(master_key_id, keygen_timestamp, payload_mac, ByteString.EMPTY);
   }

   public MerchantAuthCode(
      Integer master_key_id, Long keygen_timestamp, ByteString payload_mac, ByteString unknownFields
   ) {
      super(ADAPTER, unknownFields);
      this.master_key_id = master_key_id;
      this.keygen_timestamp = keygen_timestamp;
      this.payload_mac = payload_mac;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof MerchantAuthCode)) {
         return false;
      } else {
         MerchantAuthCode code = (MerchantAuthCode) other;
         // Unknown fields count toward equality, so two codes with equal known fields but
         // different retained unknown data are not equal; Internal.equals treats two nulls as
         // equal.
         return this.unknownFields().equals(code.unknownFields()) && Internal.equals(
               this.master_key_id, code.master_key_id
            )
            && Internal.equals(this.keygen_timestamp, code.keygen_timestamp)
            && Internal.equals(this.payload_mac, code.payload_mac);
      }
   }

   public int hashCode() {
      // A cached value of 0 means the hash has not been computed, so a message whose hash really
      // is 0 recomputes it on each call.
      int result = this.hashCode;
      if (result == 0) {
         result = this.unknownFields().hashCode();
         int masterKeyIdHash;
         if (this.master_key_id != null) {
            masterKeyIdHash = this.master_key_id.hashCode();
         } else {
            masterKeyIdHash = 0;
         }

         int keygenTimestampHash;
         if (this.keygen_timestamp != null) {
            keygenTimestampHash = this.keygen_timestamp.hashCode();
         } else {
            keygenTimestampHash = 0;
         }

         int payloadMacHash;
         if (this.payload_mac != null) {
            payloadMacHash = this.payload_mac.hashCode();
         } else {
            payloadMacHash = 0;
         }

         // A null field adds 0. For example, with all three fields null and an unknown-fields hash
         // h, the result is ((h*37)*37)*37 = h*50653.
         result = ((result * 37 + masterKeyIdHash) * 37 + keygenTimestampHash) * 37 + payloadMacHash;
         this.hashCode = result;
      }

      return result;
   }

   /**
    * The builder takes the same field references and the unknown fields, so changing the builder
    * leaves this message unchanged.
    */
   public MerchantAuthCodeBuilder newBuilder() {
      MerchantAuthCodeBuilder builder = new MerchantAuthCodeBuilder();
      builder.masterKeyId = this.master_key_id;
      builder.keygenTimestamp = this.keygen_timestamp;
      builder.payloadMac = this.payload_mac;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public String toString() {
      // Each set field adds a piece that starts with ", "; null fields are left out.
      StringBuilder builder = new StringBuilder();
      if (this.master_key_id != null) {
         builder.append(", master_key_id=");
         builder.append(this.master_key_id);
      }

      if (this.keygen_timestamp != null) {
         builder.append(", keygen_timestamp=");
         builder.append(this.keygen_timestamp);
      }

      if (this.payload_mac != null) {
         builder.append(", payload_mac=");
         builder.append(this.payload_mac);
      }

      // Passes offsets 0 and 2, the leading ", " of the first piece, to ToStringHelper with the
      // class-name prefix and closing brace.
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "MerchantAuthCode{", '}');
   }
}
