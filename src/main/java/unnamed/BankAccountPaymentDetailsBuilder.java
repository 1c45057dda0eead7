/*
 * Collects the fields of a bank account payment detail message as public mutable fields, which
 * callers assign directly before calling build(). build() hands every field, plus the unknown
 * fields gathered by the Wire builder base, to the message constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.ACHDetails;
import com.squareup.protos.connect.v2.BankAccountPaymentDetails;
import com.squareup.protos.connect.v2.EFTDetails;
import com.squareup.protos.connect.v2.OpenBankingDetails;
import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.wire.Message;

import java.util.List;

public final class BankAccountPaymentDetailsBuilder extends Message.Builder<BankAccountPaymentDetails, BankAccountPaymentDetailsBuilder> {
    public String accountToken;
    public String bankName;
    public String routingNumber;
    public String accountNumberLast4;
    public String accountNumberSuffix;
    public String accountNickname;
    public ACHDetails achDetails;
    public OpenBankingDetails openBankingDetails;
    public EFTDetails eftDetails;
    public List<Error> extraDetails;

    @Override
    public final BankAccountPaymentDetails build() {
        // Arguments are positional, and the first six are all Strings, so reordering these fields
        // or the constructor parameters would still compile but silently swap values.
        return new BankAccountPaymentDetails(this.accountToken, this.bankName, this.routingNumber, this.accountNumberLast4, this.accountNumberSuffix, this.accountNickname, this.achDetails, this.openBankingDetails, this.eftDetails, this.extraDetails, this.buildUnknownFields());
    }
}
