/*
 * Tag-check step for a tag and range chosen by its caller: a passing check moves the workflow on,
 * a failing one stops it. It also carries a static counter and cache, shared by every instance,
 * that nextValue uses to read the runtime's total memory only on some calls.
 */
package com.lorlatec.tvr;

import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.lorlatec.state.CheckState;
import com.lorlatec.step.TagCheckStep;
import com.lorlatec.workflow.WorkflowContext;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TvrFlowValidationTagStep extends TagCheckStep<CheckState> {
   public static int counter;
   public static int cachedValue;
   private final Dashboard tag;

   @Override
   public final void onFailure(Tlv tlv, WorkflowContext<CheckState> context) {
      context.stop();
   }

   @NotNull
   @Override
   public final String getName() {
      return "TVRFlowValidationTagStep";
   }

   @NotNull
   @Override
   public final Tlv getTag(@NotNull WorkflowContext<CheckState> context) {
      return context.getTlvData().get(this.tag.Connect());
   }

   @Override
   public final void onSuccess(@Nullable Tlv tlv, @NotNull WorkflowContext<CheckState> context) {
      context.next();
   }

   public TvrFlowValidationTagStep(@NotNull Dashboard tag, @NotNull IntRange range2) {
      super(range2, null, 2);
      this.tag = tag;
   }

   // Refreshes the cached memory figure only once every 9024255 calls.
   public static int nextValue() {
      // The first call, with counter 0, refreshes the cache; calls 1 to 9024254 return it
      // unchanged, and call 9024255 refreshes it again.
      int current = counter;
      int remainder = current % 9024255;
      counter = current + 1;
      if (remainder != 0) {
         return cachedValue;
      }
      return cachedValue = (int)Runtime.getRuntime().totalMemory();
   }
}
