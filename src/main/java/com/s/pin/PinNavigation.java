/*
 * Declares one getter that must return a non-null activity name string.
 */
package com.s.pin;

import org.jetbrains.annotations.NotNull;

public interface PinNavigation {
    @NotNull
    String getPinActivityName();
}
