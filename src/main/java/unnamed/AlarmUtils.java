package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class AlarmUtils {
   public static final String TAG = WorkLogger.tagWithPrefix("Alarms");

   /**
    * Only cancels an alarm whose PendingIntent already exists; nothing is created here.
    */
   public static void cancelAlarm(Context context, WorkGenerationId workGenerationalId, int systemId) {
      AlarmManager alarmManager = (AlarmManager)context.getSystemService("alarm");
      String commandTag = SystemAlarmCommands.TAG;
      Intent intent = new Intent(context, SystemAlarmService.class);
      intent.setAction("ACTION_DELAY_MET");
      SystemAlarmCommands.putWorkId(intent, workGenerationalId);
      // 603979776 is 0x24000000, which is FLAG_NO_CREATE | FLAG_IMMUTABLE. getService therefore
      // returns null when no matching alarm was ever set.
      PendingIntent pendingIntent = PendingIntent.getService(context, systemId, intent, 603979776);
      if (pendingIntent != null && alarmManager != null) {
         WorkLogger logger = WorkLogger.get();
         String message = "Cancelling existing alarm with (workSpecId, systemId) (" + workGenerationalId + ", " + systemId + ")";
         logger.debug(TAG, message);
         alarmManager.cancel(pendingIntent);
      }

   }

   /**
    * If a system id is already stored for this work generation, it is reused and its old alarm is
    * cancelled first. Otherwise a new id is allocated and recorded before the alarm is scheduled.
    */
   public static void setAlarm(Context context, WorkDatabase workDatabase, WorkGenerationId workGenerationalId, long triggerAt) {
      SystemIdStore systemIdStore = workDatabase.c();
      SystemIdRecord systemIdRecord = systemIdStore.find(workGenerationalId);
      if (systemIdRecord != null) {
         int systemId = systemIdRecord.systemId;
         cancelAlarm(context, workGenerationalId, systemId);
         AlarmManager alarmManager = (AlarmManager)context.getSystemService("alarm");
         String commandTag = SystemAlarmCommands.TAG;
         Intent intent = new Intent(context, SystemAlarmService.class);
         intent.setAction("ACTION_DELAY_MET");
         SystemAlarmCommands.putWorkId(intent, workGenerationalId);
         // 201326592 is 0x0C000000, which is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, so an existing
         // matching intent is updated in place.
         PendingIntent pendingIntent = PendingIntent.getService(context, systemId, intent, 201326592);
         // Without an AlarmManager nothing is scheduled, and no error is raised.
         if (alarmManager != null) {
            // Type 0 is RTC_WAKEUP, so triggerAt is wall-clock milliseconds since the epoch.
            AlarmCompat.setExact(alarmManager, 0, triggerAt, pendingIntent);
            return;
         }
      } else {
         SystemIdAllocator allocator = new SystemIdAllocator(workDatabase);
         // The new id is allocated inside a database transaction, and the boxed Number result is
         // narrowed to int.
         int systemId = ((Number)workDatabase.runInTransaction(new TransactionCallable(allocator, (byte)0))).intValue();
         // Stored so that later calls find the same id. That id is the PendingIntent request code
         // cancelAlarm must match.
         systemIdStore.insert(new SystemIdRecord(workGenerationalId.workSpecId, workGenerationalId.generation, systemId));
         AlarmManager alarmManager = (AlarmManager)context.getSystemService("alarm");
         String commandTag = SystemAlarmCommands.TAG;
         Intent intent = new Intent(context, SystemAlarmService.class);
         intent.setAction("ACTION_DELAY_MET");
         SystemAlarmCommands.putWorkId(intent, workGenerationalId);
         PendingIntent pendingIntent = PendingIntent.getService(context, systemId, intent, 201326592);
         if (alarmManager != null) {
            AlarmCompat.setExact(alarmManager, 0, triggerAt, pendingIntent);
         }
      }

   }
}
