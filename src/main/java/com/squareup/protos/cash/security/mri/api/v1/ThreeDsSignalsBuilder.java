/*
 * Holds a status and a raw list of signals in public fields. build passes both, plus the
 * accumulated unknown fields, to a new ThreeDsSignals.
 */
package com.squareup.protos.cash.security.mri.api.v1;

import com.squareup.wire.Message;

import java.util.List;

public final class ThreeDsSignalsBuilder extends Message.Builder<ThreeDsSignals, ThreeDsSignalsBuilder> {
    /**
     * A raw List, handed to the ThreeDsSignals constructor exactly as assigned.
     */
    public List signals;
    public ThreeDsSignals.Status status;

    @Override // com.squareup.wire.Message.Builder
    public final ThreeDsSignals build() {
        return new ThreeDsSignals(this.status, this.signals, buildUnknownFields());
    }
}
