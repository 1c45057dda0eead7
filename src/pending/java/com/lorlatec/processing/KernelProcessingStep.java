/*
 * Step that runs a nested workflow with its own configuration, passing through setup, storage,
 * verification and completion steps in that order.
 */
package com.lorlatec.processing;

import com.lorlatec.completion.CompletionStep;
import com.lorlatec.configuration.KernelProcessingConfiguration;
import com.lorlatec.setup.SetupStep;
import com.lorlatec.storage.StorageStep;
import com.lorlatec.task.Task;
import com.lorlatec.verification.VerificationStep;
import com.lorlatec.workflow.Pipeline;
import com.lorlatec.workflow.Step;
import com.lorlatec.workflow.WorkflowContext;

import org.jetbrains.annotations.NotNull;

public final class KernelProcessingStep implements Step {
   @NotNull
   private final KernelProcessingConfiguration configuration;

   @Override
   public void process(@NotNull WorkflowContext context) {
      // Fresh step objects are built on every call, so each run gets its own instances; their
      // order in the chain is the order the subflow runs them.
      context.runSubflow(this.configuration, new Pipeline().then((Step)(new SetupStep())).then((Step)(new StorageStep())).then((Step)(new VerificationStep())).then((Step)(new CompletionStep())));
   }

   @Override
   public final void execute(@NotNull Task task, @NotNull Object context) {
      Step.Runner.execute(this, task, (WorkflowContext)context);
   }

   private KernelProcessingStep(@NotNull KernelProcessingConfiguration kernelProcessingConfiguration) {
      super();
      this.configuration = kernelProcessingConfiguration;
   }

   public KernelProcessingStep() {
      // Each step built this way gets its own new configuration.
      this(new KernelProcessingConfiguration());
   }
}
