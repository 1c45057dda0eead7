/*
 * An immutable status message with a localized title and description, a success flag, and two
 * extension fields holding an invoice status and an orders error. Unknown wire fields are kept in
 * the ByteString passed to its constructor. The static initialiser builds ADAPTER and sets
 * DEFAULT_SUCCESS. equals and hashCode cover all five fields plus the unknown fields, and hashCode
 * caches its result. newBuilder copies everything into a StatusBuilder, and toString lists only
 * the fields that are non-null.
 */
package com.squareup.protos.client;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.StatusMessageAdapter;
import unnamed.StatusBuilder;
import unnamed.ToStringHelper;

public final class Status extends Message<Status, StatusBuilder> {
    public static final ProtoAdapter<Status> ADAPTER;
    public static final String DEFAULT_LOCALIZED_DESCRIPTION = "";
    public static final String DEFAULT_LOCALIZED_TITLE = "";
    /**
     * Assigned in the static block, not inline, and set to FALSE there.
     */
    public static final Boolean DEFAULT_SUCCESS;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String localized_description;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String localized_title;
    /**
     * Written fully qualified because the type's simple name, Status, clashes with this class. Its
     * high tag, 10001, keeps it apart from the core tags 1–3.
     */
    @WireField(adapter = "com.squareup.protos.client.invoice.Status#ADAPTER", tag = 10001)
    public final com.squareup.protos.client.invoice.Status ext_invoices_status;
    @WireField(adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER", tag = 10000)
    public final com.squareup.protos.connect.v2.resources.Error ext_orders_error;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean success;

    static {
        ProtoAdapter<Status> statusAdapter = new StatusMessageAdapter(FieldEncoding.LENGTH_DELIMITED, Status.class, "type.googleapis.com/squareup.client.Status", Syntax.PROTO_2, null, "squareup/client/status.proto");
        ADAPTER = statusAdapter;
        DEFAULT_SUCCESS = Boolean.FALSE;
    }

    /**
     * The fourth parameter, named status, is the invoice extension, not this class. Parameter
     * order differs from the tag order: title(1), description(2), success(3), then tags 10001 and
     * 10000.
     */
    public Status(String localized_title, String localized_description, Boolean success, com.squareup.protos.client.invoice.Status status, com.squareup.protos.connect.v2.resources.Error error) {
        this(localized_title, localized_description, success, status, error, ByteString.EMPTY);
    }

    /**
     * All fields may be null. Pass ByteString.EMPTY when there are no unknown fields.
     */
    public Status(String localized_title, String localized_description, Boolean success, com.squareup.protos.client.invoice.Status status, com.squareup.protos.connect.v2.resources.Error error, ByteString byteString) {
        super(ADAPTER, byteString);
        this.localized_title = localized_title;
        this.localized_description = localized_description;
        this.success = success;
        this.ext_invoices_status = status;
        this.ext_orders_error = error;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Status)) {
            return false;
        }
        Status status = (Status) obj;
        // Every field is compared with Internal.equals, and the unknown fields must match too, so
        // any difference in the extensions or unknown bytes makes two statuses unequal.
        return unknownFields().equals(status.unknownFields()) && Internal.equals(this.localized_title, status.localized_title) && Internal.equals(this.localized_description, status.localized_description) && Internal.equals(this.success, status.success) && Internal.equals(this.ext_invoices_status, status.ext_invoices_status) && Internal.equals(this.ext_orders_error, status.ext_orders_error);
    }

    @Override
    public int hashCode() {
        // The cache uses 0 to mean "not computed", so a real hash of 0 is recomputed on each call.
        int hashCode = this.hashCode;
        if (hashCode != 0) {
            return hashCode;
        }
        // Chains five fields as ((((u*37+t)*37+d)*37+s)*37+i)*37+e, with 0 for each null. For
        // example, if everything is null and the unknown hash is 0, the result is 0.
        int unknownFieldsHash = unknownFields().hashCode() * 37;
        String localizedTitle = this.localized_title;
        int ordersErrorHash = 0;
        int titleHash = (unknownFieldsHash + (localizedTitle != null ? localizedTitle.hashCode() : 0)) * 37;
        String localizedDescription = this.localized_description;
        int descriptionHash = (titleHash + (localizedDescription != null ? localizedDescription.hashCode() : 0)) * 37;
        Boolean successValue = this.success;
        int successHash = (descriptionHash + (successValue != null ? successValue.hashCode() : 0)) * 37;
        com.squareup.protos.client.invoice.Status status = this.ext_invoices_status;
        int invoicesStatusHash = (successHash + (status != null ? status.hashCode() : 0)) * 37;
        com.squareup.protos.connect.v2.resources.Error error = this.ext_orders_error;
        if (error != null) {
            ordersErrorHash = error.hashCode();
        }
        int result = invoicesStatusHash + ordersErrorHash;
        this.hashCode = result;
        return result;
    }

    @Override // com.squareup.wire.Message
    public StatusBuilder newBuilder() {
        StatusBuilder statusBuilder = new StatusBuilder();
        statusBuilder.localizedTitle = this.localized_title;
        statusBuilder.localizedDescription = this.localized_description;
        statusBuilder.success = this.success;
        statusBuilder.extInvoicesStatus = this.ext_invoices_status;
        statusBuilder.extOrdersError = this.ext_orders_error;
        statusBuilder.addUnknownFields(unknownFields());
        return statusBuilder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.localized_title != null) {
            sb.append(", localized_title=");
            sb.append(Internal.sanitize(this.localized_title));
        }
        if (this.localized_description != null) {
            sb.append(", localized_description=");
            sb.append(Internal.sanitize(this.localized_description));
        }
        // success is appended with its own toString, without sanitize. Only the two strings pass
        // through Internal.sanitize.
        if (this.success != null) {
            sb.append(", success=");
            sb.append(this.success);
        }
        if (this.ext_invoices_status != null) {
            sb.append(", ext_invoices_status=");
            sb.append(this.ext_invoices_status);
        }
        if (this.ext_orders_error != null) {
            sb.append(", ext_orders_error=");
            sb.append(this.ext_orders_error);
        }
        // Offsets 0–2 cover the ", " written before the first present field. That range is given
        // to the helper along with the "Status{" prefix and the closing brace.
        return ToStringHelper.replaceAndAppend(sb, 0, 2, "Status{", '}');
    }
}
