package com.squareup.protos.connect.v2

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import unnamed.PaymentProposalStatusAdapter
import unnamed.PaymentProposalStatusLookup

/**
 * The status of a payment proposal. The tree names none of its constants, so it has none: every number decodes as unknown.
 */
public enum class PaymentProposalStatus(
  override val `value`: Int,
) : WireEnum {
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentProposalStatus> = PaymentProposalStatusAdapter(PaymentProposalStatus::class, Syntax.PROTO_2, null) as ProtoAdapter<PaymentProposalStatus>

    @JvmStatic
    public fun fromValue(`value`: Int): PaymentProposalStatus? = PaymentProposalStatusLookup.fromValue(value) as PaymentProposalStatus?
  }
}
