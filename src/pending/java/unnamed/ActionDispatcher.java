package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ActionDispatcher {
   /**
    * Always passes an empty key, so every call through this helper uses that same key.
    */
   static Object dispatchDefault(ActionDispatcher dispatcher, StatefulWorkflowProvider provider, Object props, Function1 handler) {
      return dispatcher.dispatch(provider, props, "", handler);
   }

   Object dispatch(StatefulWorkflowProvider provider, Object props, String key, Function1 handler);

   EventListener2 currentState();

   Set getKeys();

   void registerHandler(String key, Function2 handler);

   void reset();

   Object submit(String key, DescriptorKind kind, Object[] args, Function0 block);
}
