package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import unnamed.Accessory
import unnamed.CardBrand2 as IconResource

/**
 * An accessory that shows only an icon.
 */
public class IconOnlyAccessory(icon: IconResource) : Accessory() {
    public val content: @Composable () -> Unit = { MarketIcon(icon) }

    public val enabled: Boolean = true // the tree's icons (CardBrand2) hold no enabled state

    /**
     * content is a fresh lambda for each instance. Two accessories built from the same icon
     * therefore compare unequal, and enabled plays no part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconOnlyAccessory) return false
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        return content.hashCode()
    }

    override fun toString(): String = IconOnlyAccessory::class.java.simpleName
}
