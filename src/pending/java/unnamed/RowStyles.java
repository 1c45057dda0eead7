/*
 * Holds two style constants built once at class load: a RowSizeStyle built with the no-argument
 * constructor and a RowOverflowStyle using ELLIPSIS in all four positions.
 */
package unnamed;

import com.squareup.ui.market.core.components.properties.Divider$Thickness;
import com.squareup.ui.market.core.components.properties.InlineStatus$Variant;
import com.squareup.ui.market.core.components.properties.Row$Size;
import com.squareup.ui.market.core.components.properties.Row$TextOverflow;
import com.squareup.ui.market.core.components.properties.Row$Variant;

public abstract class RowStyles {
    public static final RowSizeStyle SIZE_STYLE;
    public static final RowOverflowStyle OVERFLOW_STYLE;

    static {
        Row$Size size = Row$Size.SMALL;
        Row$Variant variant = Row$Variant.NORMAL;
        Divider$Thickness thickness = Divider$Thickness.THIN;

        SIZE_STYLE = new RowSizeStyle();

        Row$TextOverflow overflow = Row$TextOverflow.ELLIPSIS;
        // Passes the same ELLIPSIS value in all four constructor positions.
        OVERFLOW_STYLE = new RowOverflowStyle(overflow, overflow, overflow, overflow);
        InlineStatus$Variant inlineStatusVariant = InlineStatus$Variant.SUCCESS;
    }
}
