/*
 * Logs rendered workflow states: onRendered passes the state to a StateLoggerOnRendered1 block
 * only when the state implements SafeToStringable. Other states, null included, are skipped
 * without logging.
 */
package com.squareup.cardreaders;

import unnamed.AnalyticsContext;
import unnamed.SafeToStringable;

public final class StateLogger {
   public final AnalyticsContext statusStore;
   public final String workflowName;
   public final CardreaderIdentifier connection;
   public final Integer readerId;
   public String tag;

   public StateLogger(AnalyticsContext stateStore, String name, CardreaderIdentifier sink, Integer renderId) {
      this.statusStore = stateStore;
      this.workflowName = name;
      this.connection = sink;
      this.readerId = renderId;
   }

   public final void onRendered(Object state) {
      StateLoggerOnRendered1 block = new StateLoggerOnRendered1(this);
      SafeToStringable loggable;
      // A null state fails instanceof, so it falls through to the skip path and never reaches the
      // block.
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
