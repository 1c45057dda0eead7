package com.squareup.container.marketoverlay;

import android.content.Context;

import com.squareup.ui.market.core.theme.MarketThemeKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import unnamed.ContentHolder;
import unnamed.DpSize;
import unnamed.MarketContextThemeWrapper;
import unnamed.ThemeService;
import unnamed.ViewEnvironment;

public abstract class MarketOverlayHelper {
   public static final Function0 noOpOnCancel = MarketOverlayKt$noOpOnCancel$1.INSTANCE;

   /**
    * Returns a context themed with the monochrome market theme alone, layered over the given
    * Android context.
    */
   public static final MarketContextThemeWrapper createMarketOverlay(ViewEnvironment viewEnvironment, Context context) {
      int stable = ThemeService.stable;
      ThemeService service = (ThemeService)context.getSystemService("p53");
      ContentHolder holder = new ContentHolder(null, 7);
      return DpSize.createThemedContext(
         context, holder, CollectionsKt.listOf(MarketThemeKt.monochromeTheme), true
      );
   }
}
