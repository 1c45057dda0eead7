package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

/**
 * Holds a {@link JobInfo} built for the given job ID with an override deadline of 0,
 * together with the {@link JobScheduler} used to schedule it.
 */
public final class JobSchedulerHelper {

    public int jobId;
    public boolean jobIdSet = false;

    public final JobInfo jobInfo;
    public final JobScheduler jobScheduler;

    public JobSchedulerHelper(Context context, ComponentName serviceComponentName, int jobId) {
        // Records the ID before the JobInfo is built with the same value.
        setJobId(jobId);

        // An override deadline of 0 lets the job run without waiting on its other constraints.
        this.jobInfo = new JobInfo.Builder(jobId, serviceComponentName)
                .setOverrideDeadline(0L)
                .build();
        this.jobScheduler = (JobScheduler) context.getApplicationContext()
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /**
     * Records the job ID on first use; reports an error if a different ID is passed later.
     *
     * @param passedJobId the job ID to record
     */
    public final void setJobId(int passedJobId) {
        if (!jobIdSet) {
            jobIdSet = true;
            jobId = passedJobId;
        } else if (jobId != passedJobId) {
            throw new IllegalArgumentException("Given job ID " + passedJobId + " is different than previous " + jobId);
        }
    }
}
