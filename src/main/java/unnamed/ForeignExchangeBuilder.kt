package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.Message

/** Builder of [ForeignExchange]: the fields that newBuilder() hands over, built back through the constructor. */
public class ForeignExchangeBuilder : Message.Builder<ForeignExchange, ForeignExchangeBuilder>() {
  @JvmField
  var amount_money: Money? = null

  @JvmField
  var exchange_rate: String? = null

  override fun build(): ForeignExchange = ForeignExchange(
      amount_money = amount_money,
      exchange_rate = exchange_rate,
      unknownFields = buildUnknownFields(),
  )
}
