/*
 * Collects the items list and a Money value for an ItemizationData message, and builds it with the
 * unknown fields gathered by the Wire builder base.
 */
package unnamed;

import com.squareup.protos.connect.v2.ItemizationData;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemizationDataBuilder extends Message.Builder<ItemizationData, ItemizationDataBuilder> {
    /**
     * Starts as an empty list rather than null, so build passes a list even if items is never set.
     */
    public List items = CollectionsKt.emptyList();
    public Money money;

    @Override
    public final ItemizationData build() {
        return new ItemizationData(this.items, this.money, this.buildUnknownFields());
    }
}
