/*
 * Base for constraint controllers bound to one ConstraintTracker: b tells whether a WorkSpec
 * requires the constraint, c tells whether a tracker state leaves it unmet, and d turns tracking
 * into a callback flow.
 */
package androidx.work.impl.constraints.controllers;

import androidx.work.NetworkType;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public abstract class a {
   public final ConstraintTracker a;

   public a(ConstraintTracker tracker) {
      this.a = tracker;
   }

   public int a() {
      return 7;
   }

   public boolean b(WorkSpec workSpec) {
      workSpec.getClass();
      return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
   }

   public boolean c(Object value) {
      NetworkState state = (NetworkState)value;
      state.getClass();
      // A disconnected state, or a connected but unmetered one, counts as unmet.
      return !state.isConnected() || !state.isMetered();
   }

   public final Flow d() {
      return FlowKt.callbackFlow(new ConstraintController$track$1(this, null));
   }
}
