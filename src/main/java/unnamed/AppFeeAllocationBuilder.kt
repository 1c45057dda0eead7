package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.wire.Message

/** Builder of [AppFeeAllocation]: the fields that newBuilder() hands over, built back through the constructor. */
public class AppFeeAllocationBuilder : Message.Builder<AppFeeAllocation, AppFeeAllocationBuilder>() {
  @JvmField
  var amount_money: Money? = null

  @JvmField
  var location_id: String? = null

  override fun build(): AppFeeAllocation = AppFeeAllocation(
      amount_money = amount_money,
      location_id = location_id,
      unknownFields = buildUnknownFields(),
  )
}
