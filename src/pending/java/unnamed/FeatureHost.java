/*
 * Declares a host that looks up named features, keeps a store, binds a session, registers keyed
 * callbacks and per-name policies, and creates named plain or scheduled executors.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function1;

public interface FeatureHost extends HostComponent {
    void bindSession(UUID sessionId);

    Feature getFeature(String str);

    Map getFeatures();

    Scheduler5 getStore();

    void registerCallback(String key, Function1 function1);

    ExecutorService newExecutor(String str);

    ScheduledExecutorService newScheduledExecutor(String str);

    void release(String str);

    void setObserver(FeatureObserver observer);

    void setPolicy(String str, FeaturePolicy policy);
}
