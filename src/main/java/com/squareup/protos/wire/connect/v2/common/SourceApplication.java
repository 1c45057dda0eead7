/*
 * Immutable proto2 message with a Product enum at tag 1 and two strings, the application ID at tag
 * 2 and the name at tag 3, plus preserved unknown-field bytes. Its static ADAPTER handles wire
 * encoding. Equality, a cached hash and a sanitized toString cover the three fields and the
 * unknown fields. newBuilder copies everything into a SourceApplicationBuilder so it can be
 * changed.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.SourceApplicationAdapter;
import unnamed.SourceApplicationBuilder;
import unnamed.ToStringHelper;

public final class SourceApplication extends Message<SourceApplication, SourceApplicationBuilder> {

    /**
     * ADAPTER is created during class initialization and handed to every instance through the
     * superclass constructor; the type URL and proto path identify the message for the adapter.
     */
    public static final ProtoAdapter<SourceApplication> ADAPTER = new SourceApplicationAdapter(
            FieldEncoding.LENGTH_DELIMITED, SourceApplication.class, "type.googleapis.com/squareup.connect.v2.common.SourceApplication", Syntax.PROTO_2, (Object) null, "squareup/connect/v2/common/source_application.proto");
    private static final long serialVersionUID = 0;
    /**
     * These defaults are exposed as constants only; the constructors store whatever they receive,
     * null included, without substituting them.
     */
    public static final Product DEFAULT_PRODUCT = Product.PRODUCT_DO_NOT_USE;
    public static final String DEFAULT_APPLICATION_ID = "";
    public static final String DEFAULT_NAME = "";
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.Product#ADAPTER", tag = 1)
    public final Product product;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String application_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String name;

    public SourceApplication(Product product, String application_id, String name) {
        // Shorthand for a message with no unknown fields.
        this(product, application_id, name, ByteString.EMPTY);
    }

    public SourceApplication(Product product, String application_id, String name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product = product;
        this.application_id = application_id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SourceApplication)) {
            return false;
        } else {
            SourceApplication o = (SourceApplication) other;
            // Unknown fields take part in equality, so two messages with the same three fields but
            // different unknown bytes are not equal; Internal.equals handles null fields.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.product, o.product) && Internal.equals(this.application_id, o.application_id) && Internal.equals(this.name, o.name);
        }
    }

    @Override
    public int hashCode() {
        // The hash is memoized in the inherited hashCode field, where 0 means not yet computed; a
        // result that is itself 0 is simply recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field is folded in as result * 37 plus its hash, with null counting as 0.
            result = result * 37 + (this.product != null ? this.product.hashCode() : 0);
            result = result * 37 + (this.application_id != null ? this.application_id.hashCode() : 0);
            result = result * 37 + (this.name != null ? this.name.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public SourceApplicationBuilder newBuilder() {
        SourceApplicationBuilder builder = new SourceApplicationBuilder();
        builder.product = this.product;
        builder.application_id = this.application_id;
        builder.name = this.name;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading ", ", and strings pass through
        // Internal.sanitize. The final call receives offsets 0 and 2, which cover that first
        // separator, along with the class prefix and the closing brace.
        StringBuilder builder = new StringBuilder();
        if (this.product != null) {
            builder.append(", product=").append(this.product);
        }

        if (this.application_id != null) {
            builder.append(", application_id=").append(Internal.sanitize(this.application_id));
        }

        if (this.name != null) {
            builder.append(", name=").append(Internal.sanitize(this.name));
        }

        return ToStringHelper.replaceAndAppend(builder, 0, 2, "SourceApplication{", '}');
    }
}
