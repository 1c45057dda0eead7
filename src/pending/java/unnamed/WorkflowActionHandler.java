package unnamed;

import kotlin.TuplesKt;

/**
 * Forwards renderings to the runner of a view registry entry.
 */
public final class WorkflowActionHandler implements RenderingRunner {
  public final byte kind;
  public final ViewRegistryEntry handler;

  /**
   * outerEntry is accepted but not stored.
   */
  public WorkflowActionHandler(ViewRegistryEntry outerEntry, ViewRegistryEntry viewRegistryEntry, byte kind) {
    this.kind = kind;
    this.handler = viewRegistryEntry;
  }

  @Override
  public final void showRendering(Rendering as, ViewEnvironment viewEnvironment) {
    // kind selects how the incoming rendering is unwrapped. Each branch casts, so a rendering of
    // the wrong type throws ClassCastException.
    switch (this.kind) {
      case 0: {
        com.squareup.market.workflow.MarketFeatureProviderScreenWrapper marketFeatureProviderScreen =
            (com.squareup.market.workflow.MarketFeatureProviderScreenWrapper) as;
        // Kind 0 sets FLAG_KEY to true in the environment before forwarding the wrapped workflow.
        ViewEnvironment viewEnvironmentWrapped = viewEnvironment.withEntry(TuplesKt.to(ConfigValues.FLAG_KEY, Boolean.TRUE));
        Rendering as2 = marketFeatureProviderScreen.workflow;
        handler.getRunner().showRendering(as2, viewEnvironmentWrapped);
        return;
      }
      case 1: {
        Rendering as3 = ((WorkflowSource) as).getRendering();
        handler.getRunner().showRendering(as3, viewEnvironment);
        return;
      }
      case 2: {
        Rendering as4 = ((WorkflowSource) as).getRendering();
        handler.getRunner().showRendering(as4, viewEnvironment);
        return;
      }
      default: {
        // Any kind other than 0, 1 or 2 expects a ViewRendering and merges that rendering's own
        // environment into the given one.
        ViewRendering viewRendering = (ViewRendering) as;
        Rendering as5 = viewRendering.rendering;
        ViewEnvironment viewEnvironment2 = viewEnvironment.merge(viewRendering.environment);
        handler.getRunner().showRendering(as5, viewEnvironment2);
        return;
      }
    }
  }
}
