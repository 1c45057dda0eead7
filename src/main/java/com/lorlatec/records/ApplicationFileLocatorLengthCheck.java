/*
 * Tag-check step that looks up the application file locator in the workflow's TLV data and, when
 * the check passes, resets the stored records before running the base class's success handling.
 */
package com.lorlatec.records;

import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.state.CheckState;
import com.lorlatec.step.TagCheckStep;
import com.lorlatec.validator.TagValidator;
import com.lorlatec.workflow.WorkflowContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplicationFileLocatorLengthCheck extends TagCheckStep<CheckState> {
   public ApplicationFileLocatorLengthCheck() {
      super(null, new TagValidator(), 1);
   }

   @NotNull
   @Override
   public final Tlv getTag(@NotNull WorkflowContext<CheckState> context) {
      return context.getTlvData().get(Dashboard.APPLICATION_FILE_LOCATOR_AFL.Connect());
   }

   @Override
   public final void onSuccess(@Nullable Tlv tlv, @NotNull WorkflowContext<CheckState> context) {
      // Resetting first means the base handling, and whatever step runs after it, sees the records
      // already reset.
      context.getTlvData().records.reset();
      super.onSuccess(tlv, context);
   }

   @NotNull
   @Override
   public final String getName() {
      return "ApplicationFileLocatorLengthCheck";
   }
}
