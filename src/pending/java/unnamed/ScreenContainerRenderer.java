/*
 * Renders a workflow rendering into one of two container views, chosen by the kind byte: 0 treats
 * the container as a BackStackContainer and the rendering as a back stack, and any other value
 * treats them as body and overlays. For a back stack, each frame is wrapped as a
 * NamedBackstackScreen. Then the current view is either rebound in place, or a new view is built
 * for the top frame, saved view state is moved between the old and new views, the swap is animated
 * and the old view's lifecycle is destroyed. The container's fields, the saved-state map and the
 * state registry carry state from one render call to the next.
 */
package unnamed;

import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.squareup.workflow1.ui.navigation.BackStackConfig;
import com.squareup.workflow1.ui.navigation.BackStackContainer;
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysContainer;
import com.tastio.cashier.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

public final class ScreenContainerRenderer implements ViewRenderer {
    /**
     * 0 selects the back-stack path; every other value selects the body-and-overlays path.
     */
    public final byte kind;
    public final FrameLayout container;

    public ScreenContainerRenderer(FrameLayout frameLayout, byte kind) {
        this.kind = kind;
        this.container = frameLayout;
    }

    @Override
    public final void render(Rendering rendering, RenderEnvironment viewEnvironment) {
        FrameLayout frameLayout = this.container;
        switch (this.kind) {
            case 0: {
                BackStackViewType backStackViewType = (BackStackViewType) rendering;
                BackStackContainer backStackContainer = (BackStackContainer) frameLayout;
                DelegateHolder delegateHolder = backStackContainer.a;
                ViewStateRegistry stateRegistry = (ViewStateRegistry) delegateHolder.secondary;
                // Saved hierarchy states, keyed by screen name: a new view's name is looked up
                // here and an old view's name is stored here.
                LinkedHashMap savedStates = (LinkedHashMap) delegateHolder.primary;
                Rendering findRendering = RenderActions.findRendering(backStackContainer);
                NamedComposable namedComposable = findRendering instanceof NamedComposable ? (NamedComposable) findRendering : null;
                String containerName;
                // The container's name is the NamedComposable name when there is one and it is
                // non-null, otherwise the rendering's class name; the new and old views use the
                // same fallback below.
                if (namedComposable == null || (containerName = namedComposable.getName()) == null) {
                    containerName = findRendering.getClass().getName();
                }
                backStackContainer.d = containerName;
                // An empty backStack list gives First, otherwise CanGoBack; the extended
                // environment plus is what every child built below receives.
                BackStackConfig config = backStackViewType.backStack.isEmpty() ? BackStackConfig.First : BackStackConfig.CanGoBack;
                RenderEnvironment plus = viewEnvironment.plus(TuplesKt.to(BackStackConfig.Companion, config));
                ArrayList<Rendering> list = backStackViewType.frames;
                ArrayList arrayList = new ArrayList(CollectionsKt.w(list));
                // Each frame is wrapped so it carries a key; the wrapped list becomes a new
                // BackStackViewType, whose top and backStack are used from here on.
                for (Rendering frame : list) {
                    arrayList.add(new NamedBackstackScreen(frame));
                }
                // With no frames, Preconditions2.require is called with this message and render
                // returns without touching any view.
                if (arrayList.isEmpty()) {
                    Preconditions2.require("A BackStackScreen must have at least one frame.");
                    return;
                }
                BackStackViewType backStackViewType2 = new BackStackViewType(arrayList);
                ViewRegistryEntry viewRegistryEntry = backStackContainer.b;
                Rendering rendering3 = backStackViewType2.top;
                // The current view can be updated in place when it shows a compatible rendering
                if (viewRegistryEntry != null) {
                    // The rendering stored under the R.id.workflow_screen tag is compared with the
                    // new top; a missing or non-Rendering tag counts as compatible.
                    Object tag = viewRegistryEntry.getView().getTag(R.id.workflow_screen);
                    Rendering shownRendering = tag instanceof Rendering ? (Rendering) tag : null;
                    if (shownRendering == null || MatchDefaults.matches(shownRendering, rendering3)) {
                        // On the in-place path, the keys of all current frames are collected,
                        // savedStates.keySet() is adjusted against them and they are passed to
                        // stateRegistry.retainKeys. The view is then rebound with the new top and
                        // environment, with no new view and no animation.
                        ArrayList keys = new ArrayList(CollectionsKt.w(arrayList));
                        for (NamedBackstackScreen screen : (ArrayList<NamedBackstackScreen>) arrayList) {
                            keys.add(screen.key);
                        }
                        Set keySetDiff = SetsKt.d(savedStates.keySet(), keys);
                        CollectionsKt.a0((Collection) savedStates.keySet(), (Iterable) keySetDiff);
                        stateRegistry.retainKeys(keys);
                        ResourceEventParser.bindWorkflowScreen(viewRegistryEntry, rendering3, plus);
                        return;
                    }
                }
                // Otherwise a new view is built for the top frame from the factory found for it,
                // with this container as parent and the extended environment.
                RegisteredView registeredView = ViewFactories.factoryFor(rendering3, plus);
                ViewRegistryEntry newEntry = ViewFactories.buildView(registeredView, backStackViewType2.top, plus, backStackContainer.getContext(), backStackContainer, new CaptureListTransform(plus, backStackContainer, (byte) 1));
                Collection backStack = backStackViewType2.backStack;
                Rendering newRendering = RenderActions.findRendering(newEntry.getView());
                NamedComposable namedComposable2 = newRendering instanceof NamedComposable ? (NamedComposable) newRendering : null;
                String newName;
                if (namedComposable2 == null || (newName = namedComposable2.getName()) == null) {
                    newName = newRendering.getClass().getName();
                }
                // The back-stack entries are mapped through MappingFunction and collected in order
                // into a set, with shortcuts for zero and one entries; this set later decides
                // which old view state is kept.
                MappedSequence names = SequencesKt.l(new SequenceHelper((byte) 2, backStack), new MappingFunction((byte) 11));
                Function1 transform = names.transform;
                Iterator iterator = names.source.iterator();
                Set set;
                if (!iterator.hasNext()) {
                    set = SetsKt.emptySet();
                } else {
                    Object first = transform.invoke(iterator.next());
                    if (!iterator.hasNext()) {
                        set = Collections.singleton(first);
                    } else {
                        LinkedHashSet linkedSet = new LinkedHashSet<>();
                        linkedSet.add(first);
                        while (iterator.hasNext()) {
                            linkedSet.add(transform.invoke(iterator.next()));
                        }
                        set = linkedSet;
                    }
                }
                // A size mismatch means two back-stack entries mapped to the same value, for
                // example three entries yielding two distinct values; ThrowHelper2 is then called
                // with the back stack and render stops.
                if (backStack.size() != set.size()) {
                    ThrowHelper2.throwIllegalArgumentWithChar("Duplicate entries not allowed in ", 46, backStack);
                    return;
                }
                View newView = newEntry.getView();
                // 0 means forward; it becomes 1 below when the new top matches an entry of the
                // previous back stack.
                int direction = 0;
                // The new view is attached to the registry under its name before any saved state
                // for that name is taken out of the map and restored into it.
                stateRegistry.attach(newView, newName, false);
                SavedViewState savedState = (SavedViewState) savedStates.remove(newName);
                if (savedState != null) {
                    try {
                        newEntry.getView().restoreHierarchyState(savedState.viewState);
                    } catch (Exception e) {
                        // A restore failure is only logged, and rendering continues with the new
                        // view's fresh state.
                        Log.w("Workflow", "ViewStateCache failed to restore view state for " + newName, e);
                    }
                }
                if (viewRegistryEntry != null) {
                    Rendering oldRendering = RenderActions.findRendering(viewRegistryEntry.getView());
                    NamedComposable namedComposable3 = oldRendering instanceof NamedComposable ? (NamedComposable) oldRendering : null;
                    String oldName;
                    if (namedComposable3 == null || (oldName = namedComposable3.getName()) == null) {
                        oldName = oldRendering.getClass().getName();
                    }
                    // The outgoing view's state is saved only when its name is still in the
                    // back-stack set; otherwise oldName becomes null and nothing is stored for it.
                    if (!set.contains(oldName)) {
                        oldName = null;
                    }
                    if (oldName != null) {
                        SparseArray<Parcelable> sparseArray = new SparseArray<>();
                        viewRegistryEntry.getView().saveHierarchyState(sparseArray);
                        Pair pair = TuplesKt.to(oldName, new SavedViewState(oldName, sparseArray));
                        savedStates.put(pair.getFirst(), pair.getSecond());
                        stateRegistry.save(oldName);
                    }
                }
                // The names kept afterwards are the back-stack set plus the new top's name, and
                // savedStates and the registry are both adjusted against them.
                Collection retainedKeys = (Collection) SetsKt.plus(set, newName);
                Set keySetDiff2 = SetsKt.d(savedStates.keySet(), (Iterable) retainedKeys);
                CollectionsKt.a0((Collection) savedStates.keySet(), (Iterable) keySetDiff2);
                stateRegistry.retainKeys(retainedKeys);
                // Going back when the new top screen was part of the previous back stack
                BackStackViewType previous = backStackContainer.c;
                if (previous != null) {
                    List previousBackStack = previous.backStack;
                    if (previousBackStack != null && !previousBackStack.isEmpty()) {
                        Iterator previousIterator = previousBackStack.iterator();
                        while (previousIterator.hasNext()) {
                            // Example: if the previous back stack held A and B and the new top
                            // matches B, direction becomes 1 and the edges below are swapped.
                            if (MatchDefaults.matches((NamedBackstackScreen) previousIterator.next(), rendering3)) {
                                direction = 1;
                                break;
                            }
                        }
                    }
                }
                // Gravity.END and Gravity.START
                Integer gravityEnd = 8388613;
                Integer gravityStart = 8388611;
                if (viewRegistryEntry != null) {
                    // The transition targets the R.id.back_stack_body child of each view when both
                    // views have one; if either lacks it, both whole views are used, so the old
                    // and new targets are of the same kind.
                    View findViewById = viewRegistryEntry.getView().findViewById(R.id.back_stack_body);
                    View findViewById2 = newEntry.getView().findViewById(R.id.back_stack_body);
                    if (findViewById == null || findViewById2 == null) {
                        findViewById = viewRegistryEntry.getView();
                        findViewById2 = newEntry.getView();
                    }
                    Pair pair;
                    // Forward gives START to the outgoing view and END to the incoming one; going
                    // back reverses the pair.
                    if (direction == 0) {
                        pair = TuplesKt.to(gravityStart, gravityEnd);
                    } else {
                        if (direction != 1) {
                            // Only 0 and 1 are ever assigned to direction, so this branch is not
                            // reached.
                            Unreachable.noWhenBranchMatched();
                            return;
                        }
                        pair = TuplesKt.to(gravityEnd, gravityStart);
                    }
                    int outgoingEdge = ((Number) pair.component1()).intValue();
                    int incomingEdge = ((Number) pair.component2()).intValue();
                    TransitionGroup transitionGroup = new TransitionGroup();
                    StateEvent outgoing = new TransitionPreset(outgoingEdge);
                    outgoing.targets.add(findViewById);
                    transitionGroup.add(outgoing);
                    StateEvent incoming = new TransitionPreset(incomingEdge);
                    incoming.targets.add(findViewById2);
                    transitionGroup.add(incoming);
                    transitionGroup.setInterpolator(new AccelerateDecelerateInterpolator());
                    TransitionUtils.prepareTransition(backStackContainer);
                    View view = newEntry.getView();
                    SceneState sceneState = new SceneState();
                    sceneState.root = backStackContainer;
                    sceneState.view = view;
                    ArrayList sceneRoots = TransitionUtils.sceneRoots;
                    // Only when the container is not yet in TransitionUtils.sceneRoots is it
                    // registered, a clone of the group applied and later run, its children
                    // replaced by the new view and the SceneState stored under
                    // R.id.transition_current_scene.
                    if (!sceneRoots.contains(backStackContainer)) {
                        SceneState currentScene = (SceneState) backStackContainer.getTag(R.id.transition_current_scene);
                        sceneRoots.add(backStackContainer);
                        StateEvent clone = transitionGroup.clone();
                        TransitionUtils.applyTransition(backStackContainer, clone);
                        if (view != null) {
                            backStackContainer.removeAllViews();
                            backStackContainer.addView(view);
                        }
                        backStackContainer.setTag(R.id.transition_current_scene, sceneState);
                        TransitionUtils.runTransition(backStackContainer, clone);
                    }
                } else {
                    // With no previous view there is nothing to animate from, so the new view is
                    // simply added.
                    backStackContainer.addView(newEntry.getView());
                }
                if (viewRegistryEntry != null) {
                    View oldView = viewRegistryEntry.getView();
                    if (oldView != null) {
                        LifecycleOwner findOwner = ActionFactory.findOwner(oldView);
                        DestroyableLifecycleOwner lifecycleOwner = findOwner instanceof DestroyableLifecycleOwner ? (DestroyableLifecycleOwner) findOwner : null;
                        if (lifecycleOwner != null) {
                            RealDestroyableLifecycleOwner realOwner = (RealDestroyableLifecycleOwner) lifecycleOwner;
                            // The destroyed flag is set before destroy() is called, so the old
                            // owner is destroyed at most once even if it is seen again.
                            if (!realOwner.destroyed) {
                                realOwner.destroyed = true;
                                realOwner.destroy();
                            }
                        }
                    }
                }
                // Kept for the next render, which reads them back as the current entry and as the
                // previous back stack used for direction.
                backStackContainer.b = newEntry;
                backStackContainer.c = backStackViewType2;
                return;
            }
            default: {
                BodyAndOverlaysViewType bodyAndOverlaysViewType = (BodyAndOverlaysViewType) rendering;
                BodyAndOverlaysContainer bodyAndOverlaysContainer = (BodyAndOverlaysContainer) frameLayout;
                // The body-and-overlays path names the container the same way, then calls c.a with
                // the body rendering, the unextended environment and a LambdaDispatcher4.
                Rendering findRendering4 = RenderActions.findRendering(bodyAndOverlaysContainer);
                NamedComposable namedComposable4 = findRendering4 instanceof NamedComposable ? (NamedComposable) findRendering4 : null;
                String containerName;
                if (namedComposable4 == null || (containerName = namedComposable4.getName()) == null) {
                    containerName = findRendering4.getClass().getName();
                }
                bodyAndOverlaysContainer.a = containerName;
                bodyAndOverlaysContainer.c.a(bodyAndOverlaysViewType.body, viewEnvironment, new LambdaDispatcher4(bodyAndOverlaysContainer, bodyAndOverlaysViewType, (byte) 9));
                return;
            }
        }
    }
}
