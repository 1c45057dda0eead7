package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyTextProvider extends WorkflowAction {
   public final SwitchingFactory5 label;
   public final Function1 onChange;

   @Override
   public final void onEvent(ResponseHolder holder) {
      this.onChange.invoke(holder);
   }

   public LazyTextProvider(SwitchingFactory5 label, Function1 onChange) {
      super();
      this.label = label;
      this.onChange = onChange;
   }

   @Override
   public final String getText() {
      return (String) this.label.invoke();
   }
}
