/*
 * Creates MarketTheme instances from a stylesheet class, two colour-token sources, an animation
 * profile, two builder functions and a display name. createMarketTheme is a preset that supplies
 * the Market sources, profile, builders and the name "Market".
 */
package com.squareup.ui.market.core.theme;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import unnamed.MarketTheme;
import unnamed.AnimationTokens;
import unnamed.ColorTokens;
import unnamed.ThemeProfiles;
import unnamed.ThemeSources;

public final class MarketThemeFactory {
   /**
    * Only stylesheetClass and the two builders are null-checked; the token sources, profile and
    * name reach the constructor unchecked. The constructor takes stylesheetClass in sixth
    * position, not first.
    */
   public static MarketTheme create(KClass stylesheetClass, ColorTokens primarySource, ColorTokens secondarySource, AnimationTokens profile, Function1 firstBuilder, Function1 secondBuilder, String name) {
      stylesheetClass.getClass();
      firstBuilder.getClass();
      secondBuilder.getClass();
      return new MarketTheme(primarySource, secondarySource, profile, firstBuilder, secondBuilder, stylesheetClass, name);
   }

   public static MarketTheme createMarketTheme(KClass stylesheetClass) {
      return create(stylesheetClass, ThemeSources.MARKET_PRIMARY, ThemeSources.MARKET_SECONDARY, ThemeProfiles.MARKET, (Function1)MarketThemeCompanionCreate1.INSTANCE, (Function1)MarketThemeCompanionCreate2.INSTANCE, "Market");
   }
}
