/*
 * Datadog SDK feature named session-replay-resources that uses one fixed storage configuration and
 * uploads through a resources request factory built from the SDK's internal logger. Before
 * onInitialize, and again after onStop, storage is a UniversalAdapter built with 25 and enabled is
 * false; onInitialize swaps in a SessionReplayResourcesWriter bound to the SDK core and sets
 * enabled to true.
 */
package unnamed;

import android.content.Context;

import com.datadog.android.api.feature.FeatureSdkCore;
import com.datadog.android.api.feature.StorageBackedFeature;
import com.datadog.android.api.net.RequestFactory;
import com.datadog.android.api.storage.FeatureStorageConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionReplayResourcesFeature implements StorageBackedFeature {

    /**
     * One shared instance returned on every call; 10485760 is 10 * 1024 * 1024.
     */
    public static final FeatureStorageConfiguration DEFAULT_CONFIG = new FeatureStorageConfiguration(10485760L, 500, 10485760L, 64800000L);

    public final FeatureSdkCore sdkCore;

    public EventListener3 storage;

    public final AtomicBoolean enabled;

    public final com.datadog.android.sessionreplay.internal.net.ResourcesRequestFactory uploader;

    @Override
    public final void onStop() {
        this.storage = new UniversalAdapter((byte) 25);
        this.enabled.set(false);
    }

    public SessionReplayResourcesFeature(FeatureSdkCore sdkCore) {
        // getClass() forces a NullPointerException on a null core before any field is set.
        sdkCore.getClass();
        this.sdkCore = sdkCore;
        this.storage = new UniversalAdapter((byte) 25);
        this.enabled = new AtomicBoolean(false);
        this.uploader = new com.datadog.android.sessionreplay.internal.net.ResourcesRequestFactory(sdkCore.getInternalLogger());
    }

    @Override
    public final FeatureStorageConfiguration getStorageConfiguration() {
        return DEFAULT_CONFIG;
    }

    @Override
    public final String getName() {
        return "session-replay-resources";
    }

    @Override
    public final void onInitialize(Context appContext) {
        // Same null check for the context, done before storage or the flag change.
        appContext.getClass();
        this.storage = new com.datadog.android.sessionreplay.internal.storage.SessionReplayResourcesWriter(this.sdkCore);
        this.enabled.set(true);
    }

    @Override
    public final RequestFactory getRequestFactory() {
        return this.uploader;
    }
}
