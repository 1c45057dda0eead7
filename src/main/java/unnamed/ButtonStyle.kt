package unnamed

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.core.components.properties.Button

/** The style a Market stylesheet gives a button: the size, rank and variant it was asked for. */
data class ButtonStyle(val size: Button.Size, val rank: Button.Rank, val variant: Button.Variant)

/** How a Market header draws its title. */
data class HeaderStyle(val titleStyle: LabelStyle)

/** How a Market dialog draws its container. */
data class DialogStyle(val containerColor: Color)
