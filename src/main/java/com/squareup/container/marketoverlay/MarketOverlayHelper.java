/*
 * Builds the themed Android context for full-height Market overlays and holds a shared cancel
 * callback that does nothing.
 */
package com.squareup.container.marketoverlay;

import android.content.Context;

import com.squareup.ui.market.core.theme.MarketThemeKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import unnamed.MarketContextThemeWrapper;
import unnamed.ThemeEnvironment;
import unnamed.ThemeEnvironmentKt;
import com.squareup.workflow1.ui.ViewEnvironment;

public abstract class MarketOverlayHelper {
   /**
    * Cancel callback that only returns Unit, kept static so callers can share one instance.
    */
   public static final Function0 noOpOnCancel = () -> Unit.INSTANCE;

   /**
    * Wraps context in a fresh ThemeEnvironment with a list holding only the monochrome Market
    * theme.
    */
   public static final MarketContextThemeWrapper createMarketOverlay(ViewEnvironment viewEnvironment, Context context) {
      ThemeEnvironment holder = new ThemeEnvironment();
      return ThemeEnvironmentKt.createThemedContext(
         context, holder, CollectionsKt.listOf(MarketThemeKt.monochromeTheme), true
      );
   }
}
