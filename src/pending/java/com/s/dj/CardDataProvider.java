/*
 * Builds CardData for a pipeline step from the processing data. The byte records of the
 * combination candidate are wrapped into a BuildList and paired with a PdolUpdate.
 */
package com.s.dj;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CombinationCandidate;
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;
import com.s.pipeline.DataProvider;
import com.s.pipeline.StepContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CardDataProvider implements DataProvider {
    @Override
    public Object provide(StepContext payload) {
        CombinationCandidate entryPoint = payload.getData().h.c;
        Iterable records;
        List list;
        // A null candidate or a null record collection gives an empty BuildList instead of
        // failing.
        if (entryPoint != null && (records = entryPoint.l) != null) {
            list = new ArrayList(CollectionsKt.w(records));
            for (Object record : records) {
                // Each record must be a byte array, since any other element type fails this cast.
                list.add(new BuildList.Entry((byte[]) record));
            }
        } else {
            list = CollectionsKt.emptyList();
        }
        BuildList buildList = new BuildList(list);
        return new CardData(buildList, new PdolUpdate(payload.getData().Connect().Billing()));
    }
}
