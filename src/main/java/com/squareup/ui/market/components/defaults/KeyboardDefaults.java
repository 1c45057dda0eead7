package com.squareup.ui.market.components.defaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the shared default keyboard options and actions as singleton function instances.
 */
public abstract class KeyboardDefaults {
   public static final Function0 options = KeyboardDefaults$Options$1.INSTANCE;
   public static final Function2 actions = KeyboardDefaults$Actions$1.INSTANCE;
}
