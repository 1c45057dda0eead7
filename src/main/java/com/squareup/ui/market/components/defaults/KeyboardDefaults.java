/*
 * Exposes two shared function objects that forward to singleton instances: options takes no
 * arguments, while actions casts its composer and changed-flags arguments before forwarding.
 */
package com.squareup.ui.market.components.defaults;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class KeyboardDefaults {
   public static final Function0 options = () -> KeyboardDefaultsOptions.INSTANCE.invoke();
   public static final Function2 actions = (composer, changed) ->
       KeyboardDefaultsActions.INSTANCE.invoke((Composer) composer, (Integer) changed);
}
