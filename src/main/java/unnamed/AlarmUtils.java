/*
 * Schedules and cancels exact system alarms that start the system alarm service with a delay-met
 * action for one generation of a work item. Each alarm is keyed by a system id stored in the work
 * database. setAlarm reuses a stored id, or allocates and stores a new one, and cancelAlarm
 * rebuilds the same pending intent from that id in order to cancel it.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.AlarmManagerCompat;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.IdGenerator;

public abstract class AlarmUtils {
   public static final String TAG = Logger.tagWithPrefix("Alarms");

   public static void cancelAlarm(Context context, WorkGenerationalId workGenerationalId, int systemId) {
      // The request code systemId, together with the service component and action, is what matches
      // the pending intent. Extras take no part in that matching, so only a different systemId
      // would miss the alarm.
      AlarmManager alarmManager = (AlarmManager)context.getSystemService("alarm");
      Intent intent = new Intent(context, SystemAlarmService.class);
      intent.setAction("ACTION_DELAY_MET");
      putWorkId(intent, workGenerationalId);
      PendingIntent pendingIntent = PendingIntent.getService(context, systemId, intent, 603979776);
      // With no matching pending intent or no alarm service, there is nothing to cancel and the
      // call does nothing.
      if (pendingIntent != null && alarmManager != null) {
         Logger logger = Logger.get();
         String message = "Cancelling existing alarm with (workSpecId, systemId) (" + workGenerationalId + ", " + systemId + ")";
         logger.debug(TAG, message);
         alarmManager.cancel(pendingIntent);
      }

   }

   public static void setAlarm(Context context, WorkDatabase workDatabase, WorkGenerationalId workGenerationalId, long triggerAt) {
      SystemIdInfoDao systemIdStore = workDatabase.systemIdInfoDao();
      SystemIdInfo systemIdRecord = systemIdStore.getSystemIdInfo(workGenerationalId);
      if (systemIdRecord != null) {
         int systemId = systemIdRecord.systemId;
         // The alarm under this id is cancelled before a new one is set, so rescheduling replaces
         // the alarm instead of adding one.
         cancelAlarm(context, workGenerationalId, systemId);
         AlarmManager alarmManager = (AlarmManager)context.getSystemService("alarm");
         Intent intent = new Intent(context, SystemAlarmService.class);
         intent.setAction("ACTION_DELAY_MET");
         putWorkId(intent, workGenerationalId);
         PendingIntent pendingIntent = PendingIntent.getService(context, systemId, intent, 201326592);
         if (alarmManager != null) {
            AlarmManagerCompat.setExact(alarmManager, 0, triggerAt, pendingIntent);
            return;
         }
      } else {
         IdGenerator allocator = new IdGenerator(workDatabase);
         // A new id is drawn inside a database transaction and then stored for this work id and
         // generation. Later calls then reuse it, and cancelAlarm can find the alarm by it.
         int systemId = ((Number)workDatabase.runInTransaction(() -> allocator.nextAlarmManagerId())).intValue();
         systemIdStore.insertSystemIdInfo(new SystemIdInfo(workGenerationalId.getWorkSpecId(), workGenerationalId.getGeneration(), systemId));
         AlarmManager alarmManager = (AlarmManager)context.getSystemService("alarm");
         Intent intent = new Intent(context, SystemAlarmService.class);
         intent.setAction("ACTION_DELAY_MET");
         putWorkId(intent, workGenerationalId);
         PendingIntent pendingIntent = PendingIntent.getService(context, systemId, intent, 201326592);
         if (alarmManager != null) {
            AlarmManagerCompat.setExact(alarmManager, 0, triggerAt, pendingIntent);
         }
      }

   }

   /**
    * Names the work generation in the intent under the extras the system alarm service reads (its command
    * handler's own writer is package-private).
    */
   private static void putWorkId(Intent intent, WorkGenerationalId workGenerationalId) {
      intent.putExtra("KEY_WORKSPEC_ID", workGenerationalId.getWorkSpecId());
      intent.putExtra("KEY_WORKSPEC_GENERATION", workGenerationalId.getGeneration());
   }
}
