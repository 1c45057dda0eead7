/*
 * Sorts constraint widgets into numbered ConstraintGroups, one set per orientation. linkWidget
 * reuses, merges or creates a group in the caller's list, and records the group's id on the widget
 * in n0 or o0. It then passes the group and list on to the widget's anchors.
 * isDimensionUnconstrained is a separate check on pairs of dimension behaviours.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.e;

import java.util.ArrayList;

public abstract class ConstraintLinker {
   /**
    * Returns false only when neither axis is acceptable. An axis is acceptable when its target is
    * FIXED or WRAP_CONTENT, or when its target is MATCH_PARENT and its own behaviour is not
    * WRAP_CONTENT. For example, a horizontal MATCH_PARENT target with WRAP_CONTENT behaviour,
    * together with a vertical target of any other kind, gives false.
    */
   public static boolean isDimensionUnconstrained(
      ConstraintWidget.DimensionBehaviour horizontalDimensionBehaviour,
      ConstraintWidget.DimensionBehaviour verticalDimensionBehaviour,
      ConstraintWidget.DimensionBehaviour horizontalDimensionBehaviourTarget,
      ConstraintWidget.DimensionBehaviour verticalDimensionBehaviourTarget
   ) {
      ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
      ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
      boolean result = true;
      boolean horizontalValid;
      if (horizontalDimensionBehaviourTarget == fixed
         || horizontalDimensionBehaviourTarget == wrapContent
         || (horizontalDimensionBehaviourTarget == ConstraintWidget.DimensionBehaviour.MATCH_PARENT
            && horizontalDimensionBehaviour != wrapContent)) {
         horizontalValid = true;
      } else {
         horizontalValid = false;
      }

      boolean verticalValid;
      if (verticalDimensionBehaviourTarget == fixed
         || verticalDimensionBehaviourTarget == wrapContent
         || (verticalDimensionBehaviourTarget == ConstraintWidget.DimensionBehaviour.MATCH_PARENT
            && verticalDimensionBehaviour != wrapContent)) {
         verticalValid = true;
      } else {
         verticalValid = false;
      }

      if (!horizontalValid && !verticalValid) {
         result = false;
      }

      return result;
   }

   public static ConstraintGroup linkWidget(ConstraintWidget widget, int orientation, ArrayList arrayList, ConstraintGroup group) {
      int groupId;
      // Orientation 0 reads n0, and any other value reads o0.
      if (orientation == 0) {
         groupId = widget.n0;
      } else {
         groupId = widget.o0;
      }

      // If the widget's id differs from the passed group's id, the list entry with that id absorbs
      // the passed group through moveTo, and the passed group is removed from the list. If no
      // entry has that id, group stays as passed.
      if (groupId != -1 && (group == null || groupId != group.id)) {
         for (int index = 0; index < arrayList.size(); index++) {
            ConstraintGroup existing = (ConstraintGroup)arrayList.get(index);
            if (existing.id == groupId) {
               if (group != null) {
                  group.moveTo(orientation, existing);
                  arrayList.remove(group);
               }
               group = existing;
               break;
            }
         }
      } else if (groupId != -1) {
         // The widget already carries the passed group's id, so it returns unchanged without
         // touching any anchors.
         return group;
      }

      if (group == null) {
         if (widget instanceof WidgetGroup) {
            WidgetGroup widgetGroup = (WidgetGroup)widget;
            int index = 0;
            int dependentGroupId;

            // Use the group of the first child that already belongs to one in this orientation.
            while (true) {
               // No child has an id for this orientation, so the value -1 marks that none was
               // found.
               if (index >= widgetGroup.widgetCount) {
                  dependentGroupId = -1;
                  break;
               }

               ConstraintWidget child = widgetGroup.widgets[index];
               if (orientation == 0) {
                  dependentGroupId = child.n0;
                  if (dependentGroupId != -1) {
                     break;
                  }
               }

               if (orientation == 1) {
                  dependentGroupId = child.o0;
                  if (dependentGroupId != -1) {
                     break;
                  }
               }

               index++;
            }

            // A child's id that matches no group in the list leaves group null, so a new group is
            // made below.
            if (dependentGroupId != -1) {
               for (int candidateIndex = 0; candidateIndex < arrayList.size(); candidateIndex++) {
                  ConstraintGroup candidate = (ConstraintGroup)arrayList.get(candidateIndex);
                  if (candidate.id == dependentGroupId) {
                     group = candidate;
                     break;
                  }
               }
            }
         }

         // The new group's id is the current value of the static nextId counter, and the counter
         // is then incremented. targetGroupId starts at -1.
         if (group == null) {
            group = new ConstraintGroup();
            group.widgets = new ArrayList();
            group.cachedResults = null;
            group.targetGroupId = -1;
            group.id = ConstraintGroup.nextId++;
            group.orientation = orientation;
         }

         arrayList.add(group);
      }

      // A widget reached again returns at once, so its anchors are not walked a second time.
      if (group.widgets.contains(widget)) {
         return group;
      } else {
         group.widgets.add(widget);
         if (widget instanceof e) {
            e anchoredWidget = (e)widget;
            int anchorOrientation;
            // A t0 of 0 passes orientation 1 to s0, and any other value passes 0.
            if (anchoredWidget.t0 == 0) {
               anchorOrientation = 1;
            } else {
               anchorOrientation = 0;
            }

            anchoredWidget.s0.b(anchorOrientation, group, arrayList);
         }

         // The id is stored on the widget before its anchors are visited. Orientation 0 visits H
         // and J, any other orientation visits I, L and K, and both visit O.
         int id = group.id;
         if (orientation == 0) {
            widget.n0 = id;
            widget.H.b(orientation, group, arrayList);
            widget.J.b(orientation, group, arrayList);
         } else {
            widget.o0 = id;
            widget.I.b(orientation, group, arrayList);
            widget.L.b(orientation, group, arrayList);
            widget.K.b(orientation, group, arrayList);
         }

         widget.O.b(orientation, group, arrayList);
         return group;
      }
   }
}
