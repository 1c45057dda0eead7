/*
 * Gathers many unrelated small roles in one class: boolean preference access, native library
 * loading, SQLite opening, menu callbacks, a wall-clock time source, a chronology query, a support
 * check, a JOSE header check and a disk-cache factory, with a static instance kept per role.
 * Static helpers choose a type projection for an erased Java type parameter, decide whether a
 * camera open should be retried, and tag native-library log lines. The class has no instance
 * fields, so any instance behaves the same; the cached one is created lazily under a lock.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.driver.AndroidSQLiteConnection;

import com.facebook.cache.common.CacheErrorLogger;
import com.facebook.cache.common.CacheEventListener;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.cache.disk.DiskStorage;
import com.facebook.cache.disk.DiskStorageCache;
import com.facebook.cache.disk.DynamicDefaultDiskStorage;
import com.facebook.cache.disk.EntryEvictionComparatorSupplier;
import com.facebook.common.internal.Supplier;
import com.facebook.soloader.SoLoader;
import com.nimbusds.jose.Header;

import java.io.File;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import com.google.android.datatransport.runtime.time.Clock;

import logcat.LogPriority;

import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public final class SharedHelper implements PreferenceAccessor,
                                            SQLiteDriver, MenuPresenter.Callback,
                                            TemporalQuery, SupportChecker, Clock, TimestampRange, EventlogFeatureNativeInterface {

   /**
    * Cached by getInstance and null until its first call.
    */
   public static SharedHelper instance;
   /**
    * The role constants are separate objects built by the same constructor, which stores nothing,
    * so they differ only in the name used to reach them.
    */
   public static final SharedHelper DEFAULT = new SharedHelper(0);
   public static final ContentDataType PRIMARY_DATA_TYPE = ContentDataType.Companion.getText();
   public static final ContentDataType SECONDARY_DATA_TYPE = ContentDataType.Companion.getToggle();
   public static final SharedHelper BOOLEAN_PREFERENCE = new SharedHelper(0);
   public static final SharedHelper LIBRARY_LOADER = new SharedHelper(0);
   public static final SharedHelper DATABASE_OPENER = new SharedHelper(0);
   public static final SharedHelper CLOCK = new SharedHelper(0);
   public static final TagMatcher PACKAGE_VIEW_DESCRIPTOR_FACTORY = new TagMatcher("PackageViewDescriptorFactory", (byte) 1);
   public static final SharedHelper MENU_CALLBACK = new SharedHelper(0);
   public static final SharedHelper HEADER_CHECKER = new SharedHelper(0);

   public SharedHelper() {
      Set emptySet = Collections.EMPTY_SET;
   }

   /**
    * Picks how an erased type parameter appears in a projection. Non-raw attributes are forced to
    * INFLEXIBLE first, so the lower-bound branch is reached only for raw types, where it yields
    * the erased bound invariantly. Otherwise a parameter whose variance bars out positions becomes
    * invariant Nothing, a bound that itself has type parameters becomes an out projection of that
    * bound, and anything else becomes a star projection.
    */
   public static TypeProjection projectionFor(TypeParameterDescriptor parameter, JavaTypeAttributes attributes, TypeParameterUpperBoundEraser eraser, KotlinType erasedUpperBound) {
      if (!attributes.isRaw()) {
         attributes = attributes.withFlexibility(JavaTypeFlexibility.INFLEXIBLE);
      }
      JavaTypeFlexibility flexibility = attributes.getFlexibility();
      switch (flexibility) {
         case FLEXIBLE_LOWER_BOUND:
            {
               Variance variance = Variance.INVARIANT;
               return new TypeProjectionImpl(variance, erasedUpperBound);
            }
         case FLEXIBLE_UPPER_BOUND:
         case INFLEXIBLE:
            if (!parameter.getVariance().getAllowsOutPosition()) {
               Variance variance = Variance.INVARIANT;
               SimpleType bottomType = DescriptorUtilsKt.getBuiltIns(parameter).getNothingType();
               return new TypeProjectionImpl(variance, bottomType);
            }
            if (!erasedUpperBound.getConstructor().getParameters().isEmpty()) {
               Variance variance = Variance.OUT_VARIANCE;
               return new TypeProjectionImpl(variance, erasedUpperBound);
            }
            return TypeUtils.makeStarProjection(parameter, attributes);
         default:
            Unreachable.noWhenBranchMatched();
            return null;
      }
   }

   /**
    * Synchronized so concurrent first calls cannot each create and store a separate instance;
    * later calls return the cached one.
    */
   public static synchronized SharedHelper getInstance() {
      SharedHelper current = instance;
      if (current == null) {
         current = new SharedHelper(0);
         instance = current;
      }

      return current;
   }

   public static void logNative(String message) {
      LogPriority priority = LogPriority.VERBOSE;
      BaseViewModel.log("NATIVE_LIBRARY - ".concat(message));
   }

   /**
    * True only when active resume is on, the SDK level is 29 to 32 inclusive, and the error code
    * is 1, 2 or 6; for example SDK 33 with code 1 gives false.
    */
   public static boolean isResumeApplicable(int errorCode, boolean activeResume) {
       boolean applicable = true;
      if (!activeResume || 29 > Build.VERSION.SDK_INT || 33 <= Build.VERSION.SDK_INT || errorCode != 1 && errorCode != 2 && errorCode != 6) {
         applicable = false;
      }

      return applicable;
   }

   /**
    * Decides by error code whether another open attempt is allowed, but only while the elapsed
    * time stays within a limit that grows from 10 s to 30 min when active resume applies.
    */
   public static boolean shouldRetry(int errorCode, int attemptCount, long elapsed, boolean restrictRetries, boolean activeResume, DurationNs timeout) {
      boolean resumeApplicable = isResumeApplicable(errorCode, activeResume);
      if (resumeApplicable) {
         Log.d("CXCP", "shouldRetry: Active resume mode is activated");
      }

      // Defaults are in nanoseconds: 10 × 10^9 is 10 s and 30 × 60 × 10^9 is 30 min; a supplied
      // timeout replaces the default unless DurationNs.compare(default, timeout) returns -1.
      long limit;
      if (!resumeApplicable) {
         limit = 10L * 1000000000L;
         if (timeout != null) {
            long custom = timeout.value;
            if (DurationNs.compare(10L * 1000000000L, custom) != -1) {
               limit = custom;
            }
         }
      } else {
         limit = 30L * 60 * 1000000000L;
         if (timeout != null) {
            long custom = timeout.value;
            if (DurationNs.compare(30L * 60 * 1000000000L, custom) != -1) {
               limit = custom;
            }
         }
      }

      // Past the limit nothing is retried. Within it, codes 0, 8 and 11 retry only while
      // attemptCount is at most 1, code 1 likewise below SDK 29, code 3 likewise when
      // restrictRetries is set, codes 2, 4, 5, 6 and 7 always retry, code 10 never does, and any
      // other code is logged and refused. Example: code 0 with attemptCount 1 gives true, with 2
      // gives false.
      if (DurationNs.compare(elapsed, limit) <= 0) {
         if (errorCode == 0) {
            if (attemptCount > 1) {
               return false;
            }
         } else if (errorCode == 1) {
            if (Build.VERSION.SDK_INT < 29 && attemptCount > 1) {
               return false;
            }
         } else if (errorCode != 2) {
            if (errorCode == 3) {
               if (restrictRetries && attemptCount > 1) {
                  return false;
               }
            } else if (errorCode != 4 && errorCode != 5 && errorCode != 6 && errorCode != 7) {
               if (errorCode == 8) {
                  if (attemptCount > 1) {
                     return false;
                  }
               } else {
                  if (errorCode == 10) {
                     return false;
                  }
                  if (errorCode != 11) {
                     Log.e("CXCP", "Unexpected CameraError: " + androidx.camera.camera2.pipe.compat.RetryingCameraStateOpenerImpl.Companion);
                     return false;
                  }
                  if (attemptCount > 1) {
                     return false;
                  }
               }
            }
         }

         return true;
      }

      return false;
   }

   /**
    * The value must be a Boolean, or the cast throws ClassCastException.
    */
   @Override
    public void putValue(String key, Object value, SharedPreferences.Editor editor) {
      editor.putBoolean(key, (Boolean)value);
   }

   /**
    * The default must be a non-null Boolean, since it is unboxed before reaching getBoolean.
    */
   @Override
    public Object getValue(String key, SharedPreferences preferences, Object defaultValue) {
      return preferences.getBoolean(key, (Boolean)defaultValue);
   }

   /**
    * Delegates to SoLoader and returns its boolean result unchanged.
    */
   @Override
    public boolean loadLibrary(String name) {
      return SoLoader.loadLibrary(name);
   }

   /**
    * openOrCreateDatabase creates the file if it does not exist; the handle is wrapped as an
    * androidx SQLite connection.
    */
   @Override
    public SQLiteConnection open(String path) {
      SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(path, null);
      return new AndroidSQLiteConnection(Objects.requireNonNull(database));
   }

   @Override
   public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
   }

   @Override
   public long getTime() {
      return System.currentTimeMillis();
   }

   @Override
   public long getCurrentTime() {
      return System.currentTimeMillis();
   }

   // As a time range source this clock has no server offset: both ends are the wall clock.
   @Override
   public long getStartTime() {
      return System.currentTimeMillis();
   }

   @Override
   public long getEndTime() {
      return System.currentTimeMillis();
   }

   /**
    * Returning false tells the menu that this callback does not take over showing the submenu.
    */
   @Override
   public boolean onOpenSubMenu(MenuBuilder menu) {
      return false;
   }

   /**
    * Yields the accessor's chronology; Chronology.from falls back to ISO when the accessor reports
    * none.
    */
   @Override
   public Object queryFrom(TemporalAccessor accessor) {
      return Chronology.from(accessor);
   }

   /**
    * Each call starts its own single-thread executor, so every store gets a separate thread.
    * Fresco's disk cache (DiskStorageCacheFactory over DynamicDefaultDiskStorageFactory, fresco 3.6.0).
    */
   public DiskStorageCache createCacheStore(DiskCacheConfig source) {
      int version = source.getVersion();
      Supplier<File> baseDirectory = source.getBaseDirectoryPathSupplier();
      String key = source.getBaseDirectoryName();
      CacheErrorLogger fallbackStorage = source.getCacheErrorLogger();
      // The storage is built from the config's version, base directory supplier, directory name
      // and error logger.
      DiskStorage formatter = new DynamicDefaultDiskStorage(version, baseDirectory, key, fallbackStorage);
      ExecutorService service = Executors.newSingleThreadExecutor();
      long minimumSize = source.getMinimumSizeLimit();
      long lowDiskSpaceSize = source.getLowDiskSpaceSizeLimit();
      long defaultSize = source.getDefaultSizeLimit();
      // Params takes the minimum, low-disk-space and default size limits in that order.
      DiskStorageCache.Params config = new DiskStorageCache.Params(minimumSize, lowDiskSpaceSize, defaultSize);
      EntryEvictionComparatorSupplier primaryStorage = source.getEntryEvictionComparatorSupplier();
      CacheEventListener policy = source.getCacheEventListener();
      // The error logger goes both to the storage and to the store.
      CacheErrorLogger storage = source.getCacheErrorLogger();
      // The executor created above goes to the cache, along with the config's trimmable registry
      // and its flag for building the index at startup.
      return new DiskStorageCache(formatter, primaryStorage, config, policy, storage, source.getDiskTrimmableRegistry(), service, source.getIndexPopulateAtStartupEnabled());
   }

   // Accepts a header only if every critical parameter is "b64".
   public boolean checkCriticalParams(Header header) {
      if (header.getCriticalParams() != null) {
         for (String param : header.getCriticalParams()) {
            // The second set is empty, so only "b64" passes; a null or empty parameter list
            // returns true, and {"b64", "exp"} returns false on "exp".
            if (Collections.singleton("b64").contains(param)
                  || Collections.unmodifiableSet(Collections.EMPTY_SET).contains(param)) {
               continue;
            }
            return false;
         }
      }

      return true;
   }

   @Override
    public boolean isAvailable() {
      return true;
   }

   /**
    * The int argument is ignored; it only separates this constructor from the no-argument one.
    */
   public SharedHelper(int i) {}
}
