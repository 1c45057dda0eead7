/*
 * Step interface whose helpers dispatch through the Step default and clear the K field before the
 * context proceeds.
 */
package com.s.handlers;

import com.s.callback.Callback;
import com.s.pipeline.Step;
import com.s.pipeline.StepContext;

public interface Handler<Data> extends Step<Data> {

    final class HandlerUtils {
        public static <Data> void dispatch(Handler<Data> handler, Callback<? super StepContext<Data>> callback, StepContext<Data> data) {
            Step.DefaultImpls.dispatch(handler, callback, data);
        }

        public static <Data> void reset(StepContext<Data> data) {
            // Because K is cleared before proceed, a later CardDataStep.execute on the same data
            // takes its skip branch.
            data.getData().K = false;
            boolean flag = data.getData().K;
            data.proceed();
        }
    }
}
