package unnamed

import com.squareup.ui.market.core.components.properties.Pill

/** How a Market pill is drawn: the size and variant the stylesheet built it for. */
data class PillStyle(val size: Pill.Size, val variant: Pill.Variant)

/** How a Market amount field's currency is drawn: the text of its whole units. */
data class CurrencyStyle(val integerTypeStyle: LabelStyle)
