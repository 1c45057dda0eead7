package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 lambda that, when invoked with a placement scope, places the stored placeable using
 * the stored density, two int values, the layout direction and an alignment. It returns Unit, so
 * it can be used wherever a unit-returning placement block is expected.
 */
public final class LayoutDrawAction implements Function1 {
   public final AbstractPlaceable $textLayout;
   public final uk7 density;
   public final int fontResolver;
   public final int layoutParam;
   public final ItemCreator height;
   public final bo0 params;

   public LayoutDrawAction(AbstractPlaceable textLayout, uk7 density, ItemCreator height, int fontResolver, int layoutParam, bo0 params) {
      this.$textLayout = textLayout;
      this.density = density;
      this.height = height;
      this.fontResolver = fontResolver;
      this.layoutParam = layoutParam;
      this.params = params;
   }

   public final Object invoke(Object value) {
      // The argument is cast unchecked, so any other type causes a ClassCastException.
      Ignored scope = (Ignored)value;
      // Layout direction and alignment are read at invocation time, not at construction, so
      // changes in those objects are reflected on each call.
      LayoutDirection direction = this.height.getLayoutDirection();
      PositionCalculator2 alignment = this.params.alignment;
      BoxPlacement.place(scope, this.$textLayout, this.density, direction, this.fontResolver, this.layoutParam, alignment);
      return Unit.INSTANCE;
   }
}
