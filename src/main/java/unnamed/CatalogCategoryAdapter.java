/*
 * Converts CatalogCategory messages to and from protobuf wire bytes for Wire, computes their
 * encoded size and builds redacted copies. The two encode methods read fields off the message,
 * while decode fills a CatalogCategoryBuilder tag by tag and builds the message when the reader
 * reports the end. Both encoders must produce the same bytes: the forward one writes tags
 * ascending, the reverse one descending because ReverseProtoWriter prepends. encodedSize must sum
 * exactly the same fields, since Wire uses it to size length-delimited output. Tags not handled
 * here are kept as unknown fields and written after the known ones.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCategoryType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCategory;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogEcomSeoData;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectCategory;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogOpenGraphData;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CategoryLocationOverrides;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CategoryPathToRootNode;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class CatalogCategoryAdapter extends ProtoAdapter {
   /**
    * Reverse encoding: each write lands before the bytes already written, so unknown fields go
    * first here to end up last, and writing tag 23 down to tag 1 ends up in ascending order.
    */
   @Override
   public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
      // Any value that is not a CatalogCategory fails here with ClassCastException.
      CatalogCategory category = (CatalogCategory)value;
      writer.writeBytes(category.unknownFields());
      // Repeated adapters write one tagged entry per list element, so an empty list adds nothing;
      // a null singular field is skipped by encodeWithTag.
      ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 23, category.channel_integrations);
      ProtoAdapter<Boolean> boolAdapter = ProtoAdapter.BOOL;
      boolAdapter.encodeWithTag(writer, 22, category.migrated_from_square_online);
      CatalogOpenGraphData.ADAPTER.encodeWithTag(writer, 21, category.open_graph_data);
      CategoryPathToRootNode.ADAPTER.asRepeated().encodeWithTag(writer, 20, category.path_to_root);
      CatalogEcomSeoData.ADAPTER.encodeWithTag(writer, 19, category.ecom_seo_data);
      ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
      // Tags 10, 12 and 17 are never written by either encoder; a value under them can only come
      // back through unknownFields.
      stringAdapter.encodeWithTag(writer, 18, category.root_category);
      boolAdapter.encodeWithTag(writer, 16, category.online_visibility);
      stringAdapter.asRepeated().encodeWithTag(writer, 15, category.availability_period_ids);
      ProtoAdapter<Long> longAdapter = ProtoAdapter.INT64;
      longAdapter.encodeWithTag(writer, 14, category.category_count);
      longAdapter.encodeWithTag(writer, 13, category.item_count);
      stringAdapter.asRepeated().encodeWithTag(writer, 11, category.channels);
      boolAdapter.encodeWithTag(writer, 9, category.is_top_level);
      CatalogObjectCategory.ADAPTER.encodeWithTag(writer, 8, category.parent_category);
      CatalogCategoryType.ADAPTER.encodeWithTag(writer, 7, category.category_type);
      CategoryLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 6, category.location_overrides);
      stringAdapter.asRepeated().encodeWithTag(writer, 5, category.image_ids);
      stringAdapter.encodeWithTag(writer, 4, category.label_color);
      stringAdapter.encodeWithTag(writer, 3, category.abbreviation);
      // INT32 writes a negative ordinal as a 10-byte sign-extended varint, as protobuf int32
      // requires.
      ProtoAdapter.INT32.encodeWithTag(writer, 2, category.ordinal);
      stringAdapter.encodeWithTag(writer, 1, category.name);
   }

   @Override
   public final Object decode(ProtoReader reader) throws IOException {
      CatalogCategoryBuilder builder = new CatalogCategoryBuilder();
      // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close this
      // message level.
      long token = reader.beginMessage();

      while (true) {
         int tag = reader.nextTag();
         // -1 marks the end of this message; unknown fields gathered during the loop are attached
         // before the message is built.
         if (tag == -1) {
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return new CatalogCategory(builder, builder.buildUnknownFields());
         }

         // The label lets the nested switches leave the whole chain with break dispatch once a tag
         // is handled.
         dispatch:
         switch (tag) {
            case 1:
               builder.name = ProtoAdapter.STRING.decode(reader);
               break;
            case 2:
               builder.ordinal = ProtoAdapter.INT32.decode(reader);
               break;
            case 3:
               builder.parentId = ProtoAdapter.STRING.decode(reader);
               break;
            case 4:
               builder.imageId = ProtoAdapter.STRING.decode(reader);
               break;
            case 5:
               // Repeated fields append one element per occurrence of the tag, so two tag 5
               // entries give a two-element list.
               builder.channels.add(ProtoAdapter.STRING.decode(reader));
               break;
            case 6:
               builder.imageIds.add(CategoryLocationOverrides.ADAPTER.decode(reader));
               break;
            case 7:
               // An enum number missing from CatalogCategoryType is not an error; it is kept as an
               // unknown varint under tag 7, so re-encoding writes it back.
               try {
                  builder.categoryType = CatalogCategoryType.ADAPTER.decode(reader);
                  break;
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                  break;
               }
            case 8:
               builder.objectCategory = CatalogObjectCategory.ADAPTER.decode(reader);
               break;
            case 9:
               builder.hidden = ProtoAdapter.BOOL.decode(reader);
               break;
            default:
               // This second level handles 11 and 13 to 16; for any other tag its default leaves
               // only this switch, and control drops into the next one.
               switch (tag) {
                  case 11:
                     builder.productIds.add(ProtoAdapter.STRING.decode(reader));
                     break dispatch;
                  default:
                     break;
                  case 13:
                     builder.createdAt = ProtoAdapter.INT64.decode(reader);
                     break dispatch;
                  case 14:
                     builder.updatedAt = ProtoAdapter.INT64.decode(reader);
                     break dispatch;
                  case 15:
                     builder.subcategories.add(ProtoAdapter.STRING.decode(reader));
                     break dispatch;
                  case 16:
                     builder.online = ProtoAdapter.BOOL.decode(reader);
                     break dispatch;
               }

               // Third level: tag 18 here, 19 to 23 below. Trace tag 10: no case matches in the
               // first two switches or here, so it reaches readUnknownField; tags 12 and 17 go the
               // same way.
               switch (tag) {
                  case 18:
                     builder.slug = ProtoAdapter.STRING.decode(reader);
                     break;
                  default:
                     switch (tag) {
                        case 19:
                           builder.ecomSeoData = CatalogEcomSeoData.ADAPTER.decode(reader);
                           break;
                        case 20:
                           builder.attributes.add(CategoryPathToRootNode.ADAPTER.decode(reader));
                           break;
                        case 21:
                           builder.openGraphData = CatalogOpenGraphData.ADAPTER.decode(reader);
                           break;
                        case 22:
                           builder.archived = ProtoAdapter.BOOL.decode(reader);
                           break;
                        case 23:
                           builder.tags.add(ChannelIntegration.ADAPTER.decode(reader));
                           break;
                        default:
                           // Reads and keeps the field's bytes so endMessageAndGetUnknownFields
                           // returns them; without this the unread value would be misread as the
                           // next tag.
                           reader.readUnknownField(tag);
                     }
               }
         }
      }
   }

   /**
    * Forward encoding: known fields in ascending tag order, unknown bytes last, the same byte
    * order the reverse encoder yields.
    */
   @Override
   public final void encode(ProtoWriter writer, Object value) throws IOException {
      CatalogCategory category = (CatalogCategory)value;
      ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
      stringAdapter.encodeWithTag(writer, 1, category.name);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, category.ordinal);
      stringAdapter.encodeWithTag(writer, 3, category.abbreviation);
      stringAdapter.encodeWithTag(writer, 4, category.label_color);
      stringAdapter.asRepeated().encodeWithTag(writer, 5, category.image_ids);
      CategoryLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 6, category.location_overrides);
      CatalogCategoryType.ADAPTER.encodeWithTag(writer, 7, category.category_type);
      CatalogObjectCategory.ADAPTER.encodeWithTag(writer, 8, category.parent_category);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, category.is_top_level);
      stringAdapter.asRepeated().encodeWithTag(writer, 11, category.channels);
      ProtoAdapter<Long> longAdapter = ProtoAdapter.INT64;
      longAdapter.encodeWithTag(writer, 13, category.item_count);
      longAdapter.encodeWithTag(writer, 14, category.category_count);
      stringAdapter.asRepeated().encodeWithTag(writer, 15, category.availability_period_ids);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, category.online_visibility);
      stringAdapter.encodeWithTag(writer, 18, category.root_category);
      CatalogEcomSeoData.ADAPTER.encodeWithTag(writer, 19, category.ecom_seo_data);
      CategoryPathToRootNode.ADAPTER.asRepeated().encodeWithTag(writer, 20, category.path_to_root);
      CatalogOpenGraphData.ADAPTER.encodeWithTag(writer, 21, category.open_graph_data);
      ProtoAdapter.BOOL.encodeWithTag(writer, 22, category.migrated_from_square_online);
      ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 23, category.channel_integrations);
      writer.writeBytes(category.unknownFields());
   }

   /**
    * Adds the tagged size of every field the encoders write, plus the unknown bytes; a field added
    * to encode but not here would make length prefixes wrong.
    */
   @Override
   public final int encodedSize(Object value) {
      CatalogCategory category = (CatalogCategory)value;
      ProtoAdapter<String> stringAdapter = ProtoAdapter.STRING;
      return category.unknownFields().size()
         + ChannelIntegration.ADAPTER.asRepeated().encodedSizeWithTag(23, category.channel_integrations)
         + ProtoAdapter.BOOL.encodedSizeWithTag(22, category.migrated_from_square_online)
         + CatalogOpenGraphData.ADAPTER.encodedSizeWithTag(21, category.open_graph_data)
         + CategoryPathToRootNode.ADAPTER.asRepeated().encodedSizeWithTag(20, category.path_to_root)
         + CatalogEcomSeoData.ADAPTER.encodedSizeWithTag(19, category.ecom_seo_data)
         + stringAdapter.encodedSizeWithTag(18, category.root_category)
         + ProtoAdapter.BOOL.encodedSizeWithTag(16, category.online_visibility)
         + stringAdapter.asRepeated().encodedSizeWithTag(15, category.availability_period_ids)
         + ProtoAdapter.INT64.encodedSizeWithTag(14, category.category_count)
         + ProtoAdapter.INT64.encodedSizeWithTag(13, category.item_count)
         + stringAdapter.asRepeated().encodedSizeWithTag(11, category.channels)
         + ProtoAdapter.BOOL.encodedSizeWithTag(9, category.is_top_level)
         + CatalogObjectCategory.ADAPTER.encodedSizeWithTag(8, category.parent_category)
         + CatalogCategoryType.ADAPTER.encodedSizeWithTag(7, category.category_type)
         + CategoryLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(6, category.location_overrides)
         + stringAdapter.asRepeated().encodedSizeWithTag(5, category.image_ids)
         + stringAdapter.encodedSizeWithTag(4, category.label_color)
         + stringAdapter.encodedSizeWithTag(3, category.abbreviation)
         + ProtoAdapter.INT32.encodedSizeWithTag(2, category.ordinal)
         + stringAdapter.encodedSizeWithTag(1, category.name);
   }

   /**
    * Builds a stripped copy: name, parentId and ecomSeoData are cleared, message-typed lists and
    * nested messages go through their own adapters' redact, and all other fields are copied as
    * they are.
    */
   @Override
   public final Object redact(Object value) {
      CatalogCategoryBuilder builder = ((CatalogCategory)value).newBuilder();
      builder.name = null;
      builder.parentId = null;
      // redactElements replaces each list element with that adapter's redacted form.
      Internal.redactElements(builder.imageIds, CategoryLocationOverrides.ADAPTER);
      CatalogObjectCategory objectCategory = builder.objectCategory;
      // A null nested message stays null; only a present one is passed to the nested adapter.
      if (objectCategory != null) {
         builder.objectCategory = CatalogObjectCategory.ADAPTER.redact(objectCategory);
      }

      builder.ecomSeoData = null;
      Internal.redactElements(builder.attributes, CategoryPathToRootNode.ADAPTER);
      CatalogOpenGraphData openGraphData = builder.openGraphData;
      if (openGraphData != null) {
         builder.openGraphData = CatalogOpenGraphData.ADAPTER.redact(openGraphData);
      }

      Internal.redactElements(builder.tags, ChannelIntegration.ADAPTER);
      // Unknown fields are dropped so bytes this adapter cannot inspect are not carried over;
      // buildUnknownFields below then yields empty bytes.
      builder.clearUnknownFields();
      return new CatalogCategory(builder, builder.buildUnknownFields());
   }

   /**
    * The Wire metadata (field encoding, message class, type URL, syntax, identity, source file) is
    * supplied by whoever constructs the adapter.
    */
   public CatalogCategoryAdapter(FieldEncoding encoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
      super(encoding, type, typeUrl, syntax, identity, sourceFile);
   }
}
