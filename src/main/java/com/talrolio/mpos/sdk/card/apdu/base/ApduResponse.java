/*
 * Contract for an APDU result that carries either parsed content of type T or an error of type E,
 * with flags that report success or failed execution.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;

import org.jetbrains.annotations.Nullable;

public interface ApduResponse<T, E extends ApduError> {
    void setError(E e);

    boolean isExecutionFailed();

    boolean isSuccessful();

    /**
     * Annotated nullable, so callers must handle a missing error.
     */
    @Nullable
    E getError();

    T getContent();

    void setContent(T t);
}
