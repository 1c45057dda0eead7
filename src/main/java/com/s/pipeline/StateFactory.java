package com.s.pipeline;

import org.jetbrains.annotations.NotNull;

/**
 * Makes a step's state from the flow it runs in.
 */
public interface StateFactory<T> {
    @NotNull
    T create(@NotNull StepContext context);
}
