package com.squareup.ui.market.core.theme

import kotlin.reflect.KClass
import unnamed.MarketStylesheet

/**
 * Thrown when no stylesheet of the requested type is found.
 */
internal class StylesheetNotFoundException(
  stylesheetClazz: KClass<out MarketStylesheet>
) : IllegalStateException("Stylesheet not found: ${stylesheetClazz.qualifiedName}")
