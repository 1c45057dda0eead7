/*
 * Carries either parsed processing-options content or a GetProcessingOptionsError. setContent and
 * setError fill it, and callers read it back through billingContent or the ApduResponse getters.
 * clear wipes the content's TLVs when there are any.
 */
package com.s.s;

import com.lantafen.memory.Clearable;
import com.lantafen.text.Describer;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.sdk.support.ApduUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProcessingOptionsResponse implements ApduResponse, Clearable {

    /**
     * Null until setContent runs. billingContent returns it unchanged despite its non-null
     * annotation, which is why clear checks the field first.
     */
    public ProcessingOptionsData content;
    @Nullable
    public GetProcessingOptionsError error;

    @NotNull
    public final ProcessingOptionsData billingContent() {
        return this.content;
    }

    @Override
    public final void clear() {
        if (content != null) {
            billingContent().clear();
        }
    }

    @Override
    public final Object getContent() {
        return billingContent();
    }

    @Override
    public final ApduError getError() {
        return this.error;
    }

    @Override
    public final boolean isExecutionFailed() {
        return ApduUtils.hasMissingContent(this);
    }

    @Override
    public final boolean isSuccessful() {
        // Success needs both conditions, so a response holding content and an error at once counts
        // as unsuccessful.
        return getError() == null && content != null;
    }

    @Override
    public final void setContent(Object t) {
        // Any value other than a ProcessingOptionsData or null throws ClassCastException. setError
        // casts the same way to GetProcessingOptionsError.
        this.content = (ProcessingOptionsData) t;
    }

    @Override
    public final void setError(ApduError getProcessingOptionsError) {
        this.error = (GetProcessingOptionsError) getProcessingOptionsError;
    }

    @Override
    public final @NotNull
    String toString() {
        return Describer.describe(this);
    }
}
