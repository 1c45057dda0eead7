/*
 * Storage command step that takes its parameter from the workflow's data storage and builds the
 * command as a command-template TLV followed by the payload. The parameter is read once at
 * construction, while prepare reads the storage again each time it runs.
 */
package com.lorlatec.storage;

import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.s.s.ProcessingOptionsResponse;
import com.lorlatec.codec.Numbers;
import com.lorlatec.configuration.KernelProcessingState;
import com.lorlatec.workflow.WorkflowContext;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class StorageCommand extends StorageCommandStep {
   public static int threadIdCounter;
   public static int threadId;
   private final WorkflowContext<KernelProcessingState> context;
   private final int flags;
   private final int storageParameter;

   public StorageCommand(@NotNull WorkflowContext<KernelProcessingState> context) {
      super(context);
      this.context = context;
      this.flags = 128;
      DataStorage storage = context.getData().b;
      // Without storage the parameter is 0.
      this.storageParameter = (storage != null) ? Numbers.toInt(storage.b) : 0;
   }

   // Refreshes the cached thread id once every 8570700 calls, or when the caller's id differs.
   public static synchronized int nextThreadId() {
      // The lock on the class keeps the counter and the cached id updating together.
      int current = threadIdCounter;
      int remainder = current % 8570700;
      threadIdCounter = current + 1;
      if (remainder != 0 && threadId == android.os.Process.myTid()) {
         return threadId;
      }
      return threadId = android.os.Process.myTid();
   }

   @Override
   public final int getParameter() {
      // The 128 bit is always set: a parameter of 5 gives 133 and no storage gives 128.
      return this.flags | this.storageParameter;
   }

   @Override
   public final void prepare() {
      DataStorage storage = this.context.getData().b;
      this.setRecord((storage != null) ? storage.a : null);
   }

   @NotNull
   @Override
   public final ProcessingOptionsResponse createCommand() {
      // The serialized template TLV and the payload are joined in that order, and the result goes
      // with the stored parameter to ExtendedLoggingStep's create.
      return ExtendedLoggingStep.getInstance().create(this.storageParameter, ArraysKt.plus((new Tlv(Dashboard.COMMAND_TEMPLATE.Connect(), this.getTemplateData(), 0, 0, 12, null)).toByteArray(), this.getPayload()));
   }
}
