package com.s.cardid;

import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.s.features.TlvRecord;
import com.s.keys.CardState;
import com.s.observe.StepObserver;
import com.s.pipeline.Step;
import com.s.pipeline.StepContext;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class CardIdCheckStep implements Step {
  private static void fail(StepContext<CardState> stripe) {
    stripe.getProcessingData().i().Connect();
    stripe.abort();
  }

  private static void verifyCardId(StepContext<CardState> stripe) {
    ProcessingData processingData = stripe.getProcessingData();
    Tlv tlv = processingData.c(Dashboard.CARD_ID.Connect());
    byte[] content = null;
    byte[] recordValue = null;
    byte[] cardId;
    if (tlv != null) {
      cardId = tlv.getContent();
    } else {
      cardId = content;
    }
    TlvRecord record = processingData.o();
    if (record != null) {
      recordValue = record.tlvValue;
    }
    boolean matches;
    if (cardId == null || recordValue == null || !Arrays.equals(recordValue, cardId)) {
      matches = false;
    } else {
      matches = true;
    }
    if (matches) {
      stripe.proceed();
    } else {
      fail(stripe);
    }
  }

  @Override
  public final void execute(@NotNull StepContext stripe) {
    ProcessingData processingData = stripe.getProcessingData();
    if (processingData.K) {
      if (Arrays.equals(stripe.getProcessingData().n.Connect, ((CardState) stripe.getState()).referenceData)) {
        verifyCardId(stripe);
      } else {
        fail(stripe);
      }
    } else if (processingData.L) {
      verifyCardId(stripe);
    } else {
      stripe.proceed();
    }
  }

  @Override
  public final void accept(StepObserver observer, Object o) {
    Step.DefaultImpls.accept(this, observer, (StepContext) o);
  }
}
