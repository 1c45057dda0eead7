/*
 * Supplies a per-installation identifier stored in the app's private shared preferences,
 * generating and saving a random UUID on first use. The static component definition declares the
 * dependencies a component container needs to build it.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class MlKitInstanceId {
    public static final ComponentDefinitions COMPONENT;
    public final Context context;

    static {
        FileCacheStorage builder = ComponentDefinitions.builder(MlKitInstanceId.class);
        builder.addDependency(new DependencyDescriptor(1, 0, AppContextProvider.class));
        builder.addDependency(new DependencyDescriptor(1, 0, Context.class));
        builder.delegate = new InstanceFactory((byte) 5);
        COMPONENT = builder.build();
    }

    public MlKitInstanceId(Context context) {
        this.context = context;
    }

    public final synchronized String getOrCreateInstanceId() {
        // Mode 0 is private mode; null from getString means no identifier has been stored yet.
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        // apply writes asynchronously; the method is synchronized so concurrent calls on one
        // instance do not create two different identifiers.
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", uuid).apply();
        return uuid;
    }
}
