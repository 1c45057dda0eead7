package unnamed;

import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReactInstanceSource implements InstanceSupplier {
   public final byte mode;

   public ReactInstanceSource(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object resolve(InitialValueSource task) {
      switch (this.mode) {
         case 0: {
            AtomicInteger counter = ReactHostImpl.v;
            Object result = task.getResult();
            ReactInstance instance;
            if (result != null) {
               instance = ((InstanceHolder)result).instance;
            } else {
               PreconditionHelpers.throwIllegalState("Required value was null.");
               instance = null;
            }

            return instance;
         }
         default: {
            InitialValueSource empty = InitialValueSource.EMPTY;
            InitialValueSource next;
            if (task.isCancelled()) {
               next = InitialValueSource.CANCELLED;
            } else if (task.isFaulted()) {
               next = TaskResults.fromError(task.getError());
            } else {
               next = InitialValueSource.EMPTY;
            }

            return next;
         }
      }
   }
}
