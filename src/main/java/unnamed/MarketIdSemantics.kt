/*
 * Supplies the Compose semantics key named MarketId, plus a reflective property reference for
 * marketId on a semantics receiver.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

/** Semantics key and property reference for the `marketId` semantics property. */
internal object MarketIdSemantics {

    /**
     * One-element array holding a mutable extension property reference whose getter signature
     * takes a SemanticsPropertyReceiver.
     */
    @JvmField
    val marketIdProperties = arrayOf<KProperty<*>>(
        Reflection.mutableProperty1(
            MutablePropertyReference1Impl(MarketIdSemantics::class.java, "marketId",
                "getMarketId(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Lcom/squareup/ui/market/components/core/MarketId;", 1)
        )
    )

    /**
     * The key's value type is Any?, so any value can be stored under it.
     */
    @JvmField
    val marketIdSemantics = SemanticsPropertyKey<Any?>("MarketId")
}
