/*
 * Maps the step's ProcessingData into a TransactionResult, copying the online-cryptogram flag
 * along with other processing values.
 */
package com.s.transaction;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CombinationCandidate;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.pipeline.DataProvider;
import com.s.pipeline.StepContext;

public final class TransactionMapper implements DataProvider {
    @Override
    public Object provide(StepContext payload) {
        ProcessingData data = payload.getData();
        CombinationCandidate entryPoint;
        // When the combination candidate is null, false is passed for that argument instead of
        // dereferencing it.
        return new TransactionResult(data.m().isOnlineCryptogramRequired(), data.k().Billing, data.k().Build,
                (entryPoint = data.h.c) != null ? entryPoint.h : false, data.i().As(), data.P, data.i().Billing());
    }
}
