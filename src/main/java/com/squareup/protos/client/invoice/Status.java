/*
 * Holds one optional status code as an immutable protocol buffer message, together with any bytes
 * the decoder did not recognise. Every instance hands the static StatusAdapter to Message so the
 * base class can serialise it. newBuilder and StatusBuilder.build carry the code and the unknown
 * bytes back and forth. Equality and hashing cover both the code and the unknown bytes, while
 * toString shows only the code.
 */
package com.squareup.protos.client.invoice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ToStringHelper;

public final class Status extends Message<Status, StatusBuilder> {
    public static final ProtoAdapter<Status> ADAPTER = new StatusAdapter(FieldEncoding.LENGTH_DELIMITED, Status.class, "type.googleapis.com/squareup.client.invoice.Status", Syntax.PROTO_2, (Object) null, "squareup/client/invoice/invoice-service.proto");
    /**
     * The constructors do not apply this default, so a message built without a code keeps
     * status_code null and a reader must substitute this constant itself.
     */
    public static final StatusCode DEFAULT_STATUS_CODE = StatusCode.DO_NOT_USE;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.protos.client.invoice.Status$StatusCode#ADAPTER", tag = 1)
    public final StatusCode status_code;

    /**
     * The number on each constant is the value written on the wire under tag 1.
     */
    public enum StatusCode implements WireEnum {
        DO_NOT_USE(0),
        UNACTIVATED(1),
        TRANSIENT_ERROR(2),
        PAYMENT_DECLINED(3),
        NOT_FOUND(4);
        
        public static final ProtoAdapter<StatusCode> ADAPTER = new StatusCodeAdapter(StatusCode.class, Syntax.PROTO_2, StatusCode.DO_NOT_USE);
        private final int value;

        private StatusCode(int i) {
            this.value = i;
        }

        @Override
        public int getValue() {
            return this.value;
        }

        /**
         * Maps a wire number back to its constant. Any number outside 0 to 4, such as 7, yields
         * null instead of throwing, which leaves the caller to handle unrecognised values.
         */
        public static StatusCode fromValue(int i) {
            if (i == 0) {
                return DO_NOT_USE;
            }
            if (i == 1) {
                return UNACTIVATED;
            }
            if (i == 2) {
                return TRANSIENT_ERROR;
            }
            if (i == 3) {
                return PAYMENT_DECLINED;
            }
            if (i != 4) {
                return null;
            }
            return NOT_FOUND;
        }
    }

    public Status(StatusCode status_code) {
        this(status_code, ByteString.EMPTY);
    }

    public Status(StatusCode status_code, ByteString byteString) {
        super(ADAPTER, byteString);
        this.status_code = status_code;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Status)) {
            return false;
        }
        Status status = (Status) obj;
        // Unknown fields are compared too, so two messages with the same code but different
        // retained bytes are unequal.
        if (unknownFields().equals(status.unknownFields()) && Internal.equals(this.status_code, status.status_code)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Zero means no hash is cached yet in the inherited field, so a hash that really computes
        // to zero is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = (unknownFields().hashCode() * 37) + (this.status_code != null ? this.status_code.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public StatusBuilder newBuilder() {
        StatusBuilder statusBuilder = new StatusBuilder();
        statusBuilder.statusCode = this.status_code;
        statusBuilder.addUnknownFields(unknownFields());
        return statusBuilder;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.status_code != null) {
            stringBuilder.append(", status_code=");
            stringBuilder.append(this.status_code);
        }
        // The range 0 to 2 spans the ", " written before the status code.
        return ToStringHelper.replaceAndAppend(stringBuilder, 0, 2, "Status{", '}');
    }
}
