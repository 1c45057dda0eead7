/*
 * Immutable message holding three optional strings: a seller code, a product code and a product
 * class, each marked redacted in its field annotation. The static ADAPTER is built once and handed
 * by every constructor to the Message base along with the unknown fields. equals and hashCode
 * cover all three strings plus the unknown fields, and the hash is cached after it is first
 * computed. toString shows which fields are present but never their values. newBuilder copies the
 * strings into a SubscriptionTaxInfoBuilder whose fields carry different names.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.SubscriptionTaxInfoBuilder;
import unnamed.SubscriptionTaxInfoAdapter;
import unnamed.ToStringHelper;

public final class SubscriptionTaxInfo extends Message<SubscriptionTaxInfo, SubscriptionTaxInfoBuilder> {
    public static final ProtoAdapter<SubscriptionTaxInfo> ADAPTER;
    public static final String DEFAULT_PRODUCT_CLASS = "";
    public static final String DEFAULT_PRODUCT_CODE = "";
    public static final String DEFAULT_SELLER_CODE = "";
    private static final long serialVersionUID = 0L;
    /**
     * All three string fields carry redacted = true, and toString below masks the same three.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 3)
    public final String product_class;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 2)
    public final String product_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 1)
    public final String seller_code;

    static {
        ProtoAdapter protoAdapter = new SubscriptionTaxInfoAdapter(FieldEncoding.LENGTH_DELIMITED, SubscriptionTaxInfo.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.SubscriptionTaxInfo", Syntax.PROTO_2, (Object) null, "squareup/connect/v2/catalog/resources/datatypes.proto");
        ADAPTER = protoAdapter;
    }

    public SubscriptionTaxInfo(String str, String str2, String str3) {
        this(str, str2, str3, ByteString.EMPTY);
    }

    /**
     * Constructor order matches the tags: seller_code is tag 1, product_code tag 2 and
     * product_class tag 3.
     */
    public SubscriptionTaxInfo(String str, String str2, String str3, ByteString byteString) {
        super(ADAPTER, byteString);
        this.seller_code = str;
        this.product_code = str2;
        this.product_class = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubscriptionTaxInfo)) {
            return false;
        }
        SubscriptionTaxInfo subscriptionTaxInfo = (SubscriptionTaxInfo) obj;
        // Unknown fields are compared first, and Internal.equals counts two null strings as equal.
        return unknownFields().equals(subscriptionTaxInfo.unknownFields()) && Internal.equals(this.seller_code, subscriptionTaxInfo.seller_code) && Internal.equals(this.product_code, subscriptionTaxInfo.product_code) && Internal.equals(this.product_class, subscriptionTaxInfo.product_class);
    }

    @Override
    public int hashCode() {
        int hashCode;
        int i;
        // A cached 0 means not yet computed, so a hash equal to 0 is recomputed on every call.
        int i4 = this.hashCode;
        if (i4 != 0) {
            return i4;
        }
        int hashCode2 = unknownFields().hashCode() * 37;
        String str = this.seller_code;
        // i5 stays 0 when product_class is null. For example, with all three strings null the
        // result is the unknown-field hash times 37 cubed.
        int i5 = 0;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        int i6 = (hashCode2 + hashCode) * 37;
        String str2 = this.product_code;
        if (str2 != null) {
            i = str2.hashCode();
        } else {
            i = 0;
        }
        int i7 = (i6 + i) * 37;
        String str3 = this.product_class;
        if (str3 != null) {
            i5 = str3.hashCode();
        }
        int i8 = i7 + i5;
        this.hashCode = i8;
        return i8;
    }

    @Override
    public SubscriptionTaxInfoBuilder newBuilder() {
        SubscriptionTaxInfoBuilder subscriptionTaxInfoBuilder = new SubscriptionTaxInfoBuilder();
        // The builder fields taxId, taxName and taxRate receive seller_code, product_code and
        // product_class in that order; a change on either side must keep this mapping.
        subscriptionTaxInfoBuilder.taxId = this.seller_code;
        subscriptionTaxInfoBuilder.taxName = this.product_code;
        subscriptionTaxInfoBuilder.taxRate = this.product_class;
        subscriptionTaxInfoBuilder.addUnknownFields(unknownFields());
        return subscriptionTaxInfoBuilder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.seller_code != null) {
            // A present field appears as its name followed by a fixed mask instead of its value,
            // and a null field is left out, so the output reveals only which fields are set.
            sb.append(", seller_code=\u2588\u2588");
        }
        if (this.product_code != null) {
            sb.append(", product_code=\u2588\u2588");
        }
        if (this.product_class != null) {
            sb.append(", product_class=\u2588\u2588");
        }
        // The 0 and 2 arguments span the leading ", " of the first entry; when no field is set,
        // the buffer passed in is empty.
        return ToStringHelper.replaceAndAppend(sb, 0, 2, "SubscriptionTaxInfo{", '}');
    }
}
