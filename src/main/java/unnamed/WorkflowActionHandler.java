/*
 * View runner that unwraps or decorates an incoming screen and hands it to the runner held by the
 * viewRegistryEntry holder, with kind choosing how. The outer entry given to the constructor is
 * not stored. A screen of the wrong type for the kind fails with ClassCastException.
 */
package unnamed;

import com.squareup.workflow1.ui.EnvironmentScreen;
import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.ScreenViewHolder;
import com.squareup.workflow1.ui.ScreenViewRunner;
import com.squareup.workflow1.ui.ViewEnvironment;
import com.squareup.workflow1.ui.Wrapper;
import kotlin.TuplesKt;

/**
 * Forwards renderings to the runner of a view registry entry.
 */
public final class WorkflowActionHandler implements ScreenViewRunner {
  public final byte kind;
  public final ScreenViewHolder handler;

  public WorkflowActionHandler(ScreenViewHolder outerEntry, ScreenViewHolder viewRegistryEntry, byte kind) {
    this.kind = kind;
    this.handler = viewRegistryEntry;
  }

  @Override
  public final void showRendering(Screen as, ViewEnvironment viewEnvironment) {
    // Kind 0 forwards the wrapper's workflow screen and adds FEATURE_FLAG = true to the
    // environment. Kinds 1 and 2 both forward the Wrapper's content with the environment
    // unchanged. Any other kind takes an EnvironmentScreen, adds its own environment onto the
    // incoming one, and forwards its content.
    switch (this.kind) {
      case 0: {
        com.squareup.market.workflow.MarketFeatureProviderScreenWrapper marketFeatureProviderScreen =
            (com.squareup.market.workflow.MarketFeatureProviderScreenWrapper) as;
        ViewEnvironment viewEnvironmentWrapped = viewEnvironment.plus(TuplesKt.to(ConfigValues.FEATURE_FLAG, Boolean.TRUE));
        Screen as2 = marketFeatureProviderScreen.workflow;
        handler.getRunner().showRendering(as2, viewEnvironmentWrapped);
        return;
      }
      case 1: {
        Screen as3 = (Screen) ((Wrapper) as).getContent();
        handler.getRunner().showRendering(as3, viewEnvironment);
        return;
      }
      case 2: {
        Screen as4 = (Screen) ((Wrapper) as).getContent();
        handler.getRunner().showRendering(as4, viewEnvironment);
        return;
      }
      default: {
        EnvironmentScreen viewRendering = (EnvironmentScreen) as;
        Screen as5 = viewRendering.getContent();
        ViewEnvironment viewEnvironment2 = viewEnvironment.plus(viewRendering.getEnvironment());
        handler.getRunner().showRendering(as5, viewEnvironment2);
        return;
      }
    }
  }
}
