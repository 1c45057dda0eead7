package unnamed;

public final class NoAction extends WorkflowAction {
   public final String description;

   public NoAction() {
      this.description = "noAction()";
   }

   @Override
   public final void apply(RenderBuilder builder) {
   }

   @Override
   public final String getDescription() {
      return this.description;
   }
}
