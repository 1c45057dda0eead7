package unnamed;

import android.app.job.JobInfo;
import android.content.Context;

import com.evernote.android.job.JobRequest$NetworkType;

public final class JobRequestInfoAdapter extends JobSchedulerApi {
   public JobRequestInfoAdapter(Context context, String tag) {
      super(context, tag);
   }

   @Override
   public final JobInfo.Builder buildJobInfo(JobRequestHolder holder, boolean flag) {
      // Adds the battery and storage requirements on top of the builder from the parent class.
      JobInfo.Builder builder = super.buildJobInfo(holder, flag);
      JobRequestParams request = holder.request;
      return builder.setRequiresBatteryNotLow(request.requiresBatteryNotLow).setRequiresStorageNotLow(request.requiresStorageNotLow);
   }

   @Override
   public final JobInfo.Builder scheduleExactAlarm(JobRequestHolder holder, JobInfo.Builder builder) {
      // The platform does not persist transient extras across a reboot.
      return builder.setTransientExtras(holder.request.transientExtras);
   }

   @Override
   public final int toPlatformNetworkType(JobRequest$NetworkType networkType) {
      // Only METERED is remapped, to 4. Every other type uses the parent's mapping.
      switch (networkType) {
         case METERED:
            return 4;
         default:
            return super.toPlatformNetworkType(networkType);
      }
   }

   @Override
   public final boolean isJobScheduled(JobInfo info, JobRequestHolder holder) {
      boolean scheduled;
      // Null info counts as not scheduled. Otherwise the job IDs must match.
      if (info != null && info.getId() == holder.request.id) {
         scheduled = true;
      } else {
         scheduled = false;
      }

      return scheduled;
   }
}
