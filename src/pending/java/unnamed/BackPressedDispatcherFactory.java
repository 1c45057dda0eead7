/*
 * Function0 whose result depends on kind. With 0, it passes a new BackEventInput to the b method
 * of the owner's navigation event dispatcher and returns that input. Any other value builds an
 * OnBackPressedDispatcher whose fallback, run when no enabled callback handles back, is an
 * ActionRunnable6 over the owner.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

/** Factory Class */
public final class BackPressedDispatcherFactory implements Function0 {

  public final byte kind;
  public final NavigationOwner owner;

  public BackPressedDispatcherFactory(NavigationOwner owner, byte kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    NavigationOwner owner = this.owner;

    switch (kind) {
      case 0:
        BackEventInput input = new BackEventInput();
        owner.getNavigationEventDispatcher().b(input);
        return input;

      default:
        ActionRunnable6 fallback = new ActionRunnable6((byte) 15, owner);
        return new OnBackPressedDispatcher(fallback);
    }
  }
}
