package unnamed;

import android.os.Trace;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TracedApplyAction extends WorkflowAction {
   public final TracedComposer context;
   public final WorkflowAction delegate;
   public final String actionName;
   public final ApplySource source;
   public final String label;

   public TracedApplyAction(TracedComposer context, WorkflowAction delegate, String actionName, ApplySource source, String label) {
      super();
      this.context = context;
      this.delegate = delegate;
      this.actionName = actionName;
      this.source = source;
      this.label = label;
   }

   @Override
   public final void apply(RenderBuilder builder) {
      TracedComposer context = this.context;
      TracedRuntime runtime = context.runtime;
      String name = this.actionName;
      boolean isWorkerOutput = StringsKt.r(name, "EmitWorkerOutputAction");
      boolean tracing = runtime.isTracing();
      if (tracing) {
         if (StringsKt.H(name)) {
            name = "";
         }

         if (isWorkerOutput) {
            // Worker outputs are traced by their key only
            name = StringBuilderUtil.appendAndClose(new StringBuilder(context.name).append("(key="),
                  StringsKt.r(name, "EmitWorkerOutputAction") ? StringsKt.k0(StringsKt.g0(name, "key=", name), ')') : "",
                  ')');
         }

         ComposeEffects.beginSection(this.source instanceof CascadeApplySource
               ? StringConcat.start("CascadeApply:", name, ", Cause:").append(CollectionsKt.N(((RuntimeState)runtime.getState()).causes)).toString()
               : "QueuedApply:".concat(name));
      }

      Pair result;
      try {
         result = ActionFactory.applyAction(this.delegate, builder.props, builder.state);
         Object newState = result.component1();
         ActionResult actionResult = (ActionResult)result.component2();
         builder.state = newState;
         ResultEffect effect = actionResult.effect;
         if (effect != null) {
            builder.setOutput(effect.output);
         }
      } finally {
         if (tracing) {
            Trace.endSection();
         }
      }

      ActionResult actionResult = (ActionResult)result.component2();
      if (!context.suppressEffects) {
         ResultEffect effect = actionResult.effect;
      }
   }

   @Override
   public final String getDescription() {
      return this.delegate.getDescription();
   }
}
