/*
 * Declares a marker interface whose only member is a constant holding the single, privately
 * constructed Companion instance.
 */
package com.s.common;

import org.jetbrains.annotations.NotNull;

public interface Marker {

    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE=new Companion();
        private Companion() {
        }
    }
}
