package com.s.features;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.CombinationCandidate;
import com.s.pipeline.StateFactory;
import com.s.pipeline.StepContext;

import org.jetbrains.annotations.NotNull;

public final class OptionalFeatureDataFactory implements StateFactory<OptionalFeatureData> {

  @NotNull
  @Override
  public final OptionalFeatureData create(@NotNull StepContext stripe) {
    CombinationCandidate model = stripe.getProcessingData().candidates.lastSelected;
    return model == null ? new OptionalFeatureData(): new OptionalFeatureData(model);
  }
}
