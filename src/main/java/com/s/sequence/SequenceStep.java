package com.s.sequence;

import com.s.observe.StepObserver;
import com.lorlatec.workflow.Pipeline;
import com.s.pipeline.Step;
import com.s.pipeline.StepContext;

import org.jetbrains.annotations.NotNull;

public final class SequenceStep implements Step {
  private final SequenceStep.Start start = new SequenceStep.Start();
  private final SequenceStep.FlagCheck flagCheck = new SequenceStep.FlagCheck();
  private final SequenceStep.End end = new SequenceStep.End();

  @Override
  public final void execute(@NotNull StepContext stripe) {
    stripe.run(new Pipeline()
        .then(start)
        .then(flagCheck));
  }

  @Override
  public final void accept(StepObserver observer, Object o) {
    Step.DefaultImpls.accept(this, observer, (StepContext) o);
  }

  public static final class Start implements Step {
    @Override
    public final void execute(@NotNull StepContext stripe) {
      stripe.proceed();
    }

    @Override
    public final void accept(StepObserver observer, Object o) {
      Step.DefaultImpls.accept(this, observer, (StepContext) o);
    }
  }

  public static final class FlagCheck implements Step {
    @Override
    public final void execute(@NotNull StepContext stripe) {
      boolean flagK = stripe.getProcessingData().K;
      boolean flagL = stripe.getProcessingData().L;
      boolean flagM = stripe.getProcessingData().M;
      stripe.proceed();
    }

    @Override
    public final void accept(StepObserver observer, Object o) {
      Step.DefaultImpls.accept(this, observer, (StepContext) o);
    }
  }

  public static final class End implements Step {
    @Override
    public final void execute(@NotNull StepContext stripe) {
      stripe.proceed();
    }

    @Override
    public final void accept(StepObserver observer, Object o) {
      Step.DefaultImpls.accept(this, observer, (StepContext) o);
    }
  }
}
