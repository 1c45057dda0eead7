/*
 * Delegates the number-to-constant lookup to StatusCode.fromValue, so an unknown number comes back
 * null and the decode in StatusAdapter handles it in its EnumConstantNotFoundException branch.
 */
package com.squareup.protos.client.invoice;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

public final class StatusCodeAdapter extends EnumAdapter<Status.StatusCode> {
    public StatusCodeAdapter(Class<Status.StatusCode> cls, Syntax syntax, Status.StatusCode statusCode) {
        super(cls, syntax, statusCode);
    }

    public final Status.StatusCode fromValue(int i) {
        return Status.StatusCode.fromValue(i);
    }
}
