/*
 * Tag-check step for the signed dynamic application data tag: a passing check moves on to the next
 * step, a failing one ends the workflow.
 */
package com.s.bt;

import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.lorlatec.state.CheckState;
import com.lorlatec.step.TagCheckStep;
import com.lorlatec.workflow.Outcomes;
import com.lorlatec.workflow.WorkflowContext;
import com.lorlatec.workflow.WorkflowStates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignedDynamicApplicationDataStep extends TagCheckStep<CheckState> {
   public SignedDynamicApplicationDataStep() {
      super(null, null, 3);
   }

   @Override
   public final void onFailure(Tlv tlv, WorkflowContext<CheckState> context) {
      // The finished outcome carries a request to insert, swipe or try another card, so the
      // cardholder is prompted rather than left with no message.
      Outcomes.Defaults.finish(context, WorkflowStates.END, UiRequest.MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD, false, 4);
   }

   @NotNull
   @Override
   public final String getName() {
      // Reports this name, which ends in Check rather than the class's Step.
      return "SignedDynamicApplicationDataCheck";
   }

   @NotNull
   @Override
   public final Tlv getTag(@NotNull WorkflowContext<CheckState> context) {
      return context.getTlvData().get(Dashboard.SIGNED_DYNAMIC_APPLICATION_DATA.Connect());
   }

   @Override
   public final void onSuccess(@Nullable Tlv tlv, @NotNull WorkflowContext<CheckState> context) {
      context.next();
   }
}
