/*
 * Builds a modifier inside one Compose group. On first composition it obtains an interaction
 * tracker from InteractionSourceFactory.createRemembered, and on later recompositions it reuses
 * the remembered one. It then applies the configured indication with that tracker and chains a
 * SelectionElement that carries the enabled flag, the tracker, the dismiss-on-click-outside flag,
 * the semantic role and the dismiss callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SecureOverlayContent implements Function3 {
  public final IndicationConfig config;
  public final boolean enabled;
  public final boolean dismissOnClickOutside;
  public final SemanticRole onClickOutside;
  public final Function0 onDismissRequest;

  public SecureOverlayContent(IndicationConfig config,
      boolean enabled,
      boolean dismissOnClickOutside,
      SemanticRole onClickOutside,
      Function0 onDismissRequest) {
    this.config = config;
    this.enabled = enabled;
    this.dismissOnClickOutside = dismissOnClickOutside;
    this.onClickOutside = onClickOutside;
    this.onDismissRequest = onDismissRequest;
  }

  @Override
  public final Object invoke(Object receiver, Object composerArg, Object changed) {
    ScopeHolder modifier = (ScopeHolder) receiver;
    Composer composer = (Composer) composerArg;
    ((Number) changed).intValue();
    // The composer must be a Composer; any other composer fails here with a
    // ClassCastException.
    Composer composerImpl = (Composer) composer;
    // The group opened here is closed by endGroup(false) just before returning; the two calls must
    // stay paired so the composer's groups stay balanced.
    composerImpl.startGroup(-1525724089);
    Object remembered = composerImpl.rememberedValue();
    // Reuse the remembered interaction tracker, creating one on first composition.
    InteractionTracker tracker = (InteractionTracker) (remembered == SlotMarkers.EMPTY
        ? InteractionSourceFactory.createRemembered(composerImpl) : remembered);
    // The same tracker goes to both the indication and the SelectionElement, so both work from one
    // source of interactions.
    ScopeHolder indicated = IndicationModifiers.indication(tracker, config);
    SemanticRole onClickOutside = this.onClickOutside;
    Function0 onDismissRequest = this.onDismissRequest;
    boolean enabled = this.enabled;
    boolean dismissOnClickOutside = this.dismissOnClickOutside;
    ScopeHolder result = indicated.then(
        new SelectionElement(enabled, tracker, null, false, dismissOnClickOutside, onClickOutside, onDismissRequest));
    composerImpl.endGroup(false);
    return result;
  }
}
