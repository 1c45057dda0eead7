/*
 * Adapts fragment transition work to android.transition: it merges exit, enter and shared-element
 * transitions into TransitionSets and assigns, swaps or replaces the views they target. Target
 * edits recurse through nested TransitionSets and change only leaf transitions that have no target
 * ids, names or types, so transitions aimed that way keep their setup. replaceTargets and
 * swapTargets change the lists returned by getTargets in place before recursing.
 */
package unnamed;

import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class AndroidTransitionImpl extends FragmentTransitionImpl {
   /**
    * Returns true when at least one of the target id, target name or target type lists is
    * non-empty; callers then skip that transition.
    */
   public static boolean hasEmptyTargetList(Transition t) {
      return !isNullOrEmpty(t.getTargetIds())
         || !isNullOrEmpty(t.getTargetNames())
         || !isNullOrEmpty(t.getTargetTypes());
   }

   public final void replaceTargetsRecursive(Object transition, ArrayList oldTargets, ArrayList newTargets) {
      Transition t = (Transition)transition;
      int i;
      if (t instanceof TransitionSet) {
         TransitionSet set = (TransitionSet)t;

         for (i = 0; i < set.getTransitionCount(); i++) {
            replaceTargetsRecursive(set.getTransitionAt(i), oldTargets, newTargets);
         }
      } else if (!hasEmptyTargetList(t)) {
         List<View> targets = t.getTargets();
         // Acts only when the leaf's view targets match oldTargets in size and membership. New
         // views are added before the old ones are removed, and a null newTargets adds nothing.
         if (targets != null && targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
            i = newTargets == null ? 0 : newTargets.size();

            for (int index = 0; index < i; index++) {
               t.addTarget((View)newTargets.get(index));
            }

            for (int index = oldTargets.size() - 1; index >= 0; index--) {
               t.removeTarget((View)oldTargets.get(index));
            }
         }
      }
   }

   @Override
   public final void addTargets(Object transition, ArrayList views) {
      Transition t = (Transition)transition;
      if (t != null) {
         if (t instanceof TransitionSet) {
            TransitionSet set = (TransitionSet)t;
            int numTransitions = set.getTransitionCount();

            for (int i = 0; i < numTransitions; i++) {
               this.addTargets(set.getTransitionAt(i), views);
            }
         } else if (!hasEmptyTargetList(t) && isNullOrEmpty(t.getTargets())) {
            // A leaf gets the views only if it has no view targets yet, so targets already set are
            // not extended; a null transition is ignored.
            int numViews = views.size();

            for (int i = 0; i < numViews; i++) {
               t.addTarget((View)views.get(i));
            }
         }
      }
   }

   @Override
   public final Object mergeTransitions(Object exitTransitionObj, Object enterTransitionObj, Object sharedElementsTransitionObj) {
      Transition exitTransition = (Transition)exitTransitionObj;
      Transition enterTransition = (Transition)enterTransitionObj;
      Transition sharedElementsTransition = (Transition)sharedElementsTransitionObj;
      Transition transition = null;
      if (exitTransition != null && enterTransition != null) {
         // Ordering 1 is TransitionSet.ORDERING_SEQUENTIAL, so the exit transition finishes before
         // the enter one starts; when only one of them is present, it is used directly.
         transition = (Transition)(new TransitionSet()).addTransition(exitTransition).addTransition(enterTransition).setOrdering(1);
      } else if (exitTransition != null) {
         transition = exitTransition;
      } else if (enterTransition != null) {
         transition = enterTransition;
      }

      // The shared-element transition runs alongside the exit and enter result in a default
      // TransitionSet; if all three are null, the result is null.
      if (sharedElementsTransition != null) {
         TransitionSet together = new TransitionSet();
         if (transition != null) {
            together.addTransition(transition);
         }

         together.addTransition(sharedElementsTransition);
         return together;
      } else {
         return transition;
      }
   }

   @Override
   public final void setupTransitions(Object containerObj, Object enterTransitionObj, ArrayList hiddenFragmentViews, Object exitTransitionObj, ArrayList exitingViews) {
      ((Transition)containerObj).addListener(new TransitionTargetsListener(this, enterTransitionObj, hiddenFragmentViews, exitTransitionObj, exitingViews));
   }

   @Override
   public final void replaceTargets(Object transitionObj, View nonExistentView, ArrayList nonExistentViews) {
      // The cast throws unless a TransitionSet is passed. The set's own targets are rebuilt from
      // what captureTransitioningViews gathers, plus nonExistentView, which is also appended to
      // nonExistentViews before addTargets gives that list to the children.
      Transition transition = (TransitionSet)transitionObj;
      List<View> targets = transition.getTargets();
      targets.clear();
      int count = nonExistentViews.size();

      for (int i = 0; i < count; i++) {
         captureTransitioningViews((View)nonExistentViews.get(i), targets);
      }

      targets.add(nonExistentView);
      nonExistentViews.add(nonExistentView);
      this.addTargets(transition, nonExistentViews);
   }

   @Override
   public final void swapTargets(Object transitionObj, ArrayList oldTargets, ArrayList newTargets) {
      Transition transition = (Transition)transitionObj;
      // Otherwise the set's own targets become newTargets, and each leaf whose targets match
      // oldTargets is moved to the new views.
      if (transition != null) {
         ((TransitionSet)transition).getTargets().clear();
         ((TransitionSet)transition).getTargets().addAll(newTargets);
         this.replaceTargetsRecursive(transition, oldTargets, newTargets);
      }
   }
}
