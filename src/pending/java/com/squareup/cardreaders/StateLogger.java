package com.squareup.cardreaders;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AnalyticsContext;
import unnamed.SafeToStringable;

/**
 * Logs the states that a workflow renders.
 */
public final class StateLogger {
   public final AnalyticsContext stateStore;
   public final String name;
   public final CardreaderIdentifier sink;
   public final Integer renderId;
   public String tag;

   public StateLogger(AnalyticsContext stateStore, String name, CardreaderIdentifier sink, Integer renderId) {
      this.stateStore = stateStore;
      this.name = name;
      this.sink = sink;
      this.renderId = renderId;
   }

   /**
    * Only states that implement SafeToStringable are logged. Other states, and null, are skipped
    * silently, so a new state type must implement it to show up in the log.
    */
   public final void onRendered(Object state) {
      Function1<SafeToStringable, Unit> block = new StateLogger$onRendered$1(this);
      SafeToStringable loggable;
      if (state instanceof SafeToStringable) {
         loggable = (SafeToStringable) state;
      } else {
         loggable = null;
      }

      if (loggable != null) {
         block.invoke(loggable);
      }

   }
}
