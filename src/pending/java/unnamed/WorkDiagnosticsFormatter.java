package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

abstract public class WorkDiagnosticsFormatter {
	
	public static final String TAG = WorkLogger.makeTag("DiagnosticsWrkr");

	/**
	 * Builds a tab-separated table with one row per work spec: ID, worker class, system job ID,
	 * state, unique names and tags.
	 */
	public static final String formatWorkInfo(VariantWrapper workDatabase, ViewRef schedulersCollection, ModuleInfo2 infoListener, ArrayList<Metadata2> workSpecs) {
		StringBuilder stringBuilder = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
		Iterator<Metadata2> iterator = workSpecs.iterator();
		while (iterator.hasNext()) {
			var workSpec = (Metadata2)iterator.next();
			var workSpecId = ComposeTextHelper.workIdOf(workSpec);
			var str = workSpec.id;
			var systemIdInfo = infoListener.findSystemIdInfo(workSpecId);
			Integer num = null;
			// The Job Id column prints "null" when no system ID info exists for the work spec.
			var valueOf = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
			RoomDatabase workDatabase5 = (WorkDatabase_Impl)workDatabase.first;
			var workDataFlowableRoom2 = RoomQuery.acquire(1, "SELECT name FROM workname WHERE work_spec_id=?");
			if (str == null) {
				 workDataFlowableRoom2.bindNull(1);
			} else {
				workDataFlowableRoom2.bindString( 1, str);
			}
			// The query runs synchronously on the calling thread, and Room checks that it is not
			// inside a suspending transaction.
			workDatabase5.assertNotSuspendingTransaction();
			Cursor workDatabase4 = workDatabase5.query(workDataFlowableRoom2, null);
			ArrayList workSpecIdList;
			try {
				workSpecIdList = new ArrayList(workDatabase4.getCount());
				while (workDatabase4.moveToNext()) {
					// Null name cells are added to the list as null entries.
					workSpecIdList.add(workDatabase4.isNull(0) ? num : workDatabase4.getString(0));
				}
			} finally {
				// The cursor is closed and the statement released even when reading fails part
				// way.
				workDatabase4.close();
				 workDataFlowableRoom2.release();
			}
			// The names are joined with commas, so an empty list leaves an empty column.
			var joinToString$default = CollectionsKt.J(workSpecIdList, ",", null, null, 0, null, null, 62);
			var workSpecIdList2 = schedulersCollection.tagsFor(str);
			var joinToString$default2 = CollectionsKt.J(workSpecIdList2, ",", null, null, 0, null, null, 62);
			stringBuilder.append(ProtoHelpers.newBuilderWithTwo("\n", str, "\t ") + workSpec.workerClassName + "\t " + valueOf + "\t " + workSpec.state.name() + "\t " + joinToString$default + "\t " + joinToString$default2 + '\t');
		}
		String workInfo = stringBuilder.toString();

		return workInfo;
	}
}
