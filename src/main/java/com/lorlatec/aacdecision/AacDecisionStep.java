/*
 * Decides the outcome of a transaction after terminal action analysis by reading the analysis
 * flags from the context data. Without an AAC it proceeds; with one it either reports the PID
 * limit or declines.
 */
package com.lorlatec.aacdecision;

import com.lorlatec.actionanalysis.TerminalActionAnalysisData;
import com.lorlatec.statemachine.StateMachine;
import com.lorlatec.workflow.Step;
import com.lorlatec.workflow.TransactionContext;

import unnamed.HashBuilder;

public final class AacDecisionStep implements Step {
    public static int invocationCount;
    public static int cachedHash;

    @Override
    public final void handle(StateMachine machine, Object data) {
        Step.DefaultImpls.handle(this, machine, (TransactionContext) data);
    }

    // Refreshes the cached value only once every 5269447 calls.
    public static int getCachedHash() {
        int count = invocationCount;
        invocationCount = count + 1;
        return count % 5269447 != 0 ? cachedHash : (cachedHash = HashBuilder.compute());
    }

    @Override
    public final void execute(TransactionContext context) {
        TerminalActionAnalysisData data = (TerminalActionAnalysisData) context.getData();
        boolean aac = data.isAAC;
        if (!data.isAAC) {
            context.proceed();
        } else if (data.pidLimitReached && !data.offlineDataAuthenticationNotPerformed && !data.cdaFailed) {
            context.onPidLimitReached();
        } else {
            context.onDeclined();
        }
    }
}
