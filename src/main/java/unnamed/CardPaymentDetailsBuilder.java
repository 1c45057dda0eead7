/*
 * Gathers the twenty-seven fields of a CardPaymentDetails as public mutable fields that Java
 * callers set directly. build() turns them into the message. Every field starts null except
 * errors, which starts as an empty mutable list.
 */
package unnamed;

import com.squareup.protos.connect.v2.AuthorizationParameters;
import com.squareup.protos.connect.v2.CardPaymentDetails;
import com.squareup.protos.connect.v2.CardPaymentTimeline;
import com.squareup.protos.connect.v2.CardSurchargeDetails;
import com.squareup.protos.connect.v2.DeviceDetails;
import com.squareup.protos.connect.v2.EmvDetails;
import com.squareup.protos.connect.v2.FelicaDetails;
import com.squareup.protos.connect.v2.resources.Card;
import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CardPaymentDetails: the fields newBuilder() hands over, built back through the constructor. */
public final class CardPaymentDetailsBuilder extends Message.Builder<CardPaymentDetails, CardPaymentDetailsBuilder> {
    public String status;
    public Card card;
    public String entry_method;
    public String cvv_status;
    public String avs_status;
    public String auth_result_code;
    public String application_identifier;
    public String application_name;
    public String application_cryptogram;
    public String verification_method;
    public String verification_results;
    public String statement_description;
    public DeviceDetails device_details;
    public FelicaDetails felica_details;
    public String pan_fidelius_token;
    public CardPaymentTimeline card_payment_timeline;
    /**
     * A boxed Boolean, so null means unset, which the adapter skips when encoding. This keeps
     * unset distinct from false.
     */
    public Boolean refund_requires_card_presence;
    public String account_type;
    public String signature_behavior;
    public String application_transaction_counter;
    public Money remaining_balance_amount_money;
    /**
     * Starts as an empty list, so callers can add errors without creating one.
     */
    public List<Error> errors = Internal.newMutableList();
    public Money card_surcharge_money;
    public EmvDetails emv_details;
    public AuthorizationParameters authorization_parameters;
    public CardSurchargeDetails proposed_card_surcharge_details;
    public CardSurchargeDetails applied_card_surcharge_details;

    @Override
    public CardPaymentDetails build() {
        // The arguments are positional and must follow the constructor's parameter order exactly.
        // Many neighbouring parameters are Strings, so swapping two of them would still compile.
        // The unknown fields the builder has gathered go last.
        return new CardPaymentDetails(this.status, this.card, this.entry_method, this.cvv_status, this.avs_status, this.auth_result_code, this.application_identifier, this.application_name, this.application_cryptogram, this.verification_method, this.verification_results, this.statement_description, this.device_details, this.felica_details, this.pan_fidelius_token, this.card_payment_timeline, this.refund_requires_card_presence, this.account_type, this.signature_behavior, this.application_transaction_counter, this.remaining_balance_amount_money, this.errors, this.card_surcharge_money, this.emv_details, this.authorization_parameters, this.proposed_card_surcharge_details, this.applied_card_surcharge_details, buildUnknownFields());
    }
}
