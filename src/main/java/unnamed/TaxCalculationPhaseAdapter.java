/*
 * Wire enum adapter for TaxCalculationPhase; the EnumAdapter base handles encoding and decoding
 * and turns each wire integer into a constant by calling fromValue.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class TaxCalculationPhaseAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        return TaxCalculationPhase.fromValue(value);
    }

    public TaxCalculationPhaseAdapter(Class cls, Syntax syntax, WireEnum identity) {
        super(cls, syntax, identity);
    }
}
