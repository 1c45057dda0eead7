package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public abstract class AsyncStorageRegistry {
    public static final ConcurrentHashMap sharedInstances = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap storagesByName = new ConcurrentHashMap<>();

    public static org.asyncstorage.storage.a getStorage(Context context, String storageName) {
        return (org.asyncstorage.storage.a) storagesByName.computeIfAbsent(storageName, new MappingFunction2(new TaggedLambda(storageName, context, (byte) 4), (byte) 2));
    }
}
