/*
 * Immutable protocol buffer request with nine optional fields: five strings for the app, client,
 * transaction, redirect URI and QR-code parameters, a Money amount, and three enums for payment
 * location, wallet payment method and server completed version. Beyond value semantics it has no
 * logic of its own. The static ADAPTER does the wire work, and newBuilder copies every field plus
 * the unknown bytes into a GetBuyerAuthUrlRequestBuilder. equals, hashCode and toString each visit
 * the fields in tag order from 1 to 9.
 */
package com.squareup.protos.client.push;

import com.squareup.protos.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.BuyerAuthUrlRequestAdapter;
import unnamed.GetBuyerAuthUrlRequestBuilder;
import unnamed.ToStringHelper;

public final class GetBuyerAuthUrlRequest extends Message<GetBuyerAuthUrlRequest, GetBuyerAuthUrlRequestBuilder> {
    public static final ProtoAdapter<GetBuyerAuthUrlRequest> ADAPTER = new BuyerAuthUrlRequestAdapter(FieldEncoding.LENGTH_DELIMITED, GetBuyerAuthUrlRequest.class, "type.googleapis.com/squareup.client.push.GetBuyerAuthUrlRequest", Syntax.PROTO_2, (Object) null, "squareup/client/push/push.proto");
    /**
     * The constructors fill in none of these defaults, so an unset field stays null and a reader
     * that wants the default must substitute the matching constant itself.
     */
    public static final String DEFAULT_APP_ID = "";
    public static final String DEFAULT_CLIENT_ID = "";
    public static final PaymentLocation DEFAULT_PAYMENT_LOCATION = PaymentLocation.IN_STORE;
    public static final String DEFAULT_QR_CODE_URL_PARAMETERS = "";
    public static final String DEFAULT_REDIRECT_URI = "";
    public static final ServerCompletedVersion DEFAULT_SERVER_COMPLETED_VERSION = ServerCompletedVersion.UNKNOWN_VERSION;
    public static final String DEFAULT_TRANSACTION_ID = "";
    public static final WalletPaymentMethod DEFAULT_WALLET_PAYMENT_METHOD = WalletPaymentMethod.UNKNOWN_DO_NOT_USE;
    private static final long serialVersionUID = 0;
    /**
     * Fields are declared out of tag order. The annotation tag numbers are what the wire format
     * and the constructors' argument order follow.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String app_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String client_id;
    @WireField(adapter = "com.squareup.protos.client.push.PaymentLocation#ADAPTER", tag = 6)
    public final PaymentLocation payment_location;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String qr_code_url_parameters;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String redirect_uri;
    @WireField(adapter = "com.squareup.protos.client.push.ServerCompletedVersion#ADAPTER", tag = 9)
    public final ServerCompletedVersion server_completed_version;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String transaction_id;
    @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 5)
    public final Money total_transaction_amount;
    @WireField(adapter = "com.squareup.protos.client.push.WalletPaymentMethod#ADAPTER", tag = 8)
    public final WalletPaymentMethod wallet_payment_method;

    /**
     * Arguments are taken in tag order 1 to 9: app_id, client_id, transaction_id, redirect_uri,
     * total_transaction_amount, payment_location, qr_code_url_parameters, wallet_payment_method
     * and server_completed_version. The unknown bytes default to empty.
     */
    public GetBuyerAuthUrlRequest(String str, String str2, String str3, String str4, Money money, PaymentLocation paymentLocation, String str5, WalletPaymentMethod walletPaymentMethod, ServerCompletedVersion serverCompletedVersion) {
        this(str, str2, str3, str4, money, paymentLocation, str5, walletPaymentMethod, serverCompletedVersion, ByteString.EMPTY);
    }

