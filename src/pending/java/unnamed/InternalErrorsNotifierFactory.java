package unnamed;

import android.os.storage.StorageManager;

import shadow.com.bugsnag.android.Telemetry;

public final class InternalErrorsNotifierFactory extends LazyDeferred {
   public final TaskCoordinator coordinator;
   public final AssetLoader assetLoader;
   public final StorageHolder storage;
   public final BugsnagInitializer initializer;
   public final DependencyInfo dependencyInfo;
   public final ErrorSettings errorSettings;

   public InternalErrorsNotifierFactory(TaskCoordinator coordinator, AssetLoader assetLoader, StorageHolder storage, BugsnagInitializer initializer, TaskCoordinator otherCoordinator, DependencyInfo dependencyInfo, ErrorSettings errorSettings) {
      this.coordinator = coordinator;
      this.assetLoader = assetLoader;
      this.storage = storage;
      this.initializer = initializer;
      this.dependencyInfo = dependencyInfo;
      this.errorSettings = errorSettings;
   }

   @Override
   public final Object compute() {
      ClientConfig config = this.coordinator.settings;
      return config.telemetry.contains(Telemetry.INTERNAL_ERRORS) ? new InternalErrorsNotifier(this.assetLoader.context, config.logger, config, (StorageManager)this.storage.manager, (IoTask)this.initializer.ioTaskA, (IoTask)this.initializer.ioTaskB, this.dependencyInfo, this.errorSettings) : null;
   }
}
