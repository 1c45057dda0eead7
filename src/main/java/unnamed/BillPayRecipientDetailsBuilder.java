/*
 * Holds the six BillPayRecipientDetails fields, each null until set, and build() turns them into a
 * message.
 */
package unnamed;

import com.squareup.protos.connect.v2.BillPayRecipientDetails;
import com.squareup.protos.connect.v2.resources.Address;
import com.squareup.wire.Message;

/** Builder of BillPayRecipientDetails: the fields newBuilder() hands over, built back through the constructor. */
public final class BillPayRecipientDetailsBuilder extends Message.Builder<BillPayRecipientDetails, BillPayRecipientDetailsBuilder> {
    public String recipient_id;
    public String name;
    public Address address;
    public String email_address;
    public String phone_number;
    public String mcc;

    @Override
    public BillPayRecipientDetails build() {
        // Passes the fields in the constructor's order, with the builder's gathered unknown fields
        // last. A field left unset reaches the constructor as null.
        return new BillPayRecipientDetails(this.recipient_id, this.name, this.address, this.email_address, this.phone_number, this.mcc, buildUnknownFields());
    }
}
