/*
 * Extends the JobSchedulerApi builder with battery, storage and transient-extras settings taken
 * from a JobRequest. It maps METERED networks to its own platform code. A job counts as scheduled
 * only when the platform JobInfo exists and carries the request's job id.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.Context;

import com.evernote.android.job.JobRequest;

public final class JobRequestInfoAdapter extends JobSchedulerApi {
   public JobRequestInfoAdapter(Context context, String tag) {
      super(context, tag);
   }

   @Override
   public final JobInfo.Builder buildJobInfo(JobRequest request, boolean flag) {
      // The base builder is kept, and only the battery-not-low and storage-not-low requirements
      // are added on top.
      JobInfo.Builder builder = super.buildJobInfo(request, flag);
      return builder.setRequiresBatteryNotLow(request.requiresBatteryNotLow()).setRequiresStorageNotLow(request.requiresStorageNotLow());
   }

   @Override
   public final JobInfo.Builder scheduleExactAlarm(JobRequest request, JobInfo.Builder builder) {
      return builder.setTransientExtras(request.getTransientExtras());
   }

   @Override
   public final int toPlatformNetworkType(JobRequest.NetworkType networkType) {
      switch (networkType) {
         case METERED:
            return 4;
         default:
            // Every other network type keeps the base class mapping.
            return super.toPlatformNetworkType(networkType);
      }
   }

   @Override
   public final boolean isJobScheduled(JobInfo info, JobRequest request) {
      boolean scheduled;
      if (info != null && info.getId() == request.getJobId()) {
         scheduled = true;
      } else {
         scheduled = false;
      }

      return scheduled;
   }
}
