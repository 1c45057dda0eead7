/*
 * Tag-check step that looks up the application cryptogram in the workflow's TLV data, moving to
 * the next step when the check passes.
 */
package com.s.bt;

import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.state.CheckState;
import com.lorlatec.step.TagCheckStep;
import com.lorlatec.workflow.Outcomes;
import com.lorlatec.workflow.WorkflowContext;
import com.lorlatec.workflow.WorkflowStates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IsApplicationCryptogramPresentStep extends TagCheckStep<CheckState> {
   public IsApplicationCryptogramPresentStep() {
      super(null, null, 3);
   }

   @Override
   public final void onFailure(Tlv tlv, WorkflowContext<CheckState> context) {
      // On failure the workflow finishes in the END state with no UI message, unlike the signed
      // dynamic data check, which asks for another card.
      Outcomes.Defaults.finish(context, WorkflowStates.END, null, false, 6);
   }

   @NotNull
   @Override
   public final Tlv getTag(@NotNull WorkflowContext<CheckState> context) {
      return context.getTlvData().get(Dashboard.APPLICATION_CRYPTOGRAM.Connect());
   }

   @Override
   public final void onSuccess(@Nullable Tlv tlv, @NotNull WorkflowContext<CheckState> context) {
      context.next();
   }

   @NotNull
   @Override
   public final String getName() {
      return "IsApplicationCryptogramPresentStep";
   }
}
