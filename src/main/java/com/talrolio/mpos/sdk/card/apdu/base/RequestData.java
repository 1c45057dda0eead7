/*
 * Base holder for one piece of command data of any type. Subclasses define how it becomes bytes,
 * while the hex form is delegated to the ByteArrayConvertible default implementation.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.support.data.ByteArrayConvertible;

import org.jetbrains.annotations.NotNull;

public abstract class RequestData<Data> implements ByteArrayConvertible {

    /**
     * Assigned once in the constructor and never replaced, though the object it refers to may
     * itself be mutable.
     */
    private final Data data;

    public RequestData(Data data) {
        super();
        this.data = data;
    }

    public final Data getData() {
        return this.data;
    }

    @NotNull
    @Override
    public String toHexString() {
        return DefaultImpls.toHexString(this);
    }
}
