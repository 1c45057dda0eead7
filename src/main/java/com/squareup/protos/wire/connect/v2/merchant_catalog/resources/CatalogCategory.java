/*
 * Immutable Wire protobuf message describing a catalog category: name, ordering, colour, images,
 * per-location overrides, parent and root links, counts, channel data, and SEO and Open Graph
 * data. A CatalogCategoryBuilder supplies every value to the single constructor, which turns each
 * repeated field into an unmodifiable list. newBuilder writes the values back to the same builder
 * fields, so the two mappings must stay mirror images. equals and hashCode cover the unknown
 * fields and all twenty declared fields, with the hash cached after its first computation.
 * toString lists the fields that are set and masks the redacted ones.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCategoryType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogCategoryBuilder;
import unnamed.CatalogCategoryAdapter;
import unnamed.HashUtil;
import unnamed.ToStringHelper;

public final class CatalogCategory extends Message<CatalogCategory, CatalogCategoryBuilder> {

    private static final long serialVersionUID = 0L;

    /**
     * The single adapter passed to Message by the constructor; encoding and decoding use this type
     * URL, proto2 syntax and source path.
     */
    public static final ProtoAdapter<CatalogCategory> ADAPTER = new CatalogCategoryAdapter(
    FieldEncoding.LENGTH_DELIMITED, CatalogCategory.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogCategory",
    Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    /**
     * The constructor reads none of these DEFAULT_ constants; an unset field stays null, and the
     * constants only name the value to use when a field is absent.
     */
    public static final String DEFAULT_ABBREVIATION = "";

    public static final String DEFAULT_LABEL_COLOR = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_ROOT_CATEGORY = "";

    public static final Integer DEFAULT_ORDINAL = 0;

    public static final CatalogCategoryType DEFAULT_CATEGORY_TYPE = CatalogCategoryType.CATALOG_CATEGORY_TYPE_DO_NOT_USE;

    public static final Boolean DEFAULT_IS_TOP_LEVEL = false;

    public static final Long DEFAULT_ITEM_COUNT = 0L;

    /**
     * Aliases DEFAULT_ITEM_COUNT, so both counts default to 0L, and changing that initializer
     * changes both counts.
     */
    public static final Long DEFAULT_CATEGORY_COUNT = DEFAULT_ITEM_COUNT;

    /**
     * These aliases chain: online visibility takes DEFAULT_IS_TOP_LEVEL, and the migrated flag
     * below takes online visibility, so all three booleans default to false through one
     * initializer.
     */
    public static final Boolean DEFAULT_ONLINE_VISIBILITY = DEFAULT_IS_TOP_LEVEL;

    public static final Boolean DEFAULT_MIGRATED_FROM_SQUARE_ONLINE = DEFAULT_ONLINE_VISIBILITY;

    /**
     * redacted = true matches toString, which prints a placeholder instead of the value for this
     * field, abbreviation and ecom_seo_data.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true,
            tag = 1
    )
    public final String name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
    )
    public final Integer ordinal;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true,
            tag = 3
    )
    public final String abbreviation;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String label_color;

    /**
     * The constructor sets every repeated field from Internal.immutableCopyOf, and equals,
     * hashCode and toString then use these lists without null checks.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 5
    )
    public final List<String> image_ids;

    @WireField(
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CategoryLocationOverrides#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 6
    )
    public final List<CategoryLocationOverrides> location_overrides;

    @WireField(
            adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCategoryType#ADAPTER",
            tag = 7
    )
    public final CatalogCategoryType category_type;

    @WireField(
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectCategory#ADAPTER",
            tag = 8
    )
    public final CatalogObjectCategory parent_category;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 9
    )
    public final Boolean is_top_level;

    /**
     * Tags go from 9 to 11 here and later skip 12 and 17. The tag, not the field order, identifies
     * each value on the wire, so a new field needs a tag that this class does not already use.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 11
    )
    public final List<String> channels;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 13
    )
    public final Long item_count;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 14
    )
    public final Long category_count;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            tag = 15
    )
    public final List<String> availability_period_ids;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 16
    )
    public final Boolean online_visibility;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 18
    )
    public final String root_category;

    @WireField(
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogEcomSeoData#ADAPTER",
            redacted = true,
            tag = 19
    )
    public final CatalogEcomSeoData ecom_seo_data;

    @WireField(
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CategoryPathToRootNode#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 20
    )
    public final List<CategoryPathToRootNode> path_to_root;

    @WireField(
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogOpenGraphData#ADAPTER",
            tag = 21
    )
    public final CatalogOpenGraphData open_graph_data;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 22
    )
    public final Boolean migrated_from_square_online;

    @WireField(
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 23
    )
    public final List<ChannelIntegration> channel_integrations;

    /**
     * Builder field names differ from the message's: for example, abbreviation comes from
     * parentId, label_color from imageId, item_count from createdAt and channel_integrations from
     * tags. newBuilder writes each value back to the same builder field, so any change here must
     * be mirrored there, or values would move between fields after a round trip.
     */
    public CatalogCategory(CatalogCategoryBuilder builder, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = builder.name;
        this.ordinal = builder.ordinal;
        this.abbreviation = builder.parentId;
        this.label_color = builder.imageId;
        // Each repeated field gets its own unmodifiable list built from the builder's list.
        this.image_ids = Internal.immutableCopyOf("image_ids", builder.channels);
        this.location_overrides = Internal.immutableCopyOf("location_overrides", builder.imageIds);
        this.category_type = builder.categoryType;
        this.parent_category = builder.objectCategory;
        this.is_top_level = builder.hidden;
        this.channels = Internal.immutableCopyOf("channels", builder.productIds);
        this.item_count = builder.createdAt;
        this.category_count = builder.updatedAt;
        this.availability_period_ids = Internal.immutableCopyOf("availability_period_ids", builder.subcategories);
        this.online_visibility = builder.online;
        this.root_category = builder.slug;
        this.ecom_seo_data = builder.ecomSeoData;
        this.path_to_root = Internal.immutableCopyOf("path_to_root", builder.attributes);
        this.open_graph_data = builder.openGraphData;
        this.migrated_from_square_online = builder.archived;
        this.channel_integrations = Internal.immutableCopyOf("channel_integrations", builder.tags);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CatalogCategory)) {
            return false;
        }
        CatalogCategory o = (CatalogCategory) other;
        // Unknown fields are compared first, then every declared field in tag order.
        // Internal.equals handles the nullable single values, while the lists, which are never
        // null here, are compared directly.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(ordinal, o.ordinal)
                && Internal.equals(abbreviation, o.abbreviation)
                && Internal.equals(label_color, o.label_color)
                && image_ids.equals(o.image_ids)
                && location_overrides.equals(o.location_overrides)
                && Internal.equals(category_type, o.category_type)
                && Internal.equals(parent_category, o.parent_category)
                && Internal.equals(is_top_level, o.is_top_level)
                && channels.equals(o.channels)
                && Internal.equals(item_count, o.item_count)
                && Internal.equals(category_count, o.category_count)
                && availability_period_ids.equals(o.availability_period_ids)
                && Internal.equals(online_visibility, o.online_visibility)
                && Internal.equals(root_category, o.root_category)
                && Internal.equals(ecom_seo_data, o.ecom_seo_data)
                && path_to_root.equals(o.path_to_root)
                && Internal.equals(open_graph_data, o.open_graph_data)
                && Internal.equals(migrated_from_square_online, o.migrated_from_square_online)
                && channel_integrations.equals(o.channel_integrations);
    }

    @Override
    public int hashCode() {
        // Reuses the hash cached in the inherited hashCode field. 0 means not yet computed, so a
        // real hash of 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            // Each step leaves the running value already multiplied by 37.
            result = unknownFields().hashCode() * 37;
            // Example: unknown fields hash 2, name hash 3 and ordinal null give 2*37 = 74, then
            // (74+3)*37 = 2849, then (2849+0)*37 = 105413. Larger values overflow and wrap around,
            // as Java int arithmetic does.
            result = (result + (name != null ? name.hashCode() : 0)) * 37;
            result = (result + (ordinal != null ? ordinal.hashCode() : 0)) * 37;
            result = (result + (abbreviation != null ? abbreviation.hashCode() : 0)) * 37;
            result = (result + (label_color != null ? label_color.hashCode() : 0)) * 37;
            // List fields go through HashUtil.hashList with the running value and the factor 37,
            // in place of the inline add-and-multiply used for single values.
            result = HashUtil.hashList(image_ids, result, 37);
            result = HashUtil.hashList(location_overrides, result, 37);
            result = (result + (category_type != null ? category_type.hashCode() : 0)) * 37;
            result = (result + (parent_category != null ? parent_category.hashCode() : 0)) * 37;
            result = (result + (is_top_level != null ? is_top_level.hashCode() : 0)) * 37;
            result = HashUtil.hashList(channels, result, 37);
            result = (result + (item_count != null ? item_count.hashCode() : 0)) * 37;
            result = (result + (category_count != null ? category_count.hashCode() : 0)) * 37;
            result = HashUtil.hashList(availability_period_ids, result, 37);
            result = (result + (online_visibility != null ? online_visibility.hashCode() : 0)) * 37;
            result = (result + (root_category != null ? root_category.hashCode() : 0)) * 37;
            result = (result + (ecom_seo_data != null ? ecom_seo_data.hashCode() : 0)) * 37;
            result = HashUtil.hashList(path_to_root, result, 37);
            result = (result + (open_graph_data != null ? open_graph_data.hashCode() : 0)) * 37;
            result = (result + (migrated_from_square_online != null ? migrated_from_square_online.hashCode() : 0)) * 37;
            // The last field is added with no trailing multiply, which closes the chain before
            // caching. A field appended after it would need a multiply restored on this step.
            result = channel_integrations.hashCode() + result;
            hashCode = result;
        }
        return result;
    }

    @Override
    public CatalogCategoryBuilder newBuilder() {
        // Repeated fields go to the builder through Internal.copyOf, so the builder edits its own
        // lists and not this message's.
        CatalogCategoryBuilder builder = new CatalogCategoryBuilder();
        builder.name = name;
        builder.ordinal = ordinal;
        builder.parentId = abbreviation;
        builder.imageId = label_color;
        builder.channels = Internal.copyOf(image_ids);
        builder.imageIds = Internal.copyOf(location_overrides);
        builder.categoryType = category_type;
        builder.objectCategory = parent_category;
        builder.hidden = is_top_level;
        builder.productIds = Internal.copyOf(channels);
        builder.createdAt = item_count;
        builder.updatedAt = category_count;
        builder.subcategories = Internal.copyOf(availability_period_ids);
        builder.online = online_visibility;
        builder.slug = root_category;
        builder.ecomSeoData = ecom_seo_data;
        builder.attributes = Internal.copyOf(path_to_root);
        builder.openGraphData = open_graph_data;
        builder.archived = migrated_from_square_online;
        builder.tags = Internal.copyOf(channel_integrations);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // name, abbreviation and ecom_seo_data are redacted, so the output only shows that they
        // are set and never includes their values.
        if (name != null) builder.append(", name=██");
        if (ordinal != null) builder.append(", ordinal=").append(ordinal);
        if (abbreviation != null) builder.append(", abbreviation=██");
        // Other strings and string lists pass through Internal.sanitize, while numbers, booleans,
        // enums and nested messages are appended through their own toString.
        if (label_color != null) builder.append(", label_color=").append(Internal.sanitize(label_color));
        if (!image_ids.isEmpty()) builder.append(", image_ids=").append(Internal.sanitize(image_ids));
        if (!location_overrides.isEmpty()) builder.append(", location_overrides=").append(location_overrides);
        if (category_type != null) builder.append(", category_type=").append(category_type);
        if (parent_category != null) builder.append(", parent_category=").append(parent_category);
        if (is_top_level != null) builder.append(", is_top_level=").append(is_top_level);
        if (!channels.isEmpty()) builder.append(", channels=").append(Internal.sanitize(channels));
        if (item_count != null) builder.append(", item_count=").append(item_count);
        if (category_count != null) builder.append(", category_count=").append(category_count);
        if (!availability_period_ids.isEmpty()) builder.append(", availability_period_ids=").append(Internal.sanitize(availability_period_ids));
        if (online_visibility != null) builder.append(", online_visibility=").append(online_visibility);
        if (root_category != null) builder.append(", root_category=").append(Internal.sanitize(root_category));
        if (ecom_seo_data != null) builder.append(", ecom_seo_data=██");
        if (!path_to_root.isEmpty()) builder.append(", path_to_root=").append(path_to_root);
        if (open_graph_data != null) builder.append(", open_graph_data=").append(open_graph_data);
        if (migrated_from_square_online != null) builder.append(", migrated_from_square_online=").append(migrated_from_square_online);
        if (!channel_integrations.isEmpty()) builder.append(", channel_integrations=").append(channel_integrations);
        // Every appended part starts with ", ", and the helper gets that two-character span at
        // offset 0 with the class-name prefix and the closing brace.
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogCategory{", '}');
    }
}
