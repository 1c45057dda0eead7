/*
 * Looks up stylesheets through a ProviderScope and throws StylesheetNotFoundException when none is
 * registered for the requested class. Callers therefore always receive a non-null stylesheet or an
 * exception, never null.
 */
package com.squareup.ui.market.core.theme;

import kotlin.reflect.KClass;

import unnamed.ProviderScope;
import unnamed.Stylesheet;
import unnamed.ThemeAttributes;

public final class StylesheetLookup implements ThemeAttributes {
   /**
    * Every lookup goes to this resolver; StylesheetLookup stores no results of its own.
    */
   public final ProviderScope resolver;

   public StylesheetLookup(ProviderScope resolver) {
      this.resolver = resolver;
   }

   public final Stylesheet getStylesheet(KClass stylesheetClass) {
      stylesheetClass.getClass();
      Stylesheet stylesheet = this.resolver.findProvider(stylesheetClass);
      if(stylesheet != null) {
         return stylesheet;
      } else {
         StylesheetNotFoundException exception = new StylesheetNotFoundException(stylesheetClass);
         throw exception;
      }
   }
}
