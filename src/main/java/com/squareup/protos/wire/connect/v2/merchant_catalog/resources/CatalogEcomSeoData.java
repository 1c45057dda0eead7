/*
 * Holds three redacted strings, a page title, a page description and a permalink, as an immutable
 * Wire proto2 message. The static ADAPTER does the encoding and is handed to the Message base by
 * the constructor. equals, hashCode, newBuilder and toString each cover the three fields plus
 * unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogEcomSeoDataBuilder;
import unnamed.EcomSeoDataAdapter;
import unnamed.ToStringHelper;

public final class CatalogEcomSeoData extends Message<CatalogEcomSeoData, CatalogEcomSeoDataBuilder> {
    /**
     * The adapter class here is EcomSeoDataAdapter, which lacks the Catalog prefix of the message
     * class.
     */
    public static final ProtoAdapter<CatalogEcomSeoData> ADAPTER = new EcomSeoDataAdapter(FieldEncoding.LENGTH_DELIMITED,
            CatalogEcomSeoData.class,
            "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogEcomSeoData", Syntax.PROTO_2,
            null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    /**
     * Defaults for the fields; the constructor does not apply them, so a field passed as null
     * stays null.
     */
    public static final String DEFAULT_PAGE_DESCRIPTION = "";
    public static final String DEFAULT_PAGE_TITLE = "";
    public static final String DEFAULT_PERMALINK = "";
    private static final long serialVersionUID = 0L;

    /**
     * All three fields carry redacted = true, so toString never prints their contents.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String page_title;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String page_description;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String permalink;

    public CatalogEcomSeoData(String page_title, String page_description, String permalink) {
        // Delegates with ByteString.EMPTY, meaning the message has no unknown fields.
        this(page_title, page_description, permalink, ByteString.EMPTY);
    }

    public CatalogEcomSeoData(String page_title, String page_description, String permalink, ByteString unknownFields) {
        // The constructor stores the strings as given, null included, after passing the adapter
        // and unknown bytes to the base.
        super(ADAPTER, unknownFields);
        this.page_title = page_title;
        this.page_description = page_description;
        this.permalink = permalink;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CatalogEcomSeoData)) return false;
        CatalogEcomSeoData o = (CatalogEcomSeoData) other;
        // Unknown bytes must match too; Internal.equals treats two null fields as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(page_title, o.page_title)
                && Internal.equals(page_description, o.page_description)
                && Internal.equals(permalink, o.permalink);
    }

    @Override
    public int hashCode() {
        // Uses the hash cache inherited from Message, where zero means not yet computed; with
        // unknown-field hash h and only permalink set to p, the result is h times 37 cubed plus
        // the hash of p.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (page_title != null ? page_title.hashCode() : 0);
            result = result * 37 + (page_description != null ? page_description.hashCode() : 0);
            result = result * 37 + (permalink != null ? permalink.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public CatalogEcomSeoDataBuilder newBuilder() {
        CatalogEcomSeoDataBuilder builder = new CatalogEcomSeoDataBuilder();
        // Unlike the builders of the other messages here, this builder keeps the snake_case field
        // names.
        builder.page_title = page_title;
        builder.page_description = page_description;
        builder.permalink = permalink;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field is masked, so the output shows only which fields are set.
        if (page_title != null) builder.append(", page_title=██");
        if (page_description != null) builder.append(", page_description=██");
        if (permalink != null) builder.append(", permalink=██");
        // The helper is given the range 0 to 2, which covers the leading comma and space of the
        // first entry, plus the class-name prefix and closing brace.
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogEcomSeoData{", '}');
    }
}
