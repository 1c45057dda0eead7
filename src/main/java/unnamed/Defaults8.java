/*
 * Holds one shared PlatformTextStyle built with font padding turned off.
 */
package unnamed;

import androidx.compose.ui.text.PlatformTextStyle;

public abstract class Defaults8 {
    public static final PlatformTextStyle DEFAULT = new PlatformTextStyle(false);
}
