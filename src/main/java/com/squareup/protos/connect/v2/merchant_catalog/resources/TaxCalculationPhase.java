package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.TaxCalculationPhaseAdapter;

/**
 * Indicates the calculation phase used for tax.
 */
public enum TaxCalculationPhase implements WireEnum {
  /**
   * Calculate the tax on the subtotal
   */
  TAX_SUBTOTAL_PHASE(2),

  /**
   * Calculate the tax on the total
   */
  TAX_TOTAL_PHASE(3);

  /**
   * No entry has the number 0, so the adapter gets null instead of a default entry.
   */
  public static final ProtoAdapter<TaxCalculationPhase> ADAPTER = new TaxCalculationPhaseAdapter(TaxCalculationPhase.class, Syntax.PROTO_2, null);

  private final int value;

  TaxCalculationPhase(int value) {
    this.value = value;
  }

  /**
   * Only 2 and 3 are valid; 0, 1 and all other numbers return null.
   */
  public static TaxCalculationPhase fromValue(int value) {
    switch (value) {
      case 2: return TAX_SUBTOTAL_PHASE;
      case 3: return TAX_TOTAL_PHASE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
