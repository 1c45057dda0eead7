/*
 * Models one catalog custom attribute definition as a Wire proto2 message, with nested enums for
 * the attribute type and the two visibility settings, and nested messages for the string, number
 * and selection configs. Every message class pairs a static ADAPTER, which the Wire runtime uses
 * to encode and decode it, with public final fields tagged by @WireField. Values enter through a
 * constructor that also takes the unknown fields, go back out through newBuilder into a mutable
 * builder, and are compared, hashed and printed field by field in declaration order. toString
 * masks fields marked redacted, and hashCode caches its result in the inherited hashCode field.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.wire.connect.v2.common.SourceApplication;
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
import unnamed.ToStringHelper;

/**
 * Top-level message; its fields are final, and its one list is stored as an immutable copy, so an
 * instance does not change after construction.
 */
public final class CatalogCustomAttributeDefinition extends Message<CatalogCustomAttributeDefinition, CatalogCustomAttributeDefinitionBuilder> {
   /**
    * Passed to the Message superclass by every constructor through super(ADAPTER, ...); as a
    * static field it is set during class initialization, before any instance can be built.
    */
   public static final ProtoAdapter<CatalogCustomAttributeDefinition> ADAPTER = new CatalogCustomAttributeDefinitionAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogCustomAttributeDefinition.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
   /**
    * All message classes here use 0 as their serialization version, so instances serialize across
    * builds as long as the class shape matches.
    */
   private static final long serialVersionUID = 0L;
   /**
    * Assigned in the static block at the end of the class, not inline; the value is
    * ATTRIBUTE_TYPE_DO_NOT_USE.
    */
   public static final CatalogCustomAttributeDefinition.Type DEFAULT_TYPE;
   public static final String DEFAULT_NAME = "";
   public static final String DEFAULT_DESCRIPTION = "";
   public static final CatalogCustomAttributeDefinition.SellerVisibility DEFAULT_SELLER_VISIBILITY;
   public static final CatalogCustomAttributeDefinition.AppVisibility DEFAULT_APP_VISIBILITY;
   /**
    * The DEFAULT_ constants are never applied by the constructors below; a missing field stays
    * null in the instance.
    */
   public static final Integer DEFAULT_CUSTOM_ATTRIBUTE_USAGE_COUNT = 0;
   public static final String DEFAULT_KEY = "";
   /**
    * May be null, both when the field was never set and when it was built from a null returned by
    * Type.fromValue.
    */
   @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$Type#ADAPTER",
      tag = 1
   )
   public final CatalogCustomAttributeDefinition.Type type;
   /**
    * Marked redacted, so toString reports only that a name is present and never its text.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2,
      redacted = true
   )
   public final String name;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3,
      redacted = true
   )
   public final String description;
   @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.common.SourceApplication#ADAPTER",
      tag = 4
   )
   public final SourceApplication source_application;
   /**
    * Repeated field; unlike the scalar fields it is never left null, and equals, hashCode and
    * toString all use it without a null check.
    */
   @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType#ADAPTER",
      tag = 5,
      label = WireField.Label.REPEATED
   )
   public final List<CatalogObjectType> allowed_object_types;
   @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$SellerVisibility#ADAPTER",
      tag = 7
   )
   public final CatalogCustomAttributeDefinition.SellerVisibility seller_visibility;
   @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$AppVisibility#ADAPTER",
      tag = 8
   )
   public final CatalogCustomAttributeDefinition.AppVisibility app_visibility;
   /**
    * Field order follows declaration, not tag number: number_config (tag 13) sits between
    * string_config (tag 9) and selection_config (tag 10), and equals, hashCode and toString keep
    * this same order.
    */
   @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$StringConfig#ADAPTER",
      tag = 9
   )
   public final CatalogCustomAttributeDefinition.StringConfig string_config;
   @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$NumberConfig#ADAPTER",
      tag = 13
   )
   public final CatalogCustomAttributeDefinition.NumberConfig number_config;
   @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$SelectionConfig#ADAPTER",
      tag = 10
   )
   public final CatalogCustomAttributeDefinition.SelectionConfig selection_config;
   /**
    * Copied into the builder's version field by newBuilder, not into a field of the same name.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 11
   )
   public final Integer custom_attribute_usage_count;
   /**
    * Not redacted, so toString prints it, though only after passing it through Internal.sanitize.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 12
   )
   public final String key;

   /**
    * Convenience constructor for values with no unknown fields; it delegates with
    * ByteString.EMPTY.
    */
   public CatalogCustomAttributeDefinition(CatalogCustomAttributeDefinition.Type type, String name, String description, SourceApplication source_application, List<CatalogObjectType> allowed_object_types, CatalogCustomAttributeDefinition.SellerVisibility seller_visibility, CatalogCustomAttributeDefinition.AppVisibility app_visibility, CatalogCustomAttributeDefinition.StringConfig string_config, CatalogCustomAttributeDefinition.NumberConfig number_config, CatalogCustomAttributeDefinition.SelectionConfig selection_config, Integer custom_attribute_usage_count, String key) {
      this(type, name, description, source_application, allowed_object_types, seller_visibility, app_visibility, string_config, number_config, selection_config, custom_attribute_usage_count, key, ByteString.EMPTY);
   }

   /**
    * Main constructor; it stores each value exactly as given, nulls included, and copies only the
    * list.
    */
   public CatalogCustomAttributeDefinition(CatalogCustomAttributeDefinition.Type type, String name, String description, SourceApplication source_application, List<CatalogObjectType> allowed_object_types, CatalogCustomAttributeDefinition.SellerVisibility seller_visibility, CatalogCustomAttributeDefinition.AppVisibility app_visibility, CatalogCustomAttributeDefinition.StringConfig string_config, CatalogCustomAttributeDefinition.NumberConfig number_config, CatalogCustomAttributeDefinition.SelectionConfig selection_config, Integer custom_attribute_usage_count, String key, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.type = type;
      this.name = name;
      this.description = description;
      this.source_application = source_application;
      // The name argument labels the field in any error Internal.immutableCopyOf raises. Copying
      // also means later changes to the caller's list cannot reach this message.
      this.allowed_object_types = Internal.immutableCopyOf("allowed_object_types", allowed_object_types);
      this.seller_visibility = seller_visibility;
      this.app_visibility = app_visibility;
      this.string_config = string_config;
      this.number_config = number_config;
      this.selection_config = selection_config;
      this.custom_attribute_usage_count = custom_attribute_usage_count;
      this.key = key;
   }

   /**
    * Builds a mutable builder holding the same values, so a caller can change a few fields and
    * build a new message; this instance is left unchanged.
    */
   @Override
   public CatalogCustomAttributeDefinitionBuilder newBuilder() {
      CatalogCustomAttributeDefinitionBuilder builder = new CatalogCustomAttributeDefinitionBuilder();
      builder.type = this.type;
      builder.name = this.name;
      builder.description = this.description;
      builder.sourceApplication = this.source_application;
      // Internal.copyOf gives the builder its own list, so adding elements through the builder
      // does not touch this message's immutable list.
      builder.allowedObjectTypes = Internal.copyOf(this.allowed_object_types);
      builder.sellerVisibility = this.seller_visibility;
      builder.appVisibility = this.app_visibility;
      builder.stringConfig = this.string_config;
      builder.numberConfig = this.number_config;
      builder.selectionConfig = this.selection_config;
      // The usage count lands in builder.version; any code that reads the builder must look there
      // for it.
      builder.version = this.custom_attribute_usage_count;
      builder.key = this.key;
      // Carrying the unknown fields across means a message rebuilt from this builder still holds
      // bytes this class could not decode.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Two messages are equal only if their unknown-field bytes match and every declared field
    * matches.
    */
   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof CatalogCustomAttributeDefinition)) {
         return false;
      } else {
         CatalogCustomAttributeDefinition o = (CatalogCustomAttributeDefinition)other;
         // Internal.equals treats two nulls as equal, so an unset field matches only another unset
         // field. The list is compared with List.equals, which depends on element order.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.type, o.type) && Internal.equals(this.name, o.name) && Internal.equals(this.description, o.description) && Internal.equals(this.source_application, o.source_application) && this.allowed_object_types.equals(o.allowed_object_types) && Internal.equals(this.seller_visibility, o.seller_visibility) && Internal.equals(this.app_visibility, o.app_visibility) && Internal.equals(this.string_config, o.string_config) && Internal.equals(this.number_config, o.number_config) && Internal.equals(this.selection_config, o.selection_config) && Internal.equals(this.custom_attribute_usage_count, o.custom_attribute_usage_count) && Internal.equals(this.key, o.key);
      }
   }

   /**
    * Computes the hash once and stores it in the inherited hashCode field, with 0 meaning not yet
    * computed; that is consistent because every field is final.
    */
   @Override
   public int hashCode() {
      // If the real hash happens to be 0, the cache never holds, and each call recomputes the same
      // value.
      int result = this.hashCode;
      if (result == 0) {
         result = this.unknownFields().hashCode();
         // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
         // null. With unknown-field hash u and only type set to hash t, the result after this line
         // is u*37 + t.
         result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
         result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
         result = result * 37 + (this.description != null ? this.description.hashCode() : 0);
         result = result * 37 + (this.source_application != null ? this.source_application.hashCode() : 0);
         // the helper already multiplies its result by 37
         result = HashUtil.hashList(this.allowed_object_types, result * 37, 37);
         result = result + (this.seller_visibility != null ? this.seller_visibility.hashCode() : 0);
         result = result * 37 + (this.app_visibility != null ? this.app_visibility.hashCode() : 0);
         result = result * 37 + (this.string_config != null ? this.string_config.hashCode() : 0);
         result = result * 37 + (this.number_config != null ? this.number_config.hashCode() : 0);
         result = result * 37 + (this.selection_config != null ? this.selection_config.hashCode() : 0);
         result = result * 37 + (this.custom_attribute_usage_count != null ? this.custom_attribute_usage_count.hashCode() : 0);
         result = result * 37 + (this.key != null ? this.key.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   /**
    * Each present field appends an entry that starts with ", ". Null fields and an empty list are
    * skipped, so a message with no fields set yields only the name and the braces.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if (this.type != null) {
         builder.append(", type=").append(this.type);
      }

      if (this.name != null) {
         // Prints a mask in place of the value, which keeps the redacted name out of logs.
         builder.append(", name=██");
      }

      if (this.description != null) {
         builder.append(", description=██");
      }

      if (this.source_application != null) {
         builder.append(", source_application=").append(this.source_application);
      }

      // Checks for an empty list rather than null, because the constructor always stores a list.
      if (!this.allowed_object_types.isEmpty()) {
         builder.append(", allowed_object_types=").append(this.allowed_object_types);
      }

      if (this.seller_visibility != null) {
         builder.append(", seller_visibility=").append(this.seller_visibility);
      }

      if (this.app_visibility != null) {
         builder.append(", app_visibility=").append(this.app_visibility);
      }

      if (this.string_config != null) {
         builder.append(", string_config=").append(this.string_config);
      }

      if (this.number_config != null) {
         builder.append(", number_config=").append(this.number_config);
      }

      if (this.selection_config != null) {
         builder.append(", selection_config=").append(this.selection_config);
      }

      if (this.custom_attribute_usage_count != null) {
         builder.append(", custom_attribute_usage_count=").append(this.custom_attribute_usage_count);
      }

      if (this.key != null) {
         // The key goes through Internal.sanitize rather than being appended raw like the other
         // values.
         builder.append(", key=").append(Internal.sanitize(this.key));
      }

      // Called with 0 and 2, which span the leading ", " on the first entry. With only type STRING
      // set, the builder holds ", type=STRING" when the helper is called.
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogCustomAttributeDefinition{", '}');
   }

   static {
      // The seller and app defaults are not the zero-valued DO_NOT_USE constants: sellers default
      // to READ_WRITE_VALUES and apps to HIDDEN, while the type defaults to its zero-valued
      // constant.
      DEFAULT_TYPE = CatalogCustomAttributeDefinition.Type.ATTRIBUTE_TYPE_DO_NOT_USE;
      DEFAULT_SELLER_VISIBILITY = CatalogCustomAttributeDefinition.SellerVisibility.SELLER_VISIBILITY_READ_WRITE_VALUES;
      DEFAULT_APP_VISIBILITY = CatalogCustomAttributeDefinition.AppVisibility.APP_VISIBILITY_HIDDEN;
   }

   /**
    * Kind of value an attribute holds; each constant carries its wire number, and numbers 4
    * through 8 are unused.
    */
   public static enum Type implements WireEnum {
      ATTRIBUTE_TYPE_DO_NOT_USE(0),
      STRING(1),
      INTEGER(2),
      BOOLEAN(3),
      NUMBER(9),
      SELECTION(10),
      STRING_INT(11),
      TOKEN_INT(12);

      /**
       * The adapter is given ATTRIBUTE_TYPE_DO_NOT_USE, the constant whose wire number is 0.
       */
      public static final ProtoAdapter<CatalogCustomAttributeDefinition.Type> ADAPTER = new CatalogCustomAttributeTypeEnumAdapter(CatalogCustomAttributeDefinition.Type.class, Syntax.PROTO_2, CatalogCustomAttributeDefinition.Type.ATTRIBUTE_TYPE_DO_NOT_USE);
      /**
       * Wire number written when the enum is encoded; getValue returns it.
       */
      private final int value;

      private Type(int value) {
         this.value = value;
      }

      @Override
      public int getValue() {
         return this.value;
      }

      /**
       * Maps a wire number back to a constant and returns null for any number not listed. For
       * example, 9 gives NUMBER, while 5 falls through cases 4 to 8 into default and gives null,
       * as does a negative number.
       */
      public static CatalogCustomAttributeDefinition.Type fromValue(int value) {
         switch(value) {
         case 0:
            return ATTRIBUTE_TYPE_DO_NOT_USE;
         case 1:
            return STRING;
         case 2:
            return INTEGER;
         case 3:
            return BOOLEAN;
         case 4:
         case 5:
         case 6:
         case 7:
         case 8:
         default:
            return null;
         case 9:
            return NUMBER;
         case 10:
            return SELECTION;
         case 11:
            return STRING_INT;
         case 12:
            return TOKEN_INT;
         }
      }
   }

   /**
    * Controls seller access to the attribute's values, with wire numbers 0 to 2.
    */
   public static enum SellerVisibility implements WireEnum {
      SELLER_VISIBILITY_DO_NOT_USE(0),
      SELLER_VISIBILITY_HIDDEN(1),
      SELLER_VISIBILITY_READ_WRITE_VALUES(2);

      /**
       * The adapter is given SELLER_VISIBILITY_DO_NOT_USE, the constant with wire number 0,
       * although the message-level default is READ_WRITE_VALUES.
       */
      public static final ProtoAdapter<CatalogCustomAttributeDefinition.SellerVisibility> ADAPTER = new SellerVisibilityEnumAdapter(CatalogCustomAttributeDefinition.SellerVisibility.class, Syntax.PROTO_2, CatalogCustomAttributeDefinition.SellerVisibility.SELLER_VISIBILITY_DO_NOT_USE);
      private final int value;

      private SellerVisibility(int value) {
         this.value = value;
      }

      @Override
      public int getValue() {
         return this.value;
      }

      /**
       * Returns null for any number outside 0 to 2; for example, 3 returns null.
       */
      public static CatalogCustomAttributeDefinition.SellerVisibility fromValue(int value) {
         switch(value) {
         case 0:
            return SELLER_VISIBILITY_DO_NOT_USE;
         case 1:
            return SELLER_VISIBILITY_HIDDEN;
         case 2:
            return SELLER_VISIBILITY_READ_WRITE_VALUES;
         default:
            return null;
         }
      }
   }

   /**
    * Controls app access to the attribute's values, with wire numbers 0 to 3.
    */
   public static enum AppVisibility implements WireEnum {
      APP_VISIBILITY_DO_NOT_USE(0),
      APP_VISIBILITY_HIDDEN(1),
      APP_VISIBILITY_READ_ONLY(2),
      APP_VISIBILITY_READ_WRITE_VALUES(3);

      /**
       * As with the other enums, the adapter is given the zero-valued DO_NOT_USE constant.
       */
      public static final ProtoAdapter<CatalogCustomAttributeDefinition.AppVisibility> ADAPTER = new AppVisibilityAdapter(CatalogCustomAttributeDefinition.AppVisibility.class, Syntax.PROTO_2, CatalogCustomAttributeDefinition.AppVisibility.APP_VISIBILITY_DO_NOT_USE);
      private final int value;

      private AppVisibility(int value) {
         this.value = value;
      }

      @Override
      public int getValue() {
         return this.value;
      }

      /**
       * Returns null for any number outside 0 to 3; for example, 4 returns null.
       */
      public static CatalogCustomAttributeDefinition.AppVisibility fromValue(int value) {
         switch(value) {
         case 0:
            return APP_VISIBILITY_DO_NOT_USE;
         case 1:
            return APP_VISIBILITY_HIDDEN;
         case 2:
            return APP_VISIBILITY_READ_ONLY;
         case 3:
            return APP_VISIBILITY_READ_WRITE_VALUES;
         default:
            return null;
         }
      }
   }

   /**
    * Config for selection-type attributes: an optional cap on how many selections may be made and
    * the list of selections on offer.
    */
   public static final class SelectionConfig extends Message<CatalogCustomAttributeDefinition.SelectionConfig, SelectionConfigBuilder> {
      public static final ProtoAdapter<CatalogCustomAttributeDefinition.SelectionConfig> ADAPTER = new SelectionConfigAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogCustomAttributeDefinition.SelectionConfig.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SelectionConfig", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      private static final long serialVersionUID = 0L;
      /**
       * Only a constant; a null max_allowed_selections stays null in the instance.
       */
      public static final Integer DEFAULT_MAX_ALLOWED_SELECTIONS = 0;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#INT32",
         tag = 1
      )
      public final Integer max_allowed_selections;
      /**
       * Holds the nested selection messages, so their equals and hashCode feed into this config's.
       */
      @WireField(
         adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition$SelectionConfig$CustomAttributeSelection#ADAPTER",
         tag = 2,
         label = WireField.Label.REPEATED
      )
      public final List<CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection> allowed_selections;

      public SelectionConfig(Integer max_allowed_selections, List<CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection> allowed_selections) {
         this(max_allowed_selections, allowed_selections, ByteString.EMPTY);
      }

      /**
       * As in the outer class, the list is copied and the optional count is stored as given.
       */
      public SelectionConfig(Integer max_allowed_selections, List<CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection> allowed_selections, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.max_allowed_selections = max_allowed_selections;
         this.allowed_selections = Internal.immutableCopyOf("allowed_selections", allowed_selections);
      }

      /**
       * Copies max_allowed_selections into builder.maxSelectedAnswers and the list into
       * builder.selections, a mutable copy owned by the builder.
       */
      @Override
      public SelectionConfigBuilder newBuilder() {
         SelectionConfigBuilder builder = new SelectionConfigBuilder();
         builder.maxSelectedAnswers = this.max_allowed_selections;
         builder.selections = Internal.copyOf(this.allowed_selections);
         builder.addUnknownFields(this.unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         if (other == this) {
            return true;
         } else if (!(other instanceof CatalogCustomAttributeDefinition.SelectionConfig)) {
            return false;
         } else {
            CatalogCustomAttributeDefinition.SelectionConfig o = (CatalogCustomAttributeDefinition.SelectionConfig)other;
            // List equality compares selections pairwise in order, so the same selections in a
            // different order are not equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.max_allowed_selections, o.max_allowed_selections) && this.allowed_selections.equals(o.allowed_selections);
         }
      }

      /**
       * Cached like the outer hashCode. Here the list's own List.hashCode is used, which combines
       * each CustomAttributeSelection hash in order.
       */
      @Override
      public int hashCode() {
         int result = this.hashCode;
         if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.max_allowed_selections != null ? this.max_allowed_selections.hashCode() : 0);
            result = result * 37 + this.allowed_selections.hashCode();
            this.hashCode = result;
         }

         return result;
      }

      /**
       * Skips a null count and an empty list. A config with only max_allowed_selections 3 gives
       * the builder ", max_allowed_selections=3" before the helper call.
       */
      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         if (this.max_allowed_selections != null) {
            builder.append(", max_allowed_selections=").append(this.max_allowed_selections);
         }

         if (!this.allowed_selections.isEmpty()) {
            builder.append(", allowed_selections=").append(this.allowed_selections);
         }

         return ToStringHelper.replaceAndAppend(builder, 0, 2, "SelectionConfig{", '}');
      }

      /**
       * One offered selection: a uid, and a name that is redacted in toString.
       */
      public static final class CustomAttributeSelection extends Message<CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection, CustomAttributeSelectionBuilder> {
         public static final ProtoAdapter<CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection> ADAPTER = new CustomAttributeSelectionAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
         private static final long serialVersionUID = 0L;
         public static final String DEFAULT_UID = "";
         public static final String DEFAULT_NAME = "";
         @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
         )
         public final String uid;
         @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2,
            redacted = true
         )
         public final String name;

         public CustomAttributeSelection(String uid, String name) {
            this(uid, name, ByteString.EMPTY);
         }

         /**
          * Stores both strings as given; either may be null.
          */
         public CustomAttributeSelection(String uid, String name, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.uid = uid;
            this.name = name;
         }

         /**
          * Copies uid into builder.name and name into builder.value; code that reads the builder
          * must use those field names.
          */
         @Override
         public CustomAttributeSelectionBuilder newBuilder() {
            CustomAttributeSelectionBuilder builder = new CustomAttributeSelectionBuilder();
            builder.name = this.uid;
            builder.value = this.name;
            builder.addUnknownFields(this.unknownFields());
            return builder;
         }

         @Override
         public boolean equals(Object other) {
            if (other == this) {
               return true;
            } else if (!(other instanceof CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection)) {
               return false;
            } else {
               CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection o = (CatalogCustomAttributeDefinition.SelectionConfig.CustomAttributeSelection)other;
               // Equal only if unknown fields, uid and name all match, with nulls equal to each
               // other.
               return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.name, o.name);
            }
         }

         /**
          * Example: with unknown-field hash u, uid hash a and a null name, the result is (u*37 +
          * a)*37 + 0.
          */
         @Override
         public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
               result = this.unknownFields().hashCode();
               result = result * 37 + (this.uid != null ? this.uid.hashCode() : 0);
               result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
               this.hashCode = result;
            }

            return result;
         }

         /**
          * The uid is printed after sanitizing, while the name is replaced by a mask whenever it
          * is present.
          */
         @Override
         public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.uid != null) {
               builder.append(", uid=").append(Internal.sanitize(this.uid));
            }

            if (this.name != null) {
               builder.append(", name=██");
            }

            return ToStringHelper.replaceAndAppend(builder, 0, 2, "CustomAttributeSelection{", '}');
         }
      }
   }

   /**
    * Config for number-type attributes, holding only a precision.
    */
   public static final class NumberConfig extends Message<CatalogCustomAttributeDefinition.NumberConfig, NumberConfigBuilder> {
      public static final ProtoAdapter<CatalogCustomAttributeDefinition.NumberConfig> ADAPTER = new NumberConfigAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogCustomAttributeDefinition.NumberConfig.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.NumberConfig", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      private static final long serialVersionUID = 0L;
      /**
       * 5 is only a published constant; a NumberConfig built with a null precision keeps null.
       */
      public static final Integer DEFAULT_PRECISION = 5;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#INT32",
         tag = 1
      )
      public final Integer precision;

      public NumberConfig(Integer precision) {
         this(precision, ByteString.EMPTY);
      }

      /**
       * Stores precision as given; no range check is made here.
       */
      public NumberConfig(Integer precision, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.precision = precision;
      }

      @Override
      public NumberConfigBuilder newBuilder() {
         NumberConfigBuilder builder = new NumberConfigBuilder();
         builder.precision = this.precision;
         builder.addUnknownFields(this.unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         if (other == this) {
            return true;
         } else if (!(other instanceof CatalogCustomAttributeDefinition.NumberConfig)) {
            return false;
         } else {
            CatalogCustomAttributeDefinition.NumberConfig o = (CatalogCustomAttributeDefinition.NumberConfig)other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.precision, o.precision);
         }
      }

      /**
       * Example: with unknown-field hash u and precision 5, Integer.hashCode gives 5, so the
       * result is u*37 + 5, cached after the first call.
       */
      @Override
      public int hashCode() {
         int result = this.hashCode;
         if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.precision != null ? this.precision.hashCode() : 0);
            this.hashCode = result;
         }

         return result;
      }

      /**
       * A null precision yields only the class name in braces.
       */
      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         if (this.precision != null) {
            builder.append(", precision=").append(this.precision);
         }

         return ToStringHelper.replaceAndAppend(builder, 0, 2, "NumberConfig{", '}');
      }
   }

   /**
    * Config for string-type attributes, holding only the enforce_uniqueness flag.
    */
   public static final class StringConfig extends Message<CatalogCustomAttributeDefinition.StringConfig, StringConfigBuilder> {
      public static final ProtoAdapter<CatalogCustomAttributeDefinition.StringConfig> ADAPTER = new StringConfigAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogCustomAttributeDefinition.StringConfig.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition.StringConfig", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
      private static final long serialVersionUID = 0L;
      /**
       * Only a constant; a null flag stays null, and equals treats a null flag as different from
       * false.
       */
      public static final Boolean DEFAULT_ENFORCE_UNIQUENESS = false;
      @WireField(
         adapter = "com.squareup.wire.ProtoAdapter#BOOL",
         tag = 1
      )
      public final Boolean enforce_uniqueness;

      public StringConfig(Boolean enforce_uniqueness) {
         this(enforce_uniqueness, ByteString.EMPTY);
      }

      /**
       * Stores the flag as given, with null allowed.
       */
      public StringConfig(Boolean enforce_uniqueness, ByteString unknownFields) {
         super(ADAPTER, unknownFields);
         this.enforce_uniqueness = enforce_uniqueness;
      }

      @Override
      public StringConfigBuilder newBuilder() {
         StringConfigBuilder builder = new StringConfigBuilder();
         builder.enforceUniqueness = this.enforce_uniqueness;
         builder.addUnknownFields(this.unknownFields());
         return builder;
      }

      @Override
      public boolean equals(Object other) {
         if (other == this) {
            return true;
         } else if (!(other instanceof CatalogCustomAttributeDefinition.StringConfig)) {
            return false;
         } else {
            CatalogCustomAttributeDefinition.StringConfig o = (CatalogCustomAttributeDefinition.StringConfig)other;
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.enforce_uniqueness, o.enforce_uniqueness);
         }
      }

      /**
       * Example: Boolean.hashCode gives 1231 for true and 1237 for false, so with unknown-field
       * hash u the result is u*37 + 1231 or u*37 + 1237, and a null flag gives u*37.
       */
      @Override
      public int hashCode() {
         int result = this.hashCode;
         if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.enforce_uniqueness != null ? this.enforce_uniqueness.hashCode() : 0);
            this.hashCode = result;
         }

         return result;
      }

      /**
       * Prints the flag only when it is non-null, so false still appears as
       * enforce_uniqueness=false.
       */
      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         if (this.enforce_uniqueness != null) {
            builder.append(", enforce_uniqueness=").append(this.enforce_uniqueness);
         }

         return ToStringHelper.replaceAndAppend(builder, 0, 2, "StringConfig{", '}');
      }
   }
}
