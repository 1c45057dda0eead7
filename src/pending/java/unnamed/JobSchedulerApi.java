/*
 * Job scheduler integration that checks for a pending platform job by id, applies a periodic
 * interval and flex, and maps network types. It uses the inherited primary field as the context
 * and the secondary field as the job logger.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.evernote.android.job.JobRequest.NetworkType;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;

public class JobSchedulerApi extends DelegateHolder {
    public JobSchedulerApi(Context context, String str) {
        super(context, str);
    }

    @Override
    public final boolean isPlatformJobScheduled(JobRequest request) {
        try {
            // getPendingJob returns null when no job with this id is pending; any exception from
            // the lookup is logged and treated as not scheduled.
            return isJobScheduled(((JobScheduler) ((Context) this.primary).getSystemService("jobscheduler")).getPendingJob(request.getJobId()), request);
        } catch (Exception e) {
            ((JobCat) this.secondary).e(e);
            return false;
        }
    }

    @Override
    public final void plantPeriodicFlexSupport(JobRequest request) {
        ((JobCat) this.secondary).w("plantPeriodicFlexSupport called although flex is supported");
        super.plantPeriodicFlexSupport(request);
    }

    @Override
    public final JobInfo.Builder applyPeriodic(JobInfo.Builder builder, long j, long j2) {
        // The two values are passed as interval and flex to the platform's two-argument
        // setPeriodic.
        return builder.setPeriodic(j, j2);
    }

    @Override
    public int toPlatformNetworkType(NetworkType networkType) {
        switch (networkType) {
            case NOT_ROAMING:
                // JobInfo.NETWORK_TYPE_NOT_ROAMING
                return 3;
            default:
                return super.toPlatformNetworkType(networkType);
        }
    }
}
