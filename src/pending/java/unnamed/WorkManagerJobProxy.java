/*
 * Schedules, cancels and queries jobs through WorkManager, turning each job request's parameters
 * into a one-off or periodic work request that runs PlatformWorker. Every request is tagged with a
 * tag derived from the job id, and cancel and isPending find the work only through that same tag.
 * A WorkManager instance is looked up on each call, or initialized if the lookup fails, and
 * scheduling throws when none can be had. The class also scans a service's manifest meta-data for
 * component registrar names, and it can recover when native libraries are missing from the app's
 * library directory.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.evernote.android.job.JobProxyIllegalStateException;
import com.evernote.android.job.work.PlatformWorker;
import com.facebook.soloader.SoLoaderULError;
import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class WorkManagerJobProxy implements JobProxy, JobProxyLifecycle {
    /**
     * Shared by every instance; it carries the warnings from getWorkManager and plantPeriodicFlex.
     */
    public static final JobSocketThread LOGGER = new JobSocketThread("JobProxyWork", true);
    public final Context context;

    public WorkManagerJobProxy(Context context, WrappingKeyManager wrappingKeyManager) {
        this.context = context;
    }

    public WorkManagerJobProxy(Context context) {
        this.context = context;
    }

    /**
     * Copies the battery, charging, storage and idle requirements straight across and maps the
     * job's network type onto WorkManager's; ANY means no network requirement.
     */
    public static Constraints buildConstraints(JobRequestHolder jobRequestHolder) {
        NetworkType networkType;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        JobRequestParams jobRequestParams = jobRequestHolder.params;
        boolean requiresBatteryNotLow = jobRequestParams.requiresBatteryNotLow;
        boolean requiresCharging = jobRequestParams.requiresCharging;
        boolean requiresStorageNotLow = jobRequestParams.requiresStorageNotLow;
        switch (jobRequestParams.networkType) {
            case CONNECTED:
                networkType = NetworkType.CONNECTED;
                break;
            case METERED:
                networkType = NetworkType.METERED;
                break;
            case UNMETERED:
                networkType = NetworkType.UNMETERED;
                break;
            case NOT_ROAMING:
                networkType = NetworkType.NOT_ROAMING;
                break;
            case ANY:
                networkType = NetworkType.NOT_REQUIRED;
                break;
            default:
                // An unmapped network type goes to Failures.notImplemented, and null is returned
                // if that call comes back.
                Failures.notImplemented("Not implemented");
                return null;
        }
        networkType.getClass();

        // The final argument is always an empty set, since nothing is added to the LinkedHashSet.
        return new Constraints(networkType, requiresCharging, jobRequestParams.requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, -1L, -1L, CollectionsKt.toSet(linkedHashSet));
    }

    /**
     * Scheduling, cancel and isPending all derive the tag here, so all three must keep using this
     * method for their tags to match.
     */
    public static String jobTag(int jobId) {
        return Preconditions4.format(jobId, "android-job-");
    }

    /**
     * Reads the meta-data of the MlKitComponentDiscoveryService entry (flag 128 is GET_META_DATA)
     * and turns each registrar key into a holder; any failed lookup is logged and yields an empty
     * list.
     */
    public ArrayList getComponentRegistrars() {
        List list;
        ArrayList registrars = new ArrayList();
        Context context = this.context;
        Bundle meta = null;

        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                ServiceInfo info = pm.getServiceInfo(
                        new ComponentName(context, MlKitComponentDiscoveryService.class), 128);
                if (info == null) {
                    Log.w("ComponentDiscovery", String.valueOf(MlKitComponentDiscoveryService.class) + " has no service info.");
                } else {
                    meta = info.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }

        if (meta == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            list = Collections.EMPTY_LIST;
        } else {
            ArrayList foundRegistrars = new ArrayList();
            for (String key : meta.keySet()) {
                // A key qualifies only when its value is the registrar marker string and it starts
                // with the 31-character prefix that substring(31) strips, e.g.
                // com.google.firebase.components:a.B gives a.B.
                if ("com.google.firebase.components.ComponentRegistrar".equals(meta.get(key)) && key.startsWith("com.google.firebase.components:")) {
                    foundRegistrars.add(key.substring(31));
                }
            }
            list = foundRegistrars;
        }

        for (String str : (List<String>) list) {
            registrars.add(new ComponentRegistrarHolder(str));
        }
        return registrars;
    }

    /**
     * A failing getInstance is swallowed, then WorkManager is initialized with a fresh
     * configuration and looked up again; a second failure is also swallowed, so the result may
     * still be null.
     */
    public final WorkManagerHelper getWorkManager() {
        WorkManagerHelper instance;
        Context context = this.context;
        try {
            instance = WorkManagerHelper.getInstance(context);
        } catch (Throwable unused) {
            instance = null;
        }
        if (instance == null) {
            try {
                TypeTagSingleton typeTagSingleton = new TypeTagSingleton((byte) 13);
                WorkManagerHelper.initialize(context, new WorkConfigBuilder(typeTagSingleton));
                instance = WorkManagerHelper.getInstance(context);
            } catch (Throwable unused2) {
            }

            // This warning is logged whenever the first lookup failed, whether or not the retry
            // succeeded.
            String sb = "WorkManager getInstance() returned null, now: " + instance;
            LOGGER.log(5, "JobProxyWork", sb, null);
        }
        return instance;
    }

    @Override
    public final void plantOneOff(JobRequestHolder jobRequestHolder) {
        JobRequestParams jobRequestParams = jobRequestHolder.params;
        // Transient extras of exact jobs are stashed under the job id in a shared cache guarded by
        // the class lock, and cancel removes them. They are stored before WorkManager is checked,
        // so they stay cached if scheduling throws.
        if (jobRequestParams.exact) {
            int jobId = jobRequestParams.jobId;
            Bundle transientExtras = jobRequestParams.transientExtras;
            SparseArray sparseArray = TransientBundleCache.extras;
            synchronized (TransientBundleCache.class) {
                TransientBundleCache.extras.put(jobId, transientExtras);
            }
        }
        // The request's own tag is added here and the job-id tag just below; the job-id tag is the
        // one cancel and isPending look up.
        OneTimeRequestBuilder oneTimeRequestBuilder = (OneTimeRequestBuilder) new OneTimeRequestBuilder(PlatformWorker.class).addTag(jobRequestParams.tag);
        Constraints constraints = buildConstraints(jobRequestHolder);
        Metadata2 metadata2 = (Metadata2) oneTimeRequestBuilder.workSpec;
        metadata2.constraints = constraints;
        ((Set) oneTimeRequestBuilder.tags).add(jobTag(jobRequestParams.jobId));
        UuidSetEntry uuidSetEntry = (UuidSetEntry) oneTimeRequestBuilder.build();
        WorkManager workManager = getWorkManager();
        if (workManager == null) {
            throw new JobProxyIllegalStateException("WorkManager is null");
        }
        workManager.a(uuidSetEntry);
    }

    @Override
    public final void plantPeriodicFlex(JobRequestHolder jobRequestHolder) {
        // Flex scheduling is handled by plantPeriodic, which already sets a flex window.
        LOGGER.warn("plantPeriodicFlexSupport called although flex is supported");
        plantPeriodic(jobRequestHolder);
    }

    @Override
    public final void plantPeriodic(JobRequestHolder jobRequestHolder) {
        JobRequestParams jobRequestParams = jobRequestHolder.params;
        long jobIntervalMs = jobRequestParams.jobIntervalMs;
        long jobFlexMs = jobRequestParams.jobFlexMs;
        TimeUnit.MILLISECONDS.getClass();
        PeriodicRequestBuilder periodicRequestBuilder = new PeriodicRequestBuilder(PlatformWorker.class);
        Metadata2 metadata2 = (Metadata2) periodicRequestBuilder.workSpec;
        String str = Metadata2.TAG;
        // The interval is raised to at least 900000 ms, then flex is clamped between 300000 ms and
        // that raised interval, e.g. interval 600000 and flex 1000000 become 900000 and 900000.
        if (jobIntervalMs < 900000L) {
            LogRouter.getInstance().warn(str, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        metadata2.intervalMillis = jobIntervalMs >= 900000L ? jobIntervalMs : 900000L;
        if (jobFlexMs < 300000L) {
            LogRouter.getInstance().warn(str, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (jobFlexMs > metadata2.intervalMillis) {
            LogRouter.getInstance().warn(str, "Flex duration greater than interval duration; Changed to " + jobIntervalMs);
        }

        metadata2.flexMillis = RangesKt.coerceIn(jobFlexMs, 300000L, metadata2.intervalMillis);
        Constraints constraints = buildConstraints(jobRequestHolder);
        Metadata2 workSpec = (Metadata2) periodicRequestBuilder.workSpec;
        workSpec.constraints = constraints;
        ((Set) periodicRequestBuilder.tags).add(jobTag(jobRequestParams.jobId));
        // Only the job-id tag was added above, not the request's own tag as in plantOneOff.
        PeriodicWorkRequest periodicWorkRequest = (PeriodicWorkRequest) periodicRequestBuilder.build();
        WorkManager workManager = getWorkManager();
        if (workManager != null){
            workManager.a(periodicWorkRequest);
        }else throw new JobProxyIllegalStateException("WorkManager is null");
    }

    @Override
    public final void cancel(int i) {
        CancelRunnable cancelWorkById;
        WorkManagerHelper workManager = getWorkManager();
        // Without WorkManager this returns at once and leaves any transient extras cached.
        if (workManager == null) {
            return;
        }
        String jobTag = jobTag(i);

        cancelWorkById = new CancelRunnable(workManager, jobTag,(byte) 0);

        // Cancellation by tag runs on WorkManager's background executor, so the work may still be
        // enqueued when this returns; the transient extras are dropped right after it is queued.
        workManager.workManagerImpl.executeOnBackgroundThread(cancelWorkById);
        TransientBundleCache.remove(i);

    }


    @Override
    public final boolean isPending(JobRequestHolder jobRequestHolder) {
        String jobTag = jobTag(jobRequestHolder.params.jobId);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        WorkManagerHelper workManager = getWorkManager();
        List list = Collections.EMPTY_LIST;
        if (workManager != null) {
            try {
                // The tag query runs on WorkManager's task executor and this thread waits up to 5
                // seconds; a timeout, an interruption or any other exception leaves the list
                // empty, which gives false.
                TaskRunnable2 dbRunnable = new TaskRunnable2(workManager, jobTag);
                ((WorkManagerImpl) workManager.workManagerImpl).taskExecutor.execute(dbRunnable);
                list = (List) ((androidx.work.impl.utils.futures.b) dbRunnable.second).get(5L, timeUnit);
            } catch (Exception e) {
            }

        }
        WorkInfo.State workState;
        if (list != null && !list.isEmpty()) {
            // Only the first returned WorkInfo is checked, and only ENQUEUED counts, so running,
            // blocked or finished work reports as not pending.
            workState = ((WorkSpecInfo) list.get(0)).state;
        } else {
            workState = null;
        }
        return workState == WorkInfo.State.ENQUEUED;
    }

    @Override
    public boolean recoverMissingLibraries(UnsatisfiedLinkError link_error, SoSource[] so_sources) {
        // Any other UnsatisfiedLinkError returns false at once.
        if (!(link_error instanceof SoLoaderULError)) {
            return false;
        }

        Log.e("SoLoader", "Checking /data/app missing libraries.");
        File native_libs = new File(this.context.getApplicationInfo().nativeLibraryDir);
        if (!native_libs.exists()) {
            Log.e("SoLoader", "Native library directory " + native_libs + " does not exist, exiting /data/app recovery.");
            return false;
        }

        ArrayList missing_libraries = new ArrayList();
        int length = so_sources.length;
        // Only the first ApkSoSource is examined: the method returns false when none of its
        // libraries is missing from the native directory, and otherwise calls onLoadFlags(0) on it
        // and stops looking.
        for (int loader_source_num = 0; loader_source_num < length; loader_source_num++) {
            SoSource so_loader_source = so_sources[loader_source_num];
            if (!(so_loader_source instanceof ApkSoSource)) {
                continue;
            }

            ApkSoSource apk_source = (ApkSoSource) so_loader_source;

            try {
                for (SoLibrary library : apk_source.getLibraries()) {
                    if (!new File(native_libs, library.name).exists()) {
                        missing_libraries.add(library.name);
                    }
                }
                if (missing_libraries.isEmpty()) {
                    Log.e("SoLoader", "No libraries missing from " + native_libs);
                    return false;
                }

                Log.e("SoLoader", "Missing libraries from " + native_libs + ": " + missing_libraries.toString() + ", will run prepare on tbe backup so source");
                apk_source.onLoadFlags(0);

            } catch (Exception e2) {
                // Any exception while listing or preparing ends recovery with false.
                Log.e("SoLoader", "Encountered an exception while recovering from /data/app failure ", e2);
                return false;
            }
            break;
        }
        // This runs even when no ApkSoSource was found, in which case the method still reports
        // success; each DirectSoSource that is not an ApkSoSource gets bit 1 set in its flags.
        for (SoSource so_loader_source2 : so_sources) {
            if ((so_loader_source2 instanceof DirectSoSource) && !(so_loader_source2 instanceof ApkSoSource)) {
                DirectSoSource directSoSource = (DirectSoSource) so_loader_source2;
                directSoSource.flags |= 1;
            }
        }

        Log.e("SoLoader", "Successfully recovered from /data/app disk failure.");
        return true;
    }

}
