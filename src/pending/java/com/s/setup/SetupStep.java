package com.s.setup;

import com.s.observe.StepObserver;
import com.s.pipeline.Pipeline;
import com.s.pipeline.StateFactory;
import com.s.pipeline.Step;
import com.s.pipeline.StepContext;
import com.s.setupstate.SetupState;
import com.s.setupstate.SetupStateFactory;
import com.s.setupsteps.ExtensionFinishStep;
import com.s.setupsteps.ExtensionStep;
import com.s.setupsteps.FinalStep;
import com.s.setupsteps.InitialStep;

import org.jetbrains.annotations.NotNull;

public final class SetupStep implements Step {
  private final StateFactory<SetupState> factory;

  private SetupStep(@NotNull StateFactory<SetupState> terminal) {
    factory = terminal;
  }

  public SetupStep() {
    this(new SetupStateFactory());
  }

  @Override
  public final void execute(@NotNull StepContext stripe) {
    StateFactory<SetupState> terminal = factory;
    Pipeline pipeline = new Pipeline<>();
    pipeline.add(new InitialStep());

    boolean extensionEnabled = stripe.getProcessingData().V;
    if (stripe.getProcessingData().V) {
      pipeline.add(new ExtensionStep());
      pipeline.add(new ExtensionFinishStep());
    }

    pipeline.add(new FinalStep());

    stripe.runWithState(terminal, pipeline);
  }

  @Override
  public final void accept(StepObserver observer, Object o) {
    Step.DefaultImpls.accept(this, observer, (StepContext) o);
  }
}
