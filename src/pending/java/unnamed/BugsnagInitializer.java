/*
 * Sets up client dependencies either as background IO tasks or as directly computed values,
 * depending on the constructor. The first constructor submits each piece to the task service in a
 * fixed order and stores the submitted task objects in the fields. The second fills the same
 * fields with values, submits two loader tasks and starts a background worker thread. So the
 * Object-typed fields hold tasks in one case and plain values in the other.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import shadow.com.bugsnag.android.internal.TaskType;

public final class BugsnagInitializer extends AnnotationSourceBase {
    public final Object callbackA;
    public final LazyDeferred ioTaskA;
    public final LazyDeferred ioTaskB;
    public final LazyDeferred worker;
    public final Object dataDirectory;
    public final Object dataHolder;
    public final Object deviceInfo;
    public final ClientConfig config;

    public BugsnagInitializer(Context context, ClientConfig config, TaskService taskService) {
        super(taskService, TaskType.IO);
        var ioTaskType = TaskType.IO;
        this.config = config;
        // Each InitializerTask receives this instance and a distinct byte from 0 to 3.
        var callbackTask = new InitializerTask(this, (byte) 0);
        taskService.submit(ioTaskType, callbackTask);
        callbackA = callbackTask;
        var createInMemoryDataHolderTask = new DependentTask((byte) 3, context);
        taskService.submit(ioTaskType, createInMemoryDataHolderTask);
        dataHolder = createInMemoryDataHolderTask;
        var createDeviceInfoTask = new ClientFactory(this, context);
        taskService.submit(ioTaskType, createDeviceInfoTask);
        // The device-info task is submitted first, then a DependentTask wrapping it, which is what
        // deviceInfo keeps; the factory task itself is not stored.
        var wrappedDeviceInfoTask = new DependentTask((byte) 1, createDeviceInfoTask);
        taskService.submit(ioTaskType, wrappedDeviceInfoTask);
        deviceInfo = wrappedDeviceInfoTask;
        var initializeDataDirectoryTask = new InitializerTask(this, (byte) 1);
        taskService.submit(ioTaskType, initializeDataDirectoryTask);
        dataDirectory = initializeDataDirectoryTask;
        var connectivityFromContextTask = new InitializerTask(this, (byte) 2);
        taskService.submit(ioTaskType, connectivityFromContextTask);
        ioTaskA = connectivityFromContextTask;
        var authSignerTask = new InitializerTask(this, (byte) 3);
        taskService.submit(ioTaskType, authSignerTask);
        worker = authSignerTask;
        // Built from ioTaskA, so ioTaskA must already be assigned; this is the last task
        // submitted.
        var updateDeviceIdTask = new DependentTask((byte) 2, ioTaskA);
        taskService.submit(ioTaskType, updateDeviceIdTask);
        ioTaskB = updateDeviceIdTask;
    }

    public BugsnagInitializer(AssetLoader assetLoader, Camera2ConfigWrapper configWrapper, WorkQueue workQueue, TaskCoordinator taskCoordinator, TaskService taskService, TaggedHolder2 prefsStore, DependentTask dataStore, StorageManager storageManager, FeatureFlagDetector featureFlagDetector) {
        // The base constructor gets no task type here; this.taskType is read below as the type for
        // both submitted tasks.
        super(taskService);
        callbackA = assetLoader.asset;
        var wrappedConfig = (ClientConfig) configWrapper.wrapped;
        config = wrappedConfig;
        dataHolder = wrappedConfig.logger;
        var supportedAbis = Build.SUPPORTED_ABIS;
        var apiLevel = Integer.valueOf(Build.VERSION.SDK_INT);
        // Device details are read straight from android.os.Build fields, with the SDK level boxed
        // as an Integer.
        var info = new ClassContext(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, apiLevel, Build.DISPLAY, Build.FINGERPRINT, Build.TAGS, Build.BRAND, supportedAbis);
        deviceInfo = info;
        this.dataDirectory = Environment.getDataDirectory();
        var ioTaskType = (TaskType) this.taskType;
        var connectivityFromContextTask = new DeferredLoader(this, taskCoordinator, workQueue, storageManager, (byte) 0);
        taskService.submit(ioTaskType, connectivityFromContextTask);
        ioTaskA = connectivityFromContextTask;
        var deviceData = (ClassContext) deviceInfo;
        // dataHolder was set to the config's logger above and is cast back, so that logger must be
        // a Logger3.
        var logger = (Logger3) dataHolder;
        var it = new BackgroundWorker(deviceData, featureFlagDetector, logger);
        var thread = new Thread(it, "Bugsnag Worker");
        // Priority 1 is Thread.MIN_PRIORITY, and as a daemon the thread does not keep the process
        // alive.
        thread.setPriority(1);
        thread.setDaemon(true);
        thread.start();
        worker = it;
        var taskType = (TaskType) this.taskType;
        var syncTask = new DeferredLoader(prefsStore, this, dataStore, taskService);
        taskService.submit(taskType, syncTask);
        ioTaskB = syncTask;
    }
}
