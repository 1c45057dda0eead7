package unnamed;

import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.runtime.internal.bolts.Continuation;
import com.facebook.react.runtime.internal.bolts.Task;

public final class ReactInstanceSource implements Continuation {
   public final byte mode;

   public ReactInstanceSource(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object then(Task task) {
      switch (this.mode) {
         case 0: {
            Object result = task.getResult();
            ReactInstance instance;
            if (result != null) {
               instance = ((ReactInstanceHolder)result).reactInstance;
            } else {
               PreconditionHelpers.throwIllegalState("Required value was null.");
               instance = null;
            }

            return instance;
         }
         default: {
            Task next;
            if (task.isCancelled()) {
               next = Task.cancelled();
            } else if (task.isFaulted()) {
               next = Task.forError(task.getError());
            } else {
               next = Task.forResult(null);
            }

            return next;
         }
      }
   }
}
