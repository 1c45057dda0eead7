/*
 * Builds the library's preset themes once during static initialisation and picks between the two
 * that are kept in fields, defaultTheme and monochromeTheme, according to a composition local. All
 * presets use the MarketStylesheet class and differ only in token sources, profile, builders and
 * name. Because the themes are built in the static initialiser, an exception from any create call
 * makes the class fail to initialise, and every later use of it fails too.
 */
package com.squareup.ui.market.core.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import unnamed.MarketStylesheet;
import unnamed.MarketTheme;
import unnamed.MarketThemes;
import unnamed.ThemeProfiles;
import unnamed.ThemeSources;

public abstract class MarketThemeKt {
   public static final MarketTheme defaultTheme;
   public static final MarketTheme monochromeTheme;

   static {
      // This KClass is used only for defaultTheme; each later create call looks the class up
      // again.
      KClass stylesheetClass = Reflection.getOrCreateKotlinClass(MarketStylesheet.class);
      defaultTheme = MarketThemeFactory.createMarketTheme(stylesheetClass);
      monochromeTheme = MarketThemeFactory.create(Reflection.getOrCreateKotlinClass(MarketStylesheet.class), ThemeSources.MONOCHROME_PRIMARY, ThemeSources.MONOCHROME_SECONDARY, ThemeProfiles.MONOCHROME, (Function1)MarketThemeMonochromeMarketTheme1.INSTANCE, (Function1)MarketThemeMonochromeMarketTheme2.INSTANCE, "Monochrome");
      MarketThemeFactory.create(Reflection.getOrCreateKotlinClass(MarketStylesheet.class), ThemeSources.BUYER_FACING_PRIMARY, ThemeSources.BUYER_FACING_SECONDARY, ThemeProfiles.BUYER_FACING, (Function1)MarketThemeBuyerFacingTheme1.INSTANCE, (Function1)MarketThemeBuyerFacingTheme2.INSTANCE, "BuyerFacing");
      MarketThemeFactory.create(Reflection.getOrCreateKotlinClass(MarketStylesheet.class), ThemeSources.CXF_LARGE_PRIMARY, ThemeSources.CXF_LARGE_SECONDARY, ThemeProfiles.CXF_LARGE, (Function1)MarketThemeCxfLargeTheme1.INSTANCE, (Function1)MarketThemeCxfLargeTheme2.INSTANCE, "CxfLarge");
      MarketThemeFactory.create(Reflection.getOrCreateKotlinClass(MarketStylesheet.class), ThemeSources.CXF_LARGE_MONOCHROME_PRIMARY, ThemeSources.CXF_LARGE_MONOCHROME_SECONDARY, ThemeProfiles.CXF_LARGE_MONOCHROME, (Function1)MarketThemeCxfLargeMonochromeTheme1.INSTANCE, (Function1)MarketThemeCxfLargeMonochromeTheme2.INSTANCE, "CxfLargeMonochrome");
   }

   /**
    * Reads localMarketDark through the composer, so a composable calling this recomposes when that
    * local changes. A true value selects monochromeTheme and false selects defaultTheme.
    */
   public static final MarketTheme currentTheme(Composer composer) {
      ProvidableCompositionLocal localMarketDark = MarketThemes.localMarketDark;
      MarketTheme theme;
      if(((Boolean)composer.consume(localMarketDark)).booleanValue()) {
         theme = monochromeTheme;
      } else {
         theme = defaultTheme;
      }

      return theme;
   }
}
