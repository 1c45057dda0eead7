/*
 * Gives subclasses a StatefulWorkflow view of themselves. The constructor wraps the host in one
 * RenderingWorkflow, and asStatefulWorkflow returns that same instance on every call. It also
 * keeps a nullable WorkflowIdentity slot, which stays null until setCachedIdentifier is called.
 */
package unnamed;

import com.squareup.workflow1.StatefulWorkflow;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class StatefulWorkflowHost implements StatefulWorkflowProvider, CachedIdentifierHolder {
   @NotNull
   private final StatefulWorkflow statefulWorkflow;
   @Nullable
   private WorkflowIdentity cachedIdentifier;

   public StatefulWorkflowHost() {
      this.statefulWorkflow = (StatefulWorkflow)(new RenderingWorkflow((StatefulWorkflowHost)this));
   }

   @Override
   @NotNull
   public final StatefulWorkflow asStatefulWorkflow() {
      return this.statefulWorkflow;
   }

   /**
    * The default rendering returns Unit; subclasses override it to render anything else.
    */
   public Object render(Object props, WorkflowRenderScope context) {
      return Unit.INSTANCE;
   }

   @Override
   @Nullable
   public WorkflowIdentity getCachedIdentifier() {
      return this.cachedIdentifier;
   }

   @Override
   public void setCachedIdentifier(WorkflowIdentity cachedIdentifier) {
      this.cachedIdentifier = cachedIdentifier;
   }
}
