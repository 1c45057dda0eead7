/*
 * Immutable protocol buffer message carrying two optional strings, redirect_url_method under tag 1
 * and parameters under tag 2, plus any unrecognised bytes. The static ADAPTER does the
 * serialisation, and newBuilder copies the fields into an AlipayPaymentDataBuilder so that
 * modified copies can be made. Equality and hashing cover both strings and the unknown bytes, and
 * toString lists only the strings that are set.
 */
package com.squareup.protos.client.push;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.AlipayPaymentDataAdapter;
import unnamed.AlipayPaymentDataBuilder;
import unnamed.ToStringHelper;

public final class AlipayPaymentData extends Message<AlipayPaymentData, AlipayPaymentDataBuilder> {
    public static final ProtoAdapter<AlipayPaymentData> ADAPTER = new AlipayPaymentDataAdapter(FieldEncoding.LENGTH_DELIMITED, AlipayPaymentData.class, "type.googleapis.com/squareup.client.push.AlipayPaymentData", Syntax.PROTO_2, (Object) null, "squareup/client/push/push.proto");
    /**
     * The constructors do not apply these empty-string defaults, so an absent field stays null.
     */
    public static final String DEFAULT_PARAMETERS = "";
    public static final String DEFAULT_REDIRECT_URL_METHOD = "";
    private static final long serialVersionUID = 0;
    @Deprecated
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String parameters;
    @Deprecated
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String redirect_url_method;

    /**
     * Arguments follow tag order: the first is redirect_url_method and the second is parameters,
     * the reverse of the field declarations above.
     */
    public AlipayPaymentData(String str, String str2) {
        this(str, str2, ByteString.EMPTY);
    }

    public AlipayPaymentData(String str, String str2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.redirect_url_method = str;
        this.parameters = str2;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AlipayPaymentData)) {
            return false;
        }
        AlipayPaymentData alipayPaymentData = (AlipayPaymentData) obj;
        // Internal.equals compares values that may be null, so two absent fields count as equal.
        // The unknown bytes must also match.
        if (unknownFields().equals(alipayPaymentData.unknownFields()) && Internal.equals(this.redirect_url_method, alipayPaymentData.redirect_url_method) && Internal.equals(this.parameters, alipayPaymentData.parameters)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Folds in tag order. It starts from the unknown-field hash, then for each string
        // multiplies by 37 and adds the string's hash, or 0 when it is null. For example, with
        // both strings null and unknown hash u, the result is u * 37 * 37.
        int hashCode2 = (((unknownFields().hashCode() * 37) + (this.redirect_url_method != null ? this.redirect_url_method.hashCode() : 0)) * 37) + (this.parameters != null ? this.parameters.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public AlipayPaymentDataBuilder newBuilder() {
        AlipayPaymentDataBuilder alipayPaymentDataBuilder = new AlipayPaymentDataBuilder();
        alipayPaymentDataBuilder.redirect_url_method = this.redirect_url_method;
        alipayPaymentDataBuilder.parameters = this.parameters;
        alipayPaymentDataBuilder.addUnknownFields(unknownFields());
        return alipayPaymentDataBuilder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each string goes through Internal.sanitize before it is appended.
        if (this.redirect_url_method != null) {
            stringBuilder.append(", redirect_url_method=");
            stringBuilder.append(Internal.sanitize(this.redirect_url_method));
        }
        if (this.parameters != null) {
            stringBuilder.append(", parameters=");
            stringBuilder.append(Internal.sanitize(this.parameters));
        }
        // The range 0 to 2 spans the ", " written before the first present field.
        return ToStringHelper.replaceAndAppend(stringBuilder, 0, 2, "AlipayPaymentData{", '}');
    }
}
