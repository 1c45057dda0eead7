/*
 * Gathers payment creation parameters in public fields and builds a CreatePaymentParams by passing
 * them positionally to its constructor, followed by the unknown fields recorded on the builder.
 * Callers may set fields in any order, and unset fields stay null, except the two lists.
 */
package unnamed;

import com.squareup.protos.connect.v2.CreatePaymentParams;
import com.squareup.protos.connect.v2.DeviceDetails;
import com.squareup.protos.connect.v2.GeoLocation;
import com.squareup.protos.connect.v2.PeripheralMetadata;
import com.squareup.protos.connect.v2.RefundPolicy;
import com.squareup.protos.connect.v2.resources.Address;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CreatePaymentParamsBuilder extends Message.Builder<CreatePaymentParams, CreatePaymentParamsBuilder> {
    /**
     * Declared first, but passed second to last in build, just before the unknown fields. The
     * constructor call, not this field order, fixes each argument's position.
     */
    public String idempotencyKey;

    public Money amountMoney;

    public Money tipMoney;

    public Money appFeeMoney;

    public String sourceId;

    public String customerId;

    public String locationId;

    public Boolean autocomplete;

    public String referenceId;

    public String note;

    public String orderId;

    public String verificationToken;

    public String statementDescription;

    public List splits;

    public GeoLocation geoLocation;

    public DeviceDetails deviceDetails;

    public String deviceId;

    public String customerEmail;

    public PeripheralMetadata peripheralMetadata;

    public String paymentNote;

    public Boolean delayCapture;

    public String externalId;

    public Address billingAddress;

    public Address shippingAddress;

    public List additionalRecipients;

    public RefundPolicy refundPolicy;

    public Boolean acceptPartial;

    public CreatePaymentParamsBuilder() {
        // Both lists start as Kotlin empty lists, which are read-only. Callers must assign a new
        // list rather than add to these.
        this.splits = CollectionsKt.emptyList();
        this.additionalRecipients = CollectionsKt.emptyList();
    }

    @Override // com.squareup.wire.Message.Builder
    public final CreatePaymentParams build() {
        // Arguments follow the constructor's parameter order, so a new field must be inserted at
        // the matching position. Same-typed arguments, such as the three Money fields or the many
        // String fields, would still compile if swapped.
        return new CreatePaymentParams(this.amountMoney, this.tipMoney, this.appFeeMoney, this.sourceId, this.customerId, this.locationId, this.autocomplete, this.referenceId, this.note, this.orderId, this.verificationToken, this.statementDescription, this.splits, this.geoLocation, this.deviceDetails, this.deviceId, this.customerEmail, this.peripheralMetadata, this.paymentNote, this.delayCapture, this.externalId, this.billingAddress, this.shippingAddress, this.additionalRecipients, this.refundPolicy, this.acceptPartial, this.idempotencyKey, buildUnknownFields());
    }
}
