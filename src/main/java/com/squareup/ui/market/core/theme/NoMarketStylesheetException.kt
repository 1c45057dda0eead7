/*
 * Runtime exception naming a stylesheet that could not be loaded, constructible only within its
 * module.
 */
package com.squareup.ui.market.core.theme

public class NoMarketStylesheetException internal constructor(stylesheetName: String) :
  RuntimeException("Can't load $stylesheetName, please check your market theme setting")
