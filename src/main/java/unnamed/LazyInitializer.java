/*
 * Zero-argument function whose result depends on a byte kind fixed at construction, and invoke
 * switches on that kind on every call. Kinds 0 to 13 have shared static instances, and the second
 * constructor fixes kind 21. The lower kinds build or load values such as a color, Kotlin
 * built-ins, service-loaded metadata extensions, EmptyProps objects or a Room database
 * implementation. Higher kinds return fixed label strings, and any other kind falls to the default
 * branch, which returns the string CancelAction.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.KClassUtil;

import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions;

import org.asyncstorage.shared_storage.database.StorageDatabase;

public final class LazyInitializer implements Function0 {
    /**
     * One shared instance per kind is enough because an instance holds nothing but its kind.
     */
    public static final LazyInitializer KIND_0 = new LazyInitializer((byte) 0);
    public static final LazyInitializer KIND_1 = new LazyInitializer((byte) 1);
    public static final LazyInitializer KIND_2 = new LazyInitializer((byte) 2);
    public static final LazyInitializer KIND_3 = new LazyInitializer((byte) 3);
    public static final LazyInitializer KIND_4 = new LazyInitializer((byte) 4);
    public static final LazyInitializer KIND_5 = new LazyInitializer((byte) 5);
    public static final LazyInitializer KIND_6 = new LazyInitializer((byte) 6);
    public static final LazyInitializer KIND_7 = new LazyInitializer((byte) 7);
    public static final LazyInitializer KIND_8 = new LazyInitializer((byte) 8);
    public static final LazyInitializer KIND_9 = new LazyInitializer((byte) 9);
    public static final LazyInitializer KIND_10 = new LazyInitializer((byte) 10);
    public static final LazyInitializer KIND_11 = new LazyInitializer((byte) 11);
    public static final LazyInitializer KIND_12 = new LazyInitializer((byte) 12);
    public static final LazyInitializer KIND_13 = new LazyInitializer((byte) 13);
    /**
     * Chooses the branch taken by invoke; being a byte, it can hold only -128 to 127, which covers
     * the highest case, 28.
     */
    public final byte kind;

    public LazyInitializer(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached between calls, so kinds such as 3, 10, 11, 12 and 13 build a new
        // object every time invoke runs.
        switch (this.kind) {
            case 0:
                return ColorConversions.fromArgb(1308617531);
            case 1:
                BuiltInsLoader.Companion builtInsLoaderHolder = BuiltInsLoader.Companion;
                // The service lookup uses the class loader of BuiltInsLoader itself, and only the
                // first implementation found is returned.
                ServiceLoader load = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
                BuiltInsLoader builtInsLoader = (BuiltInsLoader) CollectionsKt.firstOrNull(load);
                // When no implementation is registered, throwIllegalState is called with a message
                // pointing at stripped META-INF/services entries or a security manager.
                if (builtInsLoader == null) {
                    PreconditionHelpers.throwIllegalState("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                }
                return builtInsLoader;
            case 2:
                // Compose's Color.Unspecified, boxed (no file gives the value; the plainest default color).
                return ColorConversions.unspecified();
            case 3:
                // Each call makes a separate DefaultBuiltIns with true passed to its constructor,
                // while kind 5 goes through the companion's getInstance instead.
                DefaultBuiltIns builtIns = new DefaultBuiltIns(true);
                return builtIns;
            case 4:
                return CollectionsKt.emptyList();
            case 5:
                DefaultBuiltIns.Companion defaultBuiltInsHolder = DefaultBuiltIns.Companion;
                return defaultBuiltInsHolder.getInstance();
            case 6:
                return null;
            // Kind 7 stands in src/pending/outside/unnamed/LazyInitializer.java.cases.
            // Kind 8 stands in src/pending/outside/unnamed/LazyInitializer.java.cases.
            case 9:
                MetadataExtensions.Companion metadataExtensionsHolder = MetadataExtensions.Companion;
                // Collects every registered implementation, and an empty result throws
                // IllegalStateException.
                List list = CollectionsKt.toList(ServiceLoader.load(MetadataExtensions.class, MetadataExtensions.class.getClassLoader()));
                if (!list.isEmpty()) {
                    return list;
                }
                PreconditionHelpers.throwIllegalState("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
                return null;
            case 10:
                // Kinds 10, 11 and 12 give the same kind of result, a new EmptyProps, and differ
                // only in which shared instance is called.
                return new EmptyProps();
            case 11:
                return new EmptyProps();
            case 12:
                return new EmptyProps();
            case 13:
                // Room looks up the generated class named StorageDatabase plus the suffix _Impl
                // and instantiates it, so each call yields a new database object.
                return (RoomDatabase) KClassUtil.findAndInstantiateDatabaseImpl(StorageDatabase.class, "_Impl");
            case 14:
                // From here on, each kind except 21 returns a constant string, such as a
                // file-and-line label or an action name, unchanged.
                return "BleConnector.kt:409";
            case 15:
                return "BleConnector.kt:351";
            case 16:
                return "BleConnector.kt:367";
            case 17:
                return "DipSlotFeatureFlagChanged";
            case 18:
                return "smartReady";
            case 19:
                return "magstripeReady";
            case 20:
                return "lcrFailed_init";
            case 21:
                throw null;
            case 22:
                return "handleOobRequestAction";
            case 23:
                return "InteractionWorkflow.kt:693";
            case 24:
                return "InteractionWorkflow.kt:998";
            case 25:
                return "InteractionWorkflow.kt:1077";
            case 26:
                return "InteractionWorkflow.kt:315";
            case 27:
                return "InteractionWorkflow.kt:323";
            case 28:
                return "InteractionWorkflow.kt:383";
            default:
                return "CancelAction";
        }
    }

    /**
     * The owner argument is not stored; an instance made this way always has kind 21.
     */
    public LazyInitializer(InitializerOwner owner) {
        this.kind = 21;
    }
}
