/*
 * Gives each created activity a fresh ArrayDeque in the shared eventStore.scopeMap. It then
 * replaces that activity's window callback with a TouchInterceptingCallback that wraps the old
 * callback and a TouchEventFilter built over the same store and deque. onActivityDestroyed removes
 * the entry under the same key, and the other lifecycle callbacks do nothing.
 */
package com.squareup.log.touch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import java.util.ArrayDeque;
import java.util.Map;

import unnamed.LifecycleCallbackScope;
import unnamed.TouchInterceptingCallback;

/**
 * Keeps a queue of recent touch events for every live activity, keyed by class name and identity.
 */
public final class ActivityTouchTracker implements Application.ActivityLifecycleCallbacks {

  /**
   * Shared with every TouchEventFilter this tracker creates; its scopeMap holds one deque per live
   * activity.
   */
  public final LifecycleCallbackScope eventStore;

  public ActivityTouchTracker(LifecycleCallbackScope eventStore) {
    this.eventStore = eventStore;
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    ArrayDeque<MotionEvent> recentEventQueue = new ArrayDeque<>();
    Map scopeMap = eventStore.scopeMap;
    // Key example: a MainActivity instance with identity hash 12345 is stored as
    // "…MainActivity-12345". onActivityDestroyed must build the identical string to remove it.
    scopeMap.put(activity.getClass().getName() + "-" + System.identityHashCode(activity),
        recentEventQueue);
    TouchEventFilter function = new TouchEventFilter(eventStore, recentEventQueue);
    // The current callback is read before it is replaced, so the wrapper can keep the previous
    // one.
    Window.Callback currentCallback = activity.getWindow().getCallback();
    activity.getWindow().setCallback(new TouchInterceptingCallback(currentCallback, function));
  }

  @Override public void onActivityDestroyed(Activity activity) {
    Map scopeMap = eventStore.scopeMap;
    scopeMap.remove(activity.getClass().getName() + "-" + System.identityHashCode(activity));
  }

  @Override public void onActivityPaused(Activity activity) {

  }

  @Override public void onActivityResumed(Activity activity) {

  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override public void onActivityStarted(Activity activity) {

  }

  @Override public void onActivityStopped(Activity activity) {

  }
}
