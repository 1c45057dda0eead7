/*
 * Pipeline step that sets three boolean fields of the shared processing data, K, L and M, to false
 * and then hands control to the next step.
 */
package com.lorlatec.flags;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.task.Task;
import com.lorlatec.workflow.Step;
import com.lorlatec.workflow.WorkflowContext;

import org.jetbrains.annotations.NotNull;

public final class ResetFlagsStep implements Step {
   @Override
   public final void process(@NotNull WorkflowContext context) {
      ProcessingData data = context.getData();
      data.K = false;
      data.L = false;
      data.M = false;
      context.next();
   }

   @Override
   public final void execute(@NotNull Task task, @NotNull Object context) {
      // Throws ClassCastException if the context object is not a WorkflowContext.
      Step.Runner.execute(this, task, (WorkflowContext)context);
   }
}
