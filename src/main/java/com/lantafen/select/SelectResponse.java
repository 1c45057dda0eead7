/*
 * Holds the outcome of a select command sent to a card. The content is a SelectContent and the
 * error a SelectApduError, both stored through the generic ApduResponse setters and read back
 * through its getters.
 */
package com.lantafen.select;

import com.sdk.support.ApduUtils;
import com.lantafen.format.ResponseFormatter;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectResponse implements ApduResponse {
    @Nullable
    private SelectApduError error;
    public SelectContent selectContent;

    @NotNull
    public final SelectContent getSelectContent() {
        return this.selectContent;
    }

    @Override // com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
    public final Object getContent() {
        return getSelectContent();
    }

    @Override // com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
    public final ApduError getError() {
        return this.error;
    }

    @Override // com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
    public final boolean isExecutionFailed() {
        // The missing-content check is delegated to ApduUtils, which is given this whole response.
        return ApduUtils.hasMissingContent(this);
    }

    @Override // com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
    public final boolean isSuccessful() {
        // Success needs both conditions. An error set alongside content still counts as failure,
        // and so does a response where neither was ever set.
        return this.error == null && this.selectContent != null;
    }

    @Override // com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
    public final void setContent(Object obj) {
        // Anything other than SelectContent makes this cast throw ClassCastException. A null
        // passes the cast and clears the content.
        this.selectContent = (SelectContent) obj;
    }

    @Override // com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
    public final void setError(ApduError apduError) {
        // Only a SelectApduError or null can be stored; any other ApduError subtype throws
        // ClassCastException here.
        this.error = (SelectApduError) apduError;
    }

    @Override
    @NotNull
    public final String toString() {
        return ResponseFormatter.describe(this);
    }
}
