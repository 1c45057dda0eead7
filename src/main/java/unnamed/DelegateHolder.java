/*
 * Holds two untyped slots, primary and secondary, and a byte kind fixed by the constructor, and
 * implements many unrelated callback, accessor and service interfaces by casting those slots to
 * what each method expects. Each constructor fills the slots for one role: a Context with a JobCat
 * logger for job scheduling, a ConnectivityManager with a network callback, a ConfigSource2 for a
 * repeated protobuf field, a gradient direction with color stops, and so on. A method meant for
 * another role generally fails at one of its casts. The job methods form a chain: the plant
 * methods build a JobInfo through buildJobInfo and submit it through scheduleJob, and they retry
 * once without persistence when -123 comes back. Other methods forward to a delegate in one slot,
 * or fill the secondary slot on first use, as loadBackend and putAnnotation do.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.hardware.camera2.CameraCaptureSession;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BaseBundle;
import android.util.Log;

import androidx.camera.camera2.impl.RejectOperationCameraCaptureSession;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.processing.util.OutConfig;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.room.support.PrePackagedCopyOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobProxyIllegalStateException;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;
import com.evernote.android.job.util.JobUtil;
import com.evernote.android.job.v14.PlatformAlarmServiceExact;
import com.evernote.android.job.v21.PlatformJobService;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.react.uimanager.style.ColorStopUtils;
import com.facebook.react.uimanager.style.Gradient;
import com.facebook.react.uimanager.style.ProcessedColorStop;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.stripe.stripeterminal.external.callable.Cancelable;
import com.stripe.stripeterminal.external.callable.ReaderDisconnectListener;
import com.stripe.stripeterminal.external.callable.ReaderReconnectionListener;
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener;
import com.stripe.stripeterminal.external.models.DisconnectReason;
import com.stripe.stripeterminal.external.models.Reader;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.atomicfu.AtomicFU;
import kotlinx.atomicfu.AtomicRef;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.RealBufferedSource;

import shadow.com.bugsnag.android.Connectivity;

public class DelegateHolder implements FutureCallback, CancellationHandle, Connectivity, retrofit2.Callback, ProtoAccessor, SetObserver, JobProxy, Gradient, IconHolder, SettingsHandler, SupportSQLiteOpenHelper.Factory, TapToPayReaderListener, ReaderDisconnectListener, ReaderReconnectionListener, kotlinx.serialization.internal.SerializerCache, SingleObserver {
   /**
    * Role tag set by the constructor; the switches in onFailure(Throwable) and onSuccess have only
    * a default branch, so it does not change their behavior.
    */
   public final byte kind;
   /**
    * First slot; its type depends on the role, for example a Context for job scheduling and
    * backend loading, a ConnectivityManager for connectivity, or a delegate callback.
    */
   public Object primary;
   /**
    * Second slot; holds a helper, a delegate or a cache, and for loadBackend and putAnnotation
    * null means the value has not been built yet.
    */
   public Object secondary;

   public DelegateHolder(Object primary, boolean flag, Object secondary, byte kind) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Same as the four-argument constructor but takes secondary first, so callers must watch the
    * argument order.
    */
   public DelegateHolder(Object secondary, Object primary, byte kind) {
      this.kind = kind;
      this.secondary = secondary;
      this.primary = primary;
   }

   /**
    * Leaves secondary null, which loadBackend and putAnnotation treat as not yet built and
    * toRequest treats as an empty map.
    */
   public DelegateHolder(byte kind, Object primary) {
      this.kind = kind;
      this.secondary = null;
      this.primary = primary;
   }

   /**
    * Pairs the callable with a counter starting at 0, which cancel uses to run the callable at
    * most once.
    */
   public DelegateHolder(DispatchingCallable callable) {
      this.kind = 23;
      this.primary = callable;
      this.secondary = new AtomicInt(0);
   }

   /**
    * The cache built from the factory answers get(KClass); the factory itself stays in primary.
    */
   public DelegateHolder(Function1 serializerFactory) {
      this.kind = 6;
      this.primary = serializerFactory;
      this.secondary = kotlinx.serialization.internal.CachingKt.createCache(serializerFactory);
   }

   /**
    * The NetworkAvailabilityCallback wraps the listener and is the object
    * registerForNetworkChanges hands to the manager.
    */
   public DelegateHolder(ConnectivityManager connectivityManager, StatusCallback listener) {
      this.kind = 7;
      this.primary = connectivityManager;
      this.secondary = new NetworkAvailabilityCallback(listener);
   }

   /**
    * Secondary holds what BridgeUtils.createHolder returns for the policy; resolveValue reads it
    * back as a MutableStateFlow.
    */
   public DelegateHolder(androidx.compose.ui.node.LayoutNode node, MeasurePolicy policy) {
      this.kind = 15;
      this.primary = node;
      this.secondary = BridgeUtils.createHolder(policy);
   }

   /**
    * Job scheduling role: primary supplies system services and component names, and secondary is
    * the logger that scheduleJob, cancel and the plant methods write to.
    */
   public DelegateHolder(Context context, String tag) {
      this.kind = 16;
      this.primary = context;
      this.secondary = new JobCat(tag, true);
   }

   public DelegateHolder(StateHolderBase holder, HashMap first, HashMap second) {
      this.kind = 1;
      this.primary = holder;
      this.secondary = first;
   }

   /**
    * ConfigSource2 resolves the reflective methods for the repeated field; primary keeps the
    * element type, taken from the return type of the indexed getter.
    */
   public DelegateHolder(Class messageClass, String fieldName, Class builderClass) {
      this.kind = 13;
      ConfigSource2 accessor = new ConfigSource2(messageClass, fieldName, builderClass);
      this.primary = accessor.getRepeatedMethod.getReturnType();
      this.secondary = accessor;
   }

   public DelegateHolder(final Map dispatchers) {
      this.kind = 22;
      Objects.requireNonNull(dispatchers);
      this.primary = dispatchers;
      // For a fully qualified name, looks up the value of the most specific matching key in the
      // map kept in primary.
      Function1<kotlin.reflect.jvm.internal.impl.name.FqName, Object> collector = fqName -> kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt.findValueForMostSpecificFqname(fqName, (Map)this.primary);
      // Memoizes the lookup, including null results, so each name is resolved against the map only
      // once.
      this.secondary = (new kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager("Java nullability annotation states")).createMemoizedFunctionWithNullableValues(collector);
   }

   /**
    * Kind 2 leaves both slots null; 5 sets a rejecting placeholder session and an atomic empty
    * callback list; 10 puts an empty ArrayList in secondary; any other kind gets a LinkedHashMap
    * and a SubscriptionRegistry.
    */
   public DelegateHolder(byte kind) {
      this.kind = kind;
      switch(kind) {
      case 2:
         return;
      case 5:
         // CameraX's interop session callbacks (camera-camera2 1.6.1 CameraInteropStateCallbackRepository's
         // CaptureSessionStateCallbacks): a placeholder session and the callbacks in an atomic reference.
         this.primary = new RejectOperationCameraCaptureSession();
         // Starts empty; each notify method iterates whatever list the reference holds at the
         // moment it runs.
         this.secondary = AtomicFU.atomic(CollectionsKt.emptyList());
         break;
      case 10:
         this.secondary = new ArrayList();
         break;
      default:
         this.primary = new LinkedHashMap();
         this.secondary = new SubscriptionRegistry();
      }

   }

   /**
    * Maps a backend name to a new CctBackendFactory instance, reading the name-to-class table from
    * service metadata on the first call and caching it in secondary.
    */
   public CctBackendFactory loadBackend(String name) {
      Map backends = (Map)this.secondary;
      // Null means the table was never read; on failure an empty map is cached, so later calls
      // skip the package lookup and return null.
      if (backends == null) {
         Context context = (Context)this.primary;
         BaseBundle metadata;
         try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
               Log.w("BackendRegistry", "Context has no PackageManager.");
               metadata = null;
            } else {
               // The metadata of the TransportBackendDiscovery service component holds the backend
               // declarations read below.
               ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
               if (serviceInfo != null) {
                  metadata = serviceInfo.metaData;
               } else {
                  Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                  metadata = null;
               }
            }
         } catch (PackageManager.NameNotFoundException e) {
            Log.w("BackendRegistry", "Application info not found.");
            metadata = null;
         }

         if (metadata == null) {
            Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
            backends = Collections.emptyMap();
         } else {
            HashMap backendNames = new HashMap();
            for (String key : metadata.keySet()) {
               Object value = metadata.get(key);
               // Only string values under keys beginning with backend: count; the key minus that
               // 8-character prefix is the class name. For example, key backend:a.B with value
               // "cct, alt" maps both cct and alt to a.B.
               if (value instanceof String && key.startsWith("backend:")) {
                  // Limit -1 keeps trailing empty pieces, and the empty check below drops them, so
                  // "cct," yields only cct.
                  String[] entries = ((String)value).split(",", -1);
                  for (String entry : entries) {
                     String trimmed = entry.trim();
                     if (!trimmed.isEmpty()) {
                        // A backend name declared under two keys keeps whichever class is put
                        // last.
                        backendNames.put(trimmed, key.substring(8));
                     }
                  }
               }
            }
            backends = backendNames;
         }

         this.secondary = backends;
      }

      // A name missing from the table returns null without any reflection.
      String className = (String)backends.get(name);
      if (className == null) {
         return null;
      } else {
         // Each reflection failure is logged and yields null instead of propagating.
         try {
            Class backendClass = Class.forName(className);
            // Needs a no-argument constructor; asSubclass throws ClassCastException, which none of
            // these catches handle, if the class is not a CctBackendFactory.
            return (CctBackendFactory)backendClass.asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
         } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
         } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
         } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
         } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
         } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
         }
         return null;
      }
   }

   /**
    * Reads the current value of the state flow set up by the LayoutNode constructor.
    */
   public MeasurePolicy resolveValue() {
      return (MeasurePolicy)((MutableStateFlow)this.secondary).getValue();
   }

   /**
    * A pending JobInfo matches only when its id equals the request's job id; an inexact job then
    * counts as scheduled, while an exact one also needs PendingIntent.getService to return an
    * intent for the alarm service with that job id.
    */
   public boolean isJobScheduled(JobInfo jobInfo, JobRequest request) {
      if (jobInfo != null) {
         int id = jobInfo.getId();
         int jobId = request.getJobId();
         if (id == jobId) {
            if (!request.isExact()) {
               return true;
            } else {
               Context context = (Context)this.primary;
               return PendingIntent.getService(context, jobId, PlatformAlarmServiceExact.createIntent(context, jobId, null), 603979776) != null;
            }
         }
      }

      return false;
   }

   /**
    * Delegates to the cache built in the factory constructor.
    */
   @Override
   public KSerializer get(KClass type) {
      return ((kotlinx.serialization.internal.SerializerCache)this.secondary).get(type);
   }

   /**
    * No active network or no capabilities reports none; transports are tested in the order wifi,
    * ethernet, cellular, so a network with several reports the first match and one with none of
    * them reports unknown.
    */
   @Override
   public String retrieveNetworkAccessState() {
      ConnectivityManager connectivityManager = (ConnectivityManager)this.primary;
      Network activeNetwork = connectivityManager.getActiveNetwork();
      NetworkCapabilities capabilities;
      if (activeNetwork != null) {
         capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
      } else {
         capabilities = null;
      }

      if (capabilities == null) {
         return "none";
      } else if (capabilities.hasTransport(1)) {
         return "wifi";
      } else if (capabilities.hasTransport(3)) {
         return "ethernet";
      } else {
         return capabilities.hasTransport(0) ? "cellular" : "unknown";
      }
   }

   /**
    * Each notify method hands the placeholder session in primary, not a real session, to every
    * callback in the current list.
    */
   public void notifyClosed(String id) {
      for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>)((AtomicRef)this.secondary).getValue()) {
         callback.onClosed((RejectOperationCameraCaptureSession)this.primary);
      }
   }

   /**
    * Registers the callback built in the constructor, so the wrapped listener hears default
    * network changes.
    */
   @Override
   public void registerForNetworkChanges() {
      ((ConnectivityManager)this.primary).registerDefaultNetworkCallback((NetworkAvailabilityCallback)this.secondary);
   }

   public void notifyConfigureFailed(String id) {
      for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>)((AtomicRef)this.secondary).getValue()) {
         callback.onConfigureFailed((RejectOperationCameraCaptureSession)this.primary);
      }
   }

   public void notifyConfigured(String id) {
      for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>)((AtomicRef)this.secondary).getValue()) {
         callback.onConfigured((RejectOperationCameraCaptureSession)this.primary);
      }
   }

   /**
    * Reports the failure to the producer listener, marks this as the ultimate producer with
    * success false and tags the origin as network/default, all before the consumer is failed last.
    */
   public void onFetchError(Exception error) {
      FetchState fetchDelegate = (FetchState)this.primary;
      ProducerContext producerContext = fetchDelegate.getContext();
      producerContext.getProducerListener().onProducerFinishWithFailure(producerContext, "NetworkFetchProducer", error, null);
      producerContext = fetchDelegate.getContext();
      producerContext.getProducerListener().onUltimateProducerReached(producerContext, "NetworkFetchProducer", false);
      fetchDelegate.getContext().putOriginExtra("network", "default");
      fetchDelegate.getConsumer().onFailure(error);
   }

   /**
    * Submits the JobInfo and returns the scheduler's result code; the plant methods treat 1 as
    * success and -123 as a request to retry unpersisted.
    */
   public int scheduleJob(JobInfo jobInfo) {
      JobCat logger = (JobCat)this.secondary;
      JobScheduler jobScheduler = (JobScheduler)((Context)this.primary).getSystemService("jobscheduler");
      // A missing JobScheduler service becomes JobProxyIllegalStateException.
      if (jobScheduler == null) {
         throw new JobProxyIllegalStateException("JobScheduler is null");
      } else {
         try {
            return jobScheduler.schedule(jobInfo);
         } catch (NullPointerException e) {
            logger.e(e);
            throw new JobProxyIllegalStateException(e);
         } catch (IllegalArgumentException e) {
            logger.e(e);
            String message = e.getMessage();
            // -123 tells the caller to retry without persistence
            if (message != null && message.contains("RECEIVE_BOOT_COMPLETED")) {
               return -123;
            }

            // An unknown service component is rewrapped as well; any other
            // IllegalArgumentException is rethrown unchanged after logging.
            if (message != null && message.contains("No such service ComponentInfo")) {
               throw new JobProxyIllegalStateException(e);
            }

            throw e;
         }
      }
   }

   // Exact jobs also get a far-future exact alarm
   public JobInfo.Builder scheduleExactAlarm(JobRequest request, JobInfo.Builder builder){
      // Inexact requests get the builder back untouched.
      if(request.isExact()) {
         Context context = (Context)this.primary;
         Intent intent = PlatformAlarmServiceExact.createIntent(context, request.getJobId(), request.getTransientExtras());
         // The request code is the job id, matching the lookup in isJobScheduled; extras do not
         // take part in PendingIntent matching, so that lookup finds this intent even though it
         // passes null extras.
         PendingIntent pendingIntent = PendingIntent.getService(context, request.getJobId(), intent, 201326592);
         // 1000 * 60 * 60 * 24 is 86,400,000 and still fits in an int; the long factor makes the
         // final product 86,400,000,000 ms, that is 1000 days.
         long jobDurationMillis = 1000 * 60 * 60 * 24 * (long) 1000;
         long triggerAt = System.currentTimeMillis() + jobDurationMillis;
         ((AlarmManager) context.getSystemService("alarm")).setExact(1, triggerAt, pendingIntent);
      }
      return builder;
   }

   /**
    * Builds the map on first use; annotations are keyed by annotationType, so a second annotation
    * of the same type replaces the first.
    */
   public void putAnnotation(Annotation annotation) {
      Map annotations = (HashMap)this.secondary;
      if (annotations == null) {
         annotations = new HashMap();
         this.secondary = annotations;
      }

      annotations.put(annotation.annotationType(), annotation);
   }

   /**
    * Empty sets are ignored; otherwise the callback receives the factory's full current device
    * list, not only the cameras that were added.
    */
   @Override
   public void notifyAdded(Set cameras) {
      if (!cameras.isEmpty()) {
         ((Function1)this.primary).invoke(((com.jalderix.nitro.camera.HybridCameraDeviceFactory)this.secondary).getCameraDevices());
      }

   }

   /**
    * Reads the field through the builder-side getter that ConfigSource2 resolved.
    */
   @Override
   public Object getValue2(GeneratedMessageV3.Builder builder) {
      return ConfigSource2.invokeOrDie(((ConfigSource2)this.secondary).getMethodBuilder, builder, new Object[0]);
   }

   @Override
   public void cancel() {
      // compareAndSet(0, 1) moves the counter to 1 on the first cancel, so the callable runs only
      // once.
      if (((AtomicInt)this.secondary).compareAndSet(0, 1)) {
         ((DispatchingCallable)this.primary).invoke();
      }

   }

   /**
    * Repeated fields have no presence, so both presence checks throw instead of answering.
    */
   @Override
   public boolean has(GeneratedMessageV3.Builder builder) {
      throw new UnsupportedOperationException("hasField() called on a repeated field.");
   }

   /**
    * Returns the whole repeated field through the message getter; getRaw returns the same value.
    */
   @Override
   public Object getMessageValue(GeneratedMessageV3 message) {
      return ConfigSource2.invokeOrDie(((ConfigSource2)this.secondary).getMethod, message, new Object[0]);
   }

   @Override
   public boolean isSet(GeneratedMessageV3 message) {
      throw new UnsupportedOperationException("hasField() called on a repeated field.");
   }

   /**
    * Target 2 failing with a CancellationException is logged at debug level only; any other
    * failure is a warning that names the target through ResourceEventParser.captureModesToString.
    */
   @Override
   public void onFailure(Throwable error) {
      switch(kind) {
      default:
         int target = ((OutConfig)this.primary).getTargets();
         if (target == 2 && error instanceof CancellationException) {
            androidx.camera.core.Logger.d("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
         } else {
            androidx.camera.core.Logger.w("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + ResourceEventParser.captureModesToString(target), error);
         }
      }
   }

   /**
    * This accessor handles non-message elements, so both builder factories throw.
    */
   @Override
   public Message.Builder newBuilderFor(GeneratedMessageV3.Builder builder) {
      throw new UnsupportedOperationException("getFieldBuilder() called on a non-Message type.");
   }

   /**
    * Moves to the callback executor of the HttpCallExecutor before the delegate sees the error, so
    * the handler runs on that executor.
    */
   @Override
   public void onFailure(retrofit2.Call call, Throwable error) {
      Executor executor = ((HttpCallExecutor)this.secondary).callbackExecutor;
      retrofit2.Callback handler = (retrofit2.Callback)this.primary;
      Runnable command = new DispatchTask(this, handler, error);
      executor.execute(command);
   }

   @Override
   public Object getRaw(GeneratedMessageV3 message) {
      return this.getMessageValue(message);
   }

   @Override
   public void notifyRemoved(Set cameras) {
      if (!cameras.isEmpty()) {
         ((Function1)this.primary).invoke(((com.jalderix.nitro.camera.HybridCameraDeviceFactory)this.secondary).getCameraDevices());
      }

   }

   /**
    * Same hand-off as onFailure; the DispatchTask is built with kind 22 to carry the response.
    */
   @Override
   public void onResponse(retrofit2.Call call, retrofit2.Response response) {
      Executor executor = ((HttpCallExecutor)this.secondary).callbackExecutor;
      retrofit2.Callback handler = (retrofit2.Callback)this.primary;
      Runnable command = new DispatchTask(this, handler, response, (byte)22);
      executor.execute(command);
   }

   /**
    * Appends one element through the add method; it does not replace an existing element.
    */
   @Override
   public void setValue(GeneratedMessageV3.Builder builder, Object value) {
      ConfigSource2.invokeOrDie(((ConfigSource2)this.secondary).addRepeatedMethod, builder, new Object[]{value});
   }

   /**
    * Unboxes the Integer returned by the method ConfigSource2 stores as getCountMethod.
    */
   @Override
   public int getSerializedSize(GeneratedMessageV3 message) {
      return (Integer)ConfigSource2.invokeOrDie(((ConfigSource2)this.secondary).getCountMethod, message, new Object[0]);
   }

   /**
    * Wraps the helper from the delegate factory in secondary in a PrePackagedCopyOpenHelper that
    * copies from the file in primary, passing the callback's schema version.
    */
   @Override
   public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration config) {
      File file = (File)this.primary;
      return new PrePackagedCopyOpenHelper(config.context, null, file, null, config.callback.version, ((SupportSQLiteOpenHelper.Factory)this.secondary).create(config));
   }

   /**
    * Clears the field first, then appends each element in list order, so the field ends with
    * exactly the list's contents; values must be a List.
    */
   @Override
   public void setValueAt(GeneratedMessageV3.Builder builder, Object values) {
      ConfigSource2.invokeOrDie(((ConfigSource2)this.secondary).clearMethod, builder, new Object[0]);
      for (Object value : (List)values) {
         this.setValue(builder, value);
      }
   }

   @Override
   public Message.Builder newBuilder() {
      throw new UnsupportedOperationException("newBuilderForField() called on a non-Message type.");
   }

   /**
    * Indexed read through the element getter; range checking is left to that method.
    */
   @Override
   public Object getRepeatedValue(GeneratedMessageV3 message, int index) {
      return ConfigSource2.invokeOrDie(((ConfigSource2)this.secondary).getRepeatedMethod, message, new Object[]{index});
   }

   /**
    * UNMETERED and NOT_ROAMING share one code, and METERED gets the same code as CONNECTED; any
    * other value goes to PreconditionHelpers.throwIllegalState.
    */
   public int toPlatformNetworkType(JobRequest.NetworkType networkType) {
      switch(networkType) {
      case ANY:
         return 0;
      case CONNECTED:
         return 1;
      case UNMETERED:
      case NOT_ROAMING:
         return 2;
      case METERED:
         return 1;
      default:
         PreconditionHelpers.throwIllegalState("not implemented");
         return 0;
      }
   }

   @Override
   public void plantOneOff(JobRequest request) {
      // The window from getStartMs to getEndMs becomes the minimum latency and override deadline
      // of the job.
      long startMs = JobProxy.Common.getStartMs(request);
      long endMs = JobProxy.Common.getEndMs(request, true);
      int result = this.scheduleJob(this.buildJobInfo(request, true).setMinimumLatency(startMs).setOverrideDeadline(endMs).build());
      // The first attempt asks for persistence; on -123 the job is rebuilt unpersisted and
      // submitted again, and that second result decides the logged status.
      if (result == -123) {
         result = this.scheduleJob(this.buildJobInfo(request, false).setMinimumLatency(startMs).setOverrideDeadline(endMs).build());
      }

      JobCat logger = (JobCat)this.secondary;
      String status;
      if (result == 1) {
         status = "success";
      } else {
         status = "failure";
      }

      // The logged end uses getEndMs with false, which can differ from the deadline passed to the
      // scheduler.
      logger.d("Schedule one-off jobInfo %s, %s, start %s, end %s (from now), reschedule count %d", status, request, JobUtil.timeToString(startMs), JobUtil.timeToString(JobProxy.Common.getEndMs(request, false)), JobProxy.Common.getRescheduleCount(request));
   }

   /**
    * Disconnects go to the adapter in primary, while the three reconnection callbacks below go to
    * the listener in secondary.
    */
   @Override
   public void onDisconnect(DisconnectReason reason) {
      ((TaggedAdapter)this.primary).onDisconnect(reason);
   }

   /**
    * Errors pass straight to the downstream observer in secondary, as successes do in onSuccess.
    */
   @Override
   public void onError(Throwable error) {
      ((SingleObserver)this.secondary).onError(error);
   }

   /**
    * A failed HTTP call fails the web socket in primary with no response attached.
    */
   public void onFailure(Call call, IOException e) {
      ((okhttp3.internal.ws.RealWebSocket)this.primary).failWebSocket(e, null);
   }

   @Override
   public void onReaderReconnectFailed(Reader reader) {
      ((ReaderReconnectionListener)this.secondary).onReaderReconnectFailed(reader);
   }

   @Override
   public void onReaderReconnectStarted(Reader reader, Cancelable cancelable, DisconnectReason disconnectReason) {
      ((ReaderReconnectionListener)this.secondary).onReaderReconnectStarted(reader, cancelable, disconnectReason);
   }

   @Override
   public void onReaderReconnectSucceeded(Reader reader) {
      ((ReaderReconnectionListener)this.secondary).onReaderReconnectSucceeded(reader);
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // replace swaps in the new disposable without disposing the one it overwrites.
      DisposableHelper.replace((AtomicReference)this.primary, disposable);
   }

   @Override
   public void onSuccess(Object result) {
      switch(kind) {
      default:
         ((SingleObserver)this.secondary).onSuccess(result);
      }
   }

   /**
    * Converts a direction into start and end points inside the box, then resolves the color stops
    * in secondary against the length of that line.
    */
   @Override
   public Shader getShader(float width, float height) {
      com.facebook.react.uimanager.style.LinearGradient.Direction gradient = (com.facebook.react.uimanager.style.LinearGradient.Direction)this.primary;
      double angle;
      // Explicit angles are used as given; keywords derive an angle from the box's aspect ratio so
      // the line runs toward a corner.
      if (gradient instanceof com.facebook.react.uimanager.style.LinearGradient.Direction.Angle) {
         angle = ((com.facebook.react.uimanager.style.LinearGradient.Direction.Angle)gradient).getAngle();
      } else {
         if (!(gradient instanceof com.facebook.react.uimanager.style.LinearGradient.Direction.Keyword)) {
            Unreachable.noWhenBranchMatched();
            return null;
         }

         com.facebook.react.uimanager.style.LinearGradient.Direction.KeywordType keywordType = ((com.facebook.react.uimanager.style.LinearGradient.Direction.Keyword)gradient).getKeyword();
         switch(keywordType) {
         case TO_TOP_RIGHT:
            // For a 100 by 100 box atan(1) is 45 degrees, so the four keywords give 45, 135, 315
            // and 225 respectively.
            angle = 90.0D - Math.toDegrees(Math.atan((double)width / (double)height));
            break;
         case TO_BOTTOM_RIGHT:
            angle = Math.toDegrees(Math.atan((double)width / (double)height)) + 90.0D;
            break;
         case TO_TOP_LEFT:
            angle = Math.toDegrees(Math.atan((double)width / (double)height)) + 270.0D;
            break;
         case TO_BOTTOM_LEFT:
            angle = Math.toDegrees(Math.atan((double)height / (double)width)) + 180.0D;
            break;
         default:
            Unreachable.noWhenBranchMatched();
            return null;
         }
      }

      // The remainder keeps the sign of the angle, so -90 gives -90 and is lifted to 270, and 450
      // becomes 90.
      double normalizedAngle = angle % 360.0D;
      if (normalizedAngle < 0.0D) {
         normalizedAngle += 360.0D;
      }

      float[] start;
      float[] end;
      // Multiples of 90 use edge points directly, which avoids the infinite or zero slopes the
      // general formula would hit; 0 runs from bottom to top and 90 from left to right.
      if (normalizedAngle == 0.0D) {
         start = new float[]{0.0F, height};
         end = new float[]{0.0F, 0.0F};
      } else if (normalizedAngle == 90.0D) {
         start = new float[]{0.0F, 0.0F};
         end = new float[]{width, 0.0F};
      } else if (normalizedAngle == 180.0D) {
         start = new float[]{0.0F, 0.0F};
         end = new float[]{0.0F, height};
      } else if (normalizedAngle == 270.0D) {
         start = new float[]{width, 0.0F};
         end = new float[]{0.0F, 0.0F};
      } else {
         // slope belongs to the gradient line in y-up coordinates centred on the box; the
         // perpendicular through the chosen corner meets it at the offset point.
         float slope = (float)Math.tan(Math.toRadians(90.0D - normalizedAngle));
         float perpendicularSlope = -1.0F / slope;
         float halfHeight = height / 2.0F;
         float halfWidth = width / 2.0F;
         float[] corner;
         // Picks the corner the line heads toward, for example the top-right corner in y-up terms
         // for angles under 90.
         if (normalizedAngle < 90.0D) {
            corner = new float[]{halfWidth, halfHeight};
         } else if (normalizedAngle < 180.0D) {
            corner = new float[]{halfWidth, -halfHeight};
         } else if (normalizedAngle < 270.0D) {
            corner = new float[]{-halfWidth, -halfHeight};
         } else {
            corner = new float[]{-halfWidth, halfHeight};
         }

         // For 100 by 100 at 45 degrees: slope 1, perpendicular -1, corner (50, 50), intercept
         // 100, offsetX 50, offsetY 50, giving end (100, 0) and start (0, 100).
         float intercept = corner[1] - corner[0] * perpendicularSlope;
         float offsetX = intercept / (slope - perpendicularSlope);
         float offsetY = perpendicularSlope * offsetX + intercept;
         // Subtracting offsetY from halfHeight turns the y-up offset back into screen coordinates.
         end = new float[]{halfWidth + offsetX, halfHeight - offsetY};
         start = new float[]{halfWidth - offsetX, halfHeight + offsetY};
      }

      float deltaX = end[0] - start[0];
      float deltaY = end[1] - start[1];
      // The distance from start to end is what ColorStopUtils resolves the stop positions against.
      float gradientLength = (float)Math.sqrt(deltaY * deltaY + deltaX * deltaX);
      List colorStops = ColorStopUtils.INSTANCE.getFixedColorStops((List)this.secondary, gradientLength);
      int[] colors = new int[colorStops.size()];
      float[] positions = new float[colorStops.size()];
      int index = 0;

      for (Object item : colorStops) {
         int nextIndex = index + 1;
         // A negative index means the counter overflowed int.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         ProcessedColorStop colorStop = (ProcessedColorStop)item;
         Integer color = colorStop.getColor();
         Float position = colorStop.getPosition();
         // A stop missing its color or position leaves zero at its slot in both arrays.
         if (color != null && position != null) {
            colors[index] = color;
            positions[index] = position;
         }

         index = nextIndex;
      }

      // CLAMP repeats the end colors beyond the start and end points.
      return new LinearGradient(start[0], start[1], end[0], end[1], colors, positions, Shader.TileMode.CLAMP);
   }

   @Override
   public void plantPeriodicFlexSupport(JobRequest request) {
      // Submitted as a one-shot job with latency from getStartMsSupportFlex and a deadline equal
      // to the interval, not as a platform periodic job, with the same -123 retry.
      long startMs = JobProxy.Common.getStartMsSupportFlex(request);
      long endMs = request.getIntervalMs();
      int result = this.scheduleJob(this.buildJobInfo(request, true).setMinimumLatency(startMs).setOverrideDeadline(endMs).build());
      if (result == -123) {
         result = this.scheduleJob(this.buildJobInfo(request, false).setMinimumLatency(startMs).setOverrideDeadline(endMs).build());
      }

      JobCat logger = (JobCat)this.secondary;
      String status;
      if (result == 1) {
         status = "success";
      } else {
         status = "failure";
      }

      logger.d("Schedule periodic (flex support) jobInfo %s, %s, start %s, end %s, flex %s", status, request, JobUtil.timeToString(startMs), JobUtil.timeToString(endMs), JobUtil.timeToString(request.getFlexMs()));
   }

   /**
    * Copies secondary into an unmodifiable map so later changes to the HashMap do not reach the
    * ExecutionStateHolder; null gives an empty map.
    */
   public ExecutionStateHolder toRequest() {
      Map values = Collections.emptyMap();
      HashMap stored = (HashMap)this.secondary;
      if (stored != null) {
         values = Collections.unmodifiableMap(new HashMap(stored));
      }

      return new ExecutionStateHolder((String)this.primary, values);
   }

   @Override
   public void plantPeriodic(JobRequest request) {
      long interval = request.getIntervalMs();
      long flex = request.getFlexMs();
      // applyPeriodic sets the interval on the builder; flex appears in the log message.
      int result = this.scheduleJob(this.applyPeriodic(this.buildJobInfo(request, true), interval, flex).build());
      if (result == -123) {
         result = this.scheduleJob(this.applyPeriodic(this.buildJobInfo(request, false), interval, flex).build());
      }

      ((JobCat)this.secondary).d("Schedule periodic jobInfo %s, %s, interval %s, flex %s", result == 1 ? "success" : "failure", request, JobUtil.timeToString(interval), JobUtil.timeToString(flex));
   }

   @Override
   public void cancel(int jobId) {
      Context context = (Context)this.primary;
      // Scheduler failures are logged, not thrown, so the alarm cancel below still runs.
      try {
         ((JobScheduler)context.getSystemService("jobscheduler")).cancel(jobId);
      } catch (Exception e) {
         ((JobCat)this.secondary).e(e);
      }

      AppUtils2.INSTANCE.cancelAlarmIntent(context, jobId, null);
   }

   @Override
   public boolean hasNetworkConnection() {
      // Any active network counts, without checking its capabilities.
      return ((ConnectivityManager)this.primary).getActiveNetwork() != null;
   }

   @Override
   public boolean isPlatformJobScheduled(JobRequest request) {
      List<JobInfo> pendingJobs;
      try {
         // A failure fetching pending jobs counts as not scheduled; otherwise one pending job
         // matched by isJobScheduled is enough.
         pendingJobs = ((JobScheduler)((Context)this.primary).getSystemService("jobscheduler")).getAllPendingJobs();
      } catch (Exception e) {
         ((JobCat)this.secondary).e(e);
         return false;
      }

      if (pendingJobs != null && !pendingJobs.isEmpty()) {
         for (JobInfo jobInfo : pendingJobs) {
            if (this.isJobScheduled(jobInfo, request)) {
               return true;
            }
         }
      }

      return false;
   }

   public JobInfo.Builder buildJobInfo(JobRequest request, boolean persisted) {
      Context context = (Context)this.primary;
      JobInfo.Builder builder = new JobInfo.Builder(request.getJobId(), new ComponentName(context, PlatformJobService.class));
      // Charging, idle and network constraints are copied straight from the request.
      JobInfo.Builder configured = builder.setRequiresCharging(request.requiresCharging()).setRequiresDeviceIdle(request.requiresDeviceIdle()).setRequiredNetworkType(this.toPlatformNetworkType(request.requiredNetworkType()));
      boolean persist;
      // Persistence needs all three: the caller asked for it, the job is inexact, and the app
      // holds the boot permission; the -123 retry path passes false.
      if (persisted && !request.isExact() && JobUtil.hasBootPermission(context)) {
         persist = true;
      } else {
         persist = false;
      }

      // Schedule an exact alarm if the job is exact
      JobInfo.Builder result = configured.setPersisted(persist);
      result = this.scheduleExactAlarm(request, configured);
      return result;
   }

   public JobInfo.Builder applyPeriodic(JobInfo.Builder builder, long interval, long flex) {
      // Returns the same builder after setPeriodic with only the interval.
      return builder.setPeriodic(interval);
   }
}
