/*
 * Carries only a key code string, fixed at construction, with no setters.
 */
package com.starmicronics.stario10.starxpandcommand.printer

class LogoParameter(val keyCode: String)
