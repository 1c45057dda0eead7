/*
 * Collects the title, message and severity of a ThreeDsSdkWarning in public mutable fields, then
 * build creates the immutable message from them along with any unknown fields gathered so far.
 */
package com.squareup.protos.cash.security.mri.api.v1;

import com.squareup.wire.Message;

public final class ThreeDsSdkWarningBuilder extends Message.Builder<ThreeDsSdkWarning, ThreeDsSdkWarningBuilder> {
    public String message;
    public ThreeDsSdkWarning.Severity severity;
    public String title;

    @Override // com.squareup.wire.Message.Builder
    public final ThreeDsSdkWarning build() {
        // The constructor takes title first, then message, then severity, which is not the order
        // the fields are declared in.
        return new ThreeDsSdkWarning(this.title, this.message, this.severity, buildUnknownFields());
    }
}
