package unnamed;

public final class SemanticsTextNode extends ModifierNode3 implements SemanticsConfigurable {
   public String contentDescription;

   @Override
   public final void applySemantics(SemanticsValueSetter value) {
      // Forwards contentDescription, which is null until assigned, through f.q into the receiver.
      androidx.compose.ui.semantics.f.q(value, this.contentDescription);
   }
}
