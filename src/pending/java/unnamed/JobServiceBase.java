/*
 * An Android service base that holds a JobEngine delegate and offers a static way to queue Intents
 * as JobScheduler work. enqueueWork keeps one JobSchedulerHelper per target component in a shared
 * map, guarded by a static lock, and hands each Intent to that helper's scheduler as a
 * JobWorkItem. onCreate runs super.onCreate through initialize and ends with a kind-1 engine,
 * which onBind asks for its binder. rescheduleJobs waits, loads the stored job requests and
 * reschedules them through JobRescheduleService, signalling its countdown on every exit.
 */
package unnamed;

import android.app.Service;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.evernote.android.job.JobRescheduleService;

import java.util.HashMap;
import java.util.HashSet;

public abstract class JobServiceBase extends Service {
   /**
    * Shared across all instances and threads; enqueueWork holds it while it reads or fills
    * jobProxies.
    */
   public static final Object lock = new Object();
   public static final HashMap jobProxies = new HashMap();
    public JobEngine delegate;
   public CompatWorkProcessor legacyDelegate;

    public final void initialize() {
      super.onCreate();
      this.delegate = new JobEngine(this, (byte)0);
   }

   public static void enqueueWork(Context context, Class serviceClass, int jobId, Intent work) {
      ComponentName componentName = new ComponentName(context, serviceClass);
      synchronized(lock) {
         HashMap jobProxies = JobServiceBase.jobProxies;
         // Helpers are cached per ComponentName, so later calls for the same service reuse the
         // first helper, while setJobId still reapplies the jobId on every call.
         JobSchedulerHelper helper = (JobSchedulerHelper)jobProxies.get(componentName);
         if (helper == null) {
            helper = new JobSchedulerHelper(context, componentName, jobId);
            jobProxies.put(componentName, helper);
         }

         helper.setJobId(jobId);
         helper.jobScheduler.enqueue(helper.jobInfo, new JobWorkItem(work));
      }

   }

   public void rescheduleJobs(Intent intent) {
      try {
         StreamSource logger = JobRescheduleService.e;
         logger.log(3, "JobRescheduleService", "Reschedule service started", (Throwable)null);
         SystemClock.sleep(JobSettings.reschedulePause);

         JobRegistry registry;
         try {
            registry = JobRegistry.create(this);
         } catch (Exception e) {
            // If the registry cannot be created, the method gives up without logging, yet the
            // finally block below still counts down JobRescheduleService.f.
            return;
         }

         HashSet requests = registry.getJobRequests(null, true);
         logger = JobRescheduleService.e;
         int rescheduled = JobRescheduleService.d(registry, requests);
         logger.logFormatted("Reschedule %d jobs of %d jobs", rescheduled, requests.size());
      } finally {
         // This runs on every exit path, including the early return, and is skipped only when f is
         // null.
         if (JobRescheduleService.f != null) {
            JobRescheduleService.f.countDown();
         }

      }

   }

   @Override
   public final IBinder onBind(Intent intent) {
      JobEngine engine = this.delegate;
      IBinder binder;
      if (engine != null) {
         // Both branches call getBinder, so kind does not change the result; without a delegate
         // the method returns null.
         switch(engine.kind) {
            case 0:
               binder = engine.getBinder();
               break;
            default:
               binder = engine.getBinder();
         }
      } else {
         binder = null;
      }

      return binder;
   }

   @Override
   public final void onCreate() {
      // initialize calls super.onCreate and sets a kind-0 engine, which the next line replaces, so
      // only the kind-1 engine remains after onCreate.
      this.initialize();
      this.delegate = new JobEngine(this, (byte)1);
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      // 2 is Service.START_NOT_STICKY, so the system does not recreate the service on its own
      // after its process is killed.
      return 2;
   }

}
