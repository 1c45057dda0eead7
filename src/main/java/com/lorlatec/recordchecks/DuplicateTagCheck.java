/*
 * Collects the tags of the TLVs read from the card records together with those already in the
 * session and looks for any tag that appears twice. When every tag is unique the workflow
 * proceeds; otherwise the transaction is terminated with the DUPLICATE_TAGS state.
 */
package com.lorlatec.recordchecks;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.records.ReadRecordData;
import com.lorlatec.statemachine.StateMachine;
import com.lorlatec.workflow.Step;
import com.lorlatec.workflow.TransactionContext;
import com.lorlatec.workflow.TransactionTerminator;
import com.lorlatec.workflow.WorkflowStates;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class DuplicateTagCheck implements Step {
    @Override
    public final void handle(StateMachine machine, Object input) {
        Step.DefaultImpls.handle(this, machine, (TransactionContext) input);
    }

    // Fails the transaction when any tag occurs more than once.
    @Override
    public final void execute(TransactionContext context) {
        // Record TLVs come first and session TLVs second, so a tag found in both sources also
        // counts as a duplicate.
        Iterable plus = CollectionsKt.plus(((ReadRecordData) context.getData()).recordTlvs, context.getSession().getTlvs());
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(plus, 10));
        Iterator it = plus.iterator();
        while (it.hasNext()) {
            arrayList.add(((Tlv) it.next()).getTag());
        }
        Set set = new LinkedHashSet();
        Collection arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // LinkedHashSet.add returns false for a tag already seen, which marks a repeat.
            if (!set.add((String) next)) {
                arrayList2.add(next);
            }
        }
        // The size comparison alone decides the outcome: tags A, B, A give a list of 3 but a set
        // of 2, so the transaction terminates.
        if (arrayList.size() == set.size()) {
            context.proceed();
        } else {
            TransactionTerminator.Companion.terminate(context, WorkflowStates.DUPLICATE_TAGS, null, false, 6);
        }
    }
}
