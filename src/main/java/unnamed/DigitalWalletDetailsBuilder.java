/*
 * Collects DigitalWalletDetails fields through public members that callers assign directly, then
 * builds the message from them along with any unknown fields the base builder holds.
 */
package unnamed;

import com.squareup.protos.connect.v2.CashAppDetails;
import com.squareup.protos.connect.v2.DeviceDetails;
import com.squareup.protos.connect.v2.DigitalWalletDetails;
import com.squareup.protos.connect.v2.LightningDetails;
import com.squareup.protos.connect.v2.MultiBrandDetails;
import com.squareup.protos.connect.v2.PaypayDetails;
import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.wire.Message;

import java.util.Collections;
import java.util.List;

/**
 * Wire builder of DigitalWalletDetails, under the field names its newBuilder() sets; unset fields
 * stay null and errors starts empty.
 */
public final class DigitalWalletDetailsBuilder extends Message.Builder<DigitalWalletDetails, DigitalWalletDetailsBuilder> {
    public String status;
    public String brand;
    public String statement_description;
    public DeviceDetails device_details;
    public CashAppDetails cash_app_details;
    public PaypayDetails paypay_details;
    public LightningDetails lightning_details;
    public MultiBrandDetails multi_brand_details;
    /**
     * errors starts as an empty immutable list rather than null, so a builder that never sets it
     * still passes a list to the message.
     */
    public List<Error> errors = Collections.emptyList();
    public String entry_method;

    @Override
    public final DigitalWalletDetails build() {
        // Arguments follow the message constructor's order, and any field left unset is passed
        // through as null.
        return new DigitalWalletDetails(this.status, this.brand, this.statement_description, this.device_details, this.cash_app_details, this.paypay_details, this.lightning_details, this.multi_brand_details, this.errors, this.entry_method, buildUnknownFields());
    }
}
