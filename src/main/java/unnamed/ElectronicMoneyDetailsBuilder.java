/*
 * Builds an ElectronicMoneyDetails message from the felicaDetails field as it stands when build is
 * called, null if it was never set.
 */
package unnamed;

import com.squareup.protos.connect.v2.ElectronicMoneyDetails;
import com.squareup.protos.connect.v2.FelicaDetails;
import com.squareup.wire.Message;

public final class ElectronicMoneyDetailsBuilder extends Message.Builder<ElectronicMoneyDetails, ElectronicMoneyDetailsBuilder> {
    public FelicaDetails felicaDetails;

    @Override
    public final ElectronicMoneyDetails build() {
        var felicaDetails = this.felicaDetails;
        // Unknown fields gathered by the Wire builder are carried into the message.
        var unknownFieldBytes = buildUnknownFields();
        return new ElectronicMoneyDetails(felicaDetails, unknownFieldBytes);
    }
}
