/*
 * Holds the service charge calculation phases with their non-contiguous protobuf wire numbers 6,
 * 7, 8 and 10. fromValue and getValue convert between constant and number, and ADAPTER serialises
 * the field.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.CatalogServiceChargeCalculationPhaseAdapter;

public enum CatalogServiceChargeCalculationPhase implements WireEnum {
    SURCHARGE_PHASE(6),
    SURCHARGE_TOTAL_PHASE(7),
    SURCHARGE_APPORTIONED_PHASE(8),
    CARD_SURCHARGE_PHASE(10);

    /**
     * Null is passed where the other enums pass their zero-numbered constant, because no constant
     * here has the number 0.
     */
    public static final ProtoAdapter<CatalogServiceChargeCalculationPhase> ADAPTER = new CatalogServiceChargeCalculationPhaseAdapter(CatalogServiceChargeCalculationPhase.class, Syntax.PROTO_2, null);
    private final int value;

    CatalogServiceChargeCalculationPhase(int i) {
        this.value = i;
    }

    /**
     * Gaps in the numbering decode to null: 9 passes the 6, 7 and 8 checks and then fails the 10
     * check, as do 0 and 11.
     */
    public static CatalogServiceChargeCalculationPhase fromValue(int i) {
        if (i == 6) {
            return SURCHARGE_PHASE;
        }
        if (i == 7) {
            return SURCHARGE_TOTAL_PHASE;
        }
        if (i == 8) {
            return SURCHARGE_APPORTIONED_PHASE;
        }
        if (i != 10) {
            return null;
        }
        return CARD_SURCHARGE_PHASE;
    }

    @Override
    public int getValue() {
        return this.value;
    }
}
