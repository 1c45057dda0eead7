/*
 * Builds a tab-separated diagnostic table of WorkManager work specs, with one header row and one
 * row per spec. Each row combines the spec's id, worker class and state with its system job id,
 * unique names and tags, looked up through the three DAOs.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkNameDao;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.model.WorkTagDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

abstract public class WorkDiagnosticsFormatter {
	
	public static final String TAG = Logger.tagWithPrefix("DiagnosticsWrkr");

	/**
	 * Each row starts with a newline; a spec with no system id row shows "null" in the Job Id
	 * column, and names and tags are comma-joined with no limit, empty when there are none.
	 */
	public static final String formatWorkInfo(WorkNameDao workNameDao, WorkTagDao schedulersCollection, SystemIdInfoDao infoListener, ArrayList<WorkSpec> workSpecs) {
		StringBuilder stringBuilder = new StringBuilder("\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
		Iterator<WorkSpec> iterator = workSpecs.iterator();
		while (iterator.hasNext()) {
			var workSpec = iterator.next();
			var workSpecId = WorkSpecKt.generationalId(workSpec);
			var str = workSpec.id;
			// The system id lookup uses the generational id, while names and tags are looked up by
			// the plain id string.
			var systemIdInfo = infoListener.getSystemIdInfo(workSpecId);
			var valueOf = systemIdInfo != null ? Integer.valueOf(systemIdInfo.systemId) : null;
			List workSpecIdList = workNameDao.getNamesForWorkSpecId(str);
			var joinToString$default = CollectionsKt.joinToString(workSpecIdList, ",", "", "", -1, "...", null);
			var workSpecIdList2 = schedulersCollection.getTagsForWorkSpecId(str);
			var joinToString$default2 = CollectionsKt.joinToString(workSpecIdList2, ",", "", "", -1, "...", null);
			// Each row ends with a tab, matching the trailing tab of the header row.
			stringBuilder.append("\n" + str + "\t " + workSpec.workerClassName + "\t " + valueOf + "\t " + workSpec.state.name() + "\t " + joinToString$default + "\t " + joinToString$default2 + '\t');
		}
		String workInfo = stringBuilder.toString();

		return workInfo;
	}
}
