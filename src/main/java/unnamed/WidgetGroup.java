package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;

import java.util.ArrayList;

public abstract class WidgetGroup extends ConstraintWidget {
   /**
    * Only the first widgetCount entries are read.
    */
   public ConstraintWidget[] widgets;
   public int widgetCount = 0;

   /**
    * First adds each widget to the group, skipping any already present. Only after all are added
    * does it link each widget via Grouping.findDependents.
    */
   public final void collectWidgets(int orientation, androidx.constraintlayout.core.widgets.analyzer.WidgetGroup group, ArrayList hierarchyLevels) {
      for (int index = 0; index < this.widgetCount; index++) {
         ConstraintWidget widget = this.widgets[index];
         group.add(widget);
      }

      for (int index = 0; index < this.widgetCount; index++) {
         ConstraintWidget widget = this.widgets[index];
         Grouping.findDependents(widget, orientation, hierarchyLevels, group);
      }
   }
}
