package com.squareup.ui.market.core.theme;

import kotlin.reflect.KClass;

import unnamed.MarketStyleProvider;
import unnamed.Parcelable2;
import unnamed.ProviderScope;

public final class StylesheetLookup implements MarketStyleProvider {
   public final ProviderScope resolver;

   public StylesheetLookup(ProviderScope resolver) {
      this.resolver = resolver;
   }

   /**
    * Never returns null. It throws StylesheetNotFoundException when the resolver has nothing for
    * stylesheetClass.
    */
   public final Parcelable2 getStylesheet(KClass stylesheetClass) {
      stylesheetClass.getClass();
      Parcelable2 stylesheet = this.resolver.findProvider(stylesheetClass);
      if(stylesheet != null) {
         return stylesheet;
      } else {
         StylesheetNotFoundException exception = new StylesheetNotFoundException(stylesheetClass);
         throw exception;
      }
   }
}