    /**
     * Stores each reference as given without any check, so any argument may be null, which stands
     * for an absent field.
     */
    public GetBuyerAuthUrlRequest(String str, String str2, String str3, String str4, Money money, PaymentLocation paymentLocation, String str5, WalletPaymentMethod walletPaymentMethod, ServerCompletedVersion serverCompletedVersion, ByteString byteString) {
        super(ADAPTER, byteString);
        this.app_id = str;
        this.client_id = str2;
        this.transaction_id = str3;
        this.redirect_uri = str4;
        this.total_transaction_amount = money;
        this.payment_location = paymentLocation;
        this.qr_code_url_parameters = str5;
        this.wallet_payment_method = walletPaymentMethod;
        this.server_completed_version = serverCompletedVersion;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetBuyerAuthUrlRequest)) {
            return false;
        }
        GetBuyerAuthUrlRequest getBuyerAuthUrlRequest = (GetBuyerAuthUrlRequest) obj;
        // All nine fields and the retained unknown bytes must match. Internal.equals treats two
        // nulls as equal, and the Money amount is compared with its own equals.
        if (unknownFields().equals(getBuyerAuthUrlRequest.unknownFields()) && Internal.equals(this.app_id, getBuyerAuthUrlRequest.app_id) && Internal.equals(this.client_id, getBuyerAuthUrlRequest.client_id) && Internal.equals(this.transaction_id, getBuyerAuthUrlRequest.transaction_id) && Internal.equals(this.redirect_uri, getBuyerAuthUrlRequest.redirect_uri) && Internal.equals(this.total_transaction_amount, getBuyerAuthUrlRequest.total_transaction_amount) && Internal.equals(this.payment_location, getBuyerAuthUrlRequest.payment_location) && Internal.equals(this.qr_code_url_parameters, getBuyerAuthUrlRequest.qr_code_url_parameters) && Internal.equals(this.wallet_payment_method, getBuyerAuthUrlRequest.wallet_payment_method) && Internal.equals(this.server_completed_version, getBuyerAuthUrlRequest.server_completed_version)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A cached zero means the hash is not computed yet, so an object whose hash really is zero
        // recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int i2;
        int hashCode;
        int i3;
        int hashCode2;
        int i4;
        // i5 starts at zero so that a null server_completed_version adds nothing to the final sum.
        int i5 = 0;
        // The temporaries are reused across steps, but the result is the usual fold h = h * 37 +
        // fieldHash over the unknown fields and then tags 1 to 9, with 0 for each null field. For
        // example, with every field null and unknown-field hash u, the result is u * 37^9,
        // wrapping on int overflow.
        int hashCode3 = (((unknownFields().hashCode() * 37) + (this.app_id != null ? this.app_id.hashCode() : 0)) * 37) + (this.client_id != null ? this.client_id.hashCode() : 0);
        if (this.transaction_id != null) {
            i2 = this.transaction_id.hashCode();
        } else {
            i2 = 0;
        }
        // Adds transaction_id and multiplies by 37 in advance, ready for redirect_uri.
        hashCode3 = ((hashCode3 * 37) + i2) * 37;
        if (this.redirect_uri != null) {
            hashCode = this.redirect_uri.hashCode();
        } else {
            hashCode = 0;
        }
        hashCode2 = ((hashCode3 + hashCode) * 37) + (this.total_transaction_amount != null ? this.total_transaction_amount.hashCode() : 0);
        if (this.payment_location != null) {
            i3 = this.payment_location.hashCode();
        } else {
            i3 = 0;
        }
        // Adds payment_location and multiplies in advance for qr_code_url_parameters. hashCode3 is
        // then reused to hold only the QR hash.
        hashCode2 = ((hashCode2 * 37) + i3) * 37;
        if (this.qr_code_url_parameters != null) {
            hashCode3 = this.qr_code_url_parameters.hashCode();
        } else {
            hashCode3 = 0;
        }
        hashCode2 = (hashCode2 + hashCode3) * 37;
        if (this.wallet_payment_method != null) {
            i4 = this.wallet_payment_method.hashCode();
        } else {
            i4 = 0;
        }
        // i4 is reused to hold the running total, already multiplied for the final
        // server_completed_version term.
        i4 = (hashCode2 + i4) * 37;
        if (this.server_completed_version != null) {
            i5 = this.server_completed_version.hashCode();
        }
        int i6 = i4 + i5;
        // The result is cached in the inherited field, so later calls return at the first check.
        this.hashCode = i6;
        return i6;
    }

    /**
     * Only references are copied, so the builder shares the Money instance with this message.
     * Reassigning the builder's fields leaves this message unchanged.
     */
    public GetBuyerAuthUrlRequestBuilder newBuilder() {
        GetBuyerAuthUrlRequestBuilder getBuyerAuthUrlRequestBuilder = new GetBuyerAuthUrlRequestBuilder();
        getBuyerAuthUrlRequestBuilder.app_id = this.app_id;
        getBuyerAuthUrlRequestBuilder.client_id = this.client_id;
        getBuyerAuthUrlRequestBuilder.transaction_id = this.transaction_id;
        getBuyerAuthUrlRequestBuilder.redirect_uri = this.redirect_uri;
        getBuyerAuthUrlRequestBuilder.total_transaction_amount = this.total_transaction_amount;
        getBuyerAuthUrlRequestBuilder.payment_location = this.payment_location;
        getBuyerAuthUrlRequestBuilder.qr_code_url_parameters = this.qr_code_url_parameters;
        getBuyerAuthUrlRequestBuilder.wallet_payment_method = this.wallet_payment_method;
        getBuyerAuthUrlRequestBuilder.server_completed_version = this.server_completed_version;
        getBuyerAuthUrlRequestBuilder.addUnknownFields(unknownFields());
        return getBuyerAuthUrlRequestBuilder;
    }

    /**
     * Only present fields appear. Strings go through Internal.sanitize, while the Money value and
     * the enums use their own toString.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.app_id != null) {
            stringBuilder.append(", app_id=");
            stringBuilder.append(Internal.sanitize(this.app_id));
        }
        if (this.client_id != null) {
            stringBuilder.append(", client_id=");
            stringBuilder.append(Internal.sanitize(this.client_id));
        }
        if (this.transaction_id != null) {
            stringBuilder.append(", transaction_id=");
            stringBuilder.append(Internal.sanitize(this.transaction_id));
        }
        if (this.redirect_uri != null) {
            stringBuilder.append(", redirect_uri=");
            stringBuilder.append(Internal.sanitize(this.redirect_uri));
        }
        if (this.total_transaction_amount != null) {
            stringBuilder.append(", total_transaction_amount=");
            stringBuilder.append(this.total_transaction_amount);
        }
        if (this.payment_location != null) {
            stringBuilder.append(", payment_location=");
            stringBuilder.append(this.payment_location);
        }
        if (this.qr_code_url_parameters != null) {
            stringBuilder.append(", qr_code_url_parameters=");
            stringBuilder.append(Internal.sanitize(this.qr_code_url_parameters));
        }
        if (this.wallet_payment_method != null) {
            stringBuilder.append(", wallet_payment_method=");
            stringBuilder.append(this.wallet_payment_method);
        }
        if (this.server_completed_version != null) {
            stringBuilder.append(", server_completed_version=");
            stringBuilder.append(this.server_completed_version);
        }
        // The range 0 to 2 spans the ", " written before the first present field, whichever field
        // that is.
        return ToStringHelper.replaceAndAppend(stringBuilder, 0, 2, "GetBuyerAuthUrlRequest{", '}');
    }
}
