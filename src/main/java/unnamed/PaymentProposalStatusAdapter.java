package unnamed;

import com.squareup.protos.connect.v2.PaymentProposalStatus;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class PaymentProposalStatusAdapter extends EnumAdapter {

    public PaymentProposalStatusAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override  // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        PaymentProposalStatus.Companion companion = PaymentProposalStatus.Companion;
        companion.getClass();
        return PaymentProposalStatusLookup.fromValue(value);
    }
}
