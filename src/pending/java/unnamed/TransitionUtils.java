/*
 * Starts and ends view transitions per scene root. beginTransition marks a root as pending, runs
 * startTransition on a clone of the transition, clears the root's current-scene tag and attaches
 * listeners that hold the clone. endTransitions unmarks the root and calls q on each transition
 * recorded for it, looked up in a per-thread map.
 */
package unnamed;

import android.view.ViewGroup;

import com.tastio.cashier.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionUtils {
    /**
     * Used by every call that passes null. Within this class it is only cloned and never run
     * itself.
     */
    public static final DefaultStateEvent DEFAULT_TRANSITION = new DefaultStateEvent();
    public static final ThreadLocal<WeakReference<SceneTransitionMap>> sceneCache = new ThreadLocal<>();
    /**
     * Roots with a transition begun and not yet ended. A root in this list blocks a second
     * beginTransition on it.
     */
    public static final ArrayList<ViewGroup> sceneRoots = new ArrayList<>();

    public static void beginTransition(ViewGroup sceneRoot, StateEvent stateEvent) {
        StateEvent transition = stateEvent != null ? stateEvent : DEFAULT_TRANSITION;
        // A root that is already pending or not yet laid out is skipped with no effect.
        if (!sceneRoots.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            sceneRoots.add(sceneRoot);
            StateEvent clone = transition.clone();
            startTransition(sceneRoot, clone);
            sceneRoot.setTag(R.id.transition_current_scene, null);
            addSceneListeners(sceneRoot, clone);
        }
    }

    public static void endTransitions(ViewGroup sceneRoot) {
        sceneRoots.remove(sceneRoot);
        ArrayList<StateEvent> transitions = (ArrayList<StateEvent>) getRunningTransitions().get(sceneRoot);
        if (transitions != null && !transitions.isEmpty()) {
            // Looping over a copy keeps the loop intact if q changes the stored list.
            ArrayList<StateEvent> copy = new ArrayList<StateEvent>(transitions);
            for (int i = copy.size() - 1; i >= 0; i--) {
                copy.get(i).q(sceneRoot);
            }
        }
    }

    public static SceneTransitionMap getRunningTransitions() {
        WeakReference<SceneTransitionMap> weakRef = sceneCache.get();
        SceneTransitionMap map = weakRef != null ? weakRef.get() : null;
        // A new map is made on a thread's first call, and again whenever the weakly held map has
        // been collected, so recorded transitions can vanish once nothing else references the map.
        if (map == null) {
            map = new SceneTransitionMap(0);
            sceneCache.set(new WeakReference<SceneTransitionMap>(map));
        }
        return map;
    }

    public static void addSceneListeners(ViewGroup sceneRoot, StateEvent transition) {
        if (transition != null && sceneRoot != null) {
            SceneRootListener listener = new SceneRootListener();
            listener.transition = transition;
            listener.sceneRoot = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    public static void startTransition(ViewGroup sceneRoot, StateEvent transition) {
        SceneTransitionMap transitions = getRunningTransitions();
        ArrayList<StateEvent> prevList = (ArrayList<StateEvent>) transitions.get(sceneRoot);
        if (prevList != null && prevList.size() > 0) {
            // Every transition already recorded for this root gets E before the new one gets
            // j(sceneRoot, true).
            for (StateEvent prev : prevList) {
                prev.E(sceneRoot);
            }
        }
        if (transition != null) {
            transition.j(sceneRoot, true);
        }
        SceneTag sceneTag = (SceneTag) sceneRoot.getTag(R.id.transition_current_scene);
        if (sceneTag != null) {
            SceneTag currentScene = (SceneTag) sceneTag.view.getTag(R.id.transition_current_scene);
        }
    }
}
