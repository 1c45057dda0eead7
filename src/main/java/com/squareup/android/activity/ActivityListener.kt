package com.squareup.android.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList
import java.util.Optional
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ActivityScopeHolder
import unnamed.CrossDataSource
import unnamed.ScopeContext
import unnamed.NoOpActivityLifecycleCallbacks
import unnamed.ScopeListener
import unnamed.SwitchingCollector
import unnamed.createScope

class ActivityListener(
  private val application: Application,
  private val scopeHolder: ActivityScopeHolder,
) : NoOpActivityLifecycleCallbacks(),
  CrossDataSource,
  ScopeListener {

  /** The thread the listener's readers are confined to: the holder it mirrors the resumed activity into. */
  val threadEnforcer: ActivityScopeHolder get() = scopeHolder

  /** Class name of the resumedActivity, safe to read from any thread, see onActivityPaused/Resumed. */
  @Volatile var resumedActivityName: String? = null

  /** Currently resumed activity. */
  var resumedActivity: Activity? = null

  /** The list of activities in back stack. */
  val activityStack = LinkedList<Activity>()

  /**
   * The current resumed Activity, wrapped in an [Optional] to allow a nonnull StateFlow.
   */
  val resumedActivityFlow = MutableStateFlow<Optional<Activity>>(Optional.empty())

  /** The Activity on top of the backstack. */
  val topActivityFlow = MutableStateFlow<Optional<Activity>>(Optional.empty())

  val isForegroundFlow = MutableStateFlow(false)

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    // Appended at the end, so the last element is always the most recently created activity still
    // alive.
    activityStack += activity
    topActivityFlow.value = Optional.of(activity)
  }

  override fun onActivityDestroyed(activity: Activity) {
    activityStack -= activity

    if (activityStack.isEmpty()) {
      topActivityFlow.value = Optional.empty()
    } else {
      // The top falls back to the latest-created activity that remains after removal.
      topActivityFlow.value = Optional.of(activityStack.last)
    }
  }

  override fun onActivityPaused(activity: Activity) {
    // Only clears when the paused activity is the one recorded as resumed, so a late pause of
    // another activity keeps the current one.
    if (resumedActivity == activity) {
      resumedActivity = null
      resumedActivityName = null
      resumedActivityFlow.value = Optional.empty()
    }
  }

  override fun onActivityResumed(activity: Activity) {
    // An activity resumed without a recorded create callback is recorded as created first.
    if (!activityStack.contains(activity)) {
      onActivityCreated(activity, null)
    }

    resumedActivity = activity
    // Written alongside resumedActivity so threads reading the volatile name see the same
    // activity.
    resumedActivityName = activity.javaClass.name
    resumedActivityFlow.value = Optional.of(activity)
  }

  override fun onEnterScope(scope: ScopeContext) {
    // Mirrors every resumed-activity value into scopeHolder until the scope is cancelled.
    scope.createScope(EmptyCoroutineContext).launch {
      resumedActivityFlow.collect { scopeHolder.resumedActivityFlow.value = it }
    }
    // The app is in the foreground while an activity is resumed.
    scope.createScope(EmptyCoroutineContext).launch {
      resumedActivityFlow.collect(SwitchingCollector(0, this@ActivityListener))
    }

    // Registered on scope entry and removed on exit, so callbacks follow the scope's lifetime.
    application.registerActivityLifecycleCallbacks(this)
  }

  override fun onExitScope() {
    application.unregisterActivityLifecycleCallbacks(this)
  }
}
