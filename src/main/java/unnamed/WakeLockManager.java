/*
 * Keeps wake locks in a shared SparseArray keyed by int id and releases the one whose id an Intent
 * carries as an extra. Id 0 means none: it is the extra's default, and the id counter starts at 1.
 */
package unnamed;

import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

import com.evernote.android.job.util.JobCat;

public abstract class WakeLockManager {

   public static final JobCat LOG = new JobCat("WakeLockUtil", true);
   public static final SparseArray wakeLocks = new SparseArray<>();
   public static int nextWakeLockId = 1;


   public static void releaseWakeLock(Intent intent) {
      if(intent != null) {
         int wl = intent.getIntExtra("com.evernote.android.job.wakelockid", 0);
         if(wl != 0) {
            SparseArray locks = wakeLocks;
            // Lookup, release and removal all run under the array's monitor. The entry is removed
            // even when release throws or the lock is no longer held.
            synchronized(locks) {
               PowerManager.WakeLock wakeLock = (PowerManager.WakeLock)locks.get(wl);
               if(wakeLock != null) {
                  try {
                     if(wakeLock.isHeld()) {
                        wakeLock.release();
                     }
                  } catch (Exception e) {
                     LOG.e(e);
                  }
               }

               locks.remove(wl);
            }
         }
      }
   }
}
