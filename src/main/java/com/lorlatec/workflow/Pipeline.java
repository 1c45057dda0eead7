package com.lorlatec.workflow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Steps that run in the order they are added, on one flow's data.
 */
public final class Pipeline<T> {
    private final List<Step<?>> steps = new ArrayList<>();

    @NotNull
    public Pipeline<T> then(@NotNull Step<?> step) {
        steps.add(step);
        return this;
    }

    @NotNull
    List<Step<?>> getSteps() {
        return Collections.unmodifiableList(steps);
    }
}
