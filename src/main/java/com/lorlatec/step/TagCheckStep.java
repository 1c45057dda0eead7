package com.lorlatec.step;

import com.lorlatec.validator.TagValidator;
import com.lorlatec.workflow.Outcomes;
import com.lorlatec.workflow.Step;
import com.lorlatec.workflow.WorkflowContext;
import com.lorlatec.workflow.WorkflowStates;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Checks one data object: it must be there, with a value whose length is in the range and that the validator takes
 * (each when given). A passed check hands on; a failed one ends the transaction (card data error) unless the
 * subclass says otherwise.
 */
public abstract class TagCheckStep<T> implements Step<T> {
    @Nullable
    private final IntRange range;
    @Nullable
    private final TagValidator validator;

    public TagCheckStep(@Nullable IntRange range, @Nullable TagValidator validator) {
        this.range = range;
        this.validator = validator;
    }

    /** As the callers build it: bit 1 of {@code defaults} leaves the range unset, bit 2 the validator. */
    public TagCheckStep(@Nullable IntRange range, @Nullable TagValidator validator, int defaults) {
        this((defaults & 1) != 0 ? null : range, (defaults & 2) != 0 ? null : validator);
    }

    @NotNull
    public abstract String getName();

    @Nullable
    public abstract Tlv getTag(@NotNull WorkflowContext<T> context);

    public void onSuccess(@Nullable Tlv tlv, @NotNull WorkflowContext<T> context) {
        context.next();
    }

    public void onFailure(@Nullable Tlv tlv, @NotNull WorkflowContext<T> context) {
        Outcomes.Defaults.finish(context, WorkflowStates.CARD_DATA_ERROR, null, false, 6);
    }

    @Override
    public void process(@NotNull WorkflowContext<T> context) {
        Tlv tlv = getTag(context);
        byte[] content = tlv == null ? null : tlv.getContent();
        boolean passed = content != null
                && (range == null || range.contains(content.length))
                && (validator == null || validator.isValid(tlv));
        if (passed) {
            onSuccess(tlv, context);
        } else {
            onFailure(tlv, context);
        }
    }
}
