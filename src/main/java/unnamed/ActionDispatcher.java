/*
 * Contract for running workflow handlers under string keys, registering and submitting keyed work,
 * reading the current state and resetting; dispatchDefault forwards to dispatch.
 */
package unnamed;

import com.squareup.workflow1.Workflow;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KType;

public interface ActionDispatcher {
   /**
    * Convenience for callers with no key: passes the empty string as key and forwards every other
    * argument unchanged.
    */
   static Object dispatchDefault(ActionDispatcher dispatcher, Workflow provider, Object props, Function1 handler) {
      return dispatcher.dispatch(provider, props, "", handler);
   }

   Object dispatch(Workflow provider, Object props, String key, Function1 handler);

   EventListener2 currentState();

   Set getKeys();

   void registerHandler(String key, Function2 handler);

   void reset();

   Object submit(String key, KType kind, Object[] args, Function0 block);
}
