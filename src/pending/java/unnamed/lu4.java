/*
 * Base for a framework-transition implementation used with fragments, where Transition objects are
 * passed as Object and cast inside. Static helpers gather views that carry transition names and
 * compute a view's on-screen rectangle for epicenters. Default methods add targets and listeners,
 * wrap transitions in sets and start delayed transitions, while some hooks do nothing and the
 * seeking checks log and return false. Subclasses supply the abstract merge and target methods.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class lu4 {
    /**
     * Collects view and its named descendants breadth-first into list, but expands only entries
     * appended by this call, so children of an unnamed view are never visited. For example, a
     * named root with one named child and one unnamed child adds the root and the named child.
     * Returns at once if view is already listed.
     */
    public static void f(View view, List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i) == view) {
                return;
            }
        }
        WeakHashMap weakHashMap = ViewCompat.a;
        if (view.getTransitionName() != null) {
            list.add(view);
        }
        // The bound is read again on every pass, so children appended during the loop are expanded
        // too.
        for (int i2 = size; i2 < list.size(); i2++) {
            View view2 = (View) list.get(i2);
            if (view2 instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view2;
                int childCount = viewGroup.getChildCount();
                for (int i3 = 0; i3 < childCount; i3++) {
                    View childAt = viewGroup.getChildAt(i3);
                    int i4 = 0;
                    // Add the child unless it was already among the first entries
                    while (true) {
                        if (i4 >= size) {
                            if (childAt.getTransitionName() != null) {
                                list.add(childAt);
                            }
                            break;
                        } else if (list.get(i4) == childAt) {
                            break;
                        } else {
                            i4++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves rect unchanged for a detached view; otherwise it maps the bounds through each
     * ancestor's scroll, matrix and position, then adds the root's screen location. For example, a
     * 100 by 50 view at 10, 20, inside an untransformed parent at 0, 0 that is scrolled down 30,
     * with the root at screen 0, 0, gives 10, -10, 110, 40.
     */
    public static void j(View view, Rect rect) {
        if (!view.isAttachedToWindow()) {
            return;
        }
        RectF rectF = new RectF();
        rectF.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        view.getMatrix().mapRect(rectF);
        rectF.offset(view.getLeft(), view.getTop());
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            View view2 = (View) parent;
            rectF.offset(-view2.getScrollX(), -view2.getScrollY());
            view2.getMatrix().mapRect(rectF);
            rectF.offset(view2.getLeft(), view2.getTop());
            parent = view2.getParent();
        }
        int[] iArr = new int[2];
        view.getRootView().getLocationOnScreen(iArr);
        rectF.offset(iArr[0], iArr[1]);
        rect.set(Math.round(rectF.left), Math.round(rectF.top), Math.round(rectF.right), Math.round(rectF.bottom));
    }

    /**
     * True for a null or an empty list.
     */
    public static boolean k(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Adds a RunOnEndListener built from runnable to the transition.
     */
    public void u(Fragment fragment, Object obj, SignalToken signal, Runnable runnable) {
        ((Transition) obj).addListener(new RunOnEndListener(runnable));
    }

    public abstract void b(Object obj, ArrayList arrayList);

    public void a(View view, Object obj) {
        ((Transition) obj).addTarget(view);
    }

    public void p(Object obj, View view, ArrayList arrayList) {
        ((Transition) obj).addListener(new TransitionTargetListener(view, arrayList));
    }

    public boolean g(Object obj) {
        return obj instanceof Transition;
    }

    /**
     * Clones a non-null transition, so later edits leave the caller's object alone; null gives
     * null.
     */
    public Object h(Object obj) {
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    /**
     * Does nothing by default, as do d and r.
     */
    public void c(Object obj) {
    }

    public void d(Object obj, TaskRunnable3 taskRunnable3) {
    }

    public abstract Object n(Object obj, Object obj2, Object obj3);

    /**
     * Adds obj, when non-null, and then obj2 to a new TransitionSet, in that order.
     */
    public Object o(Object obj, Object obj2) {
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        transitionSet.addTransition((Transition) obj2);
        return transitionSet;
    }

    public abstract void w(Object obj, View view, ArrayList arrayList);

    /**
     * Runs the runnable at once on the calling thread; it must be a CompletionRunnable, or the
     * cast throws.
     */
    public void v(Object obj, SignalToken signal, TransitionController controller, Runnable runnable) {
        ((CompletionRunnable) runnable).run();
    }

    public abstract void q(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2);

    public abstract void x(Object obj, ArrayList arrayList, ArrayList arrayList2);

    /**
     * Hands the transition to TransitionManager, which animates the next layout changes in
     * viewGroup.
     */
    public void e(ViewGroup viewGroup, Object obj) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    public Object i(ViewGroup viewGroup, Object obj) {
        return null;
    }

    /**
     * Wraps a single transition in a new TransitionSet; null stays null.
     */
    public Object y(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    public void r(Object obj, float f) {
    }

    /**
     * Computes the view's screen rectangle once, at this call, and uses it as a fixed epicenter; a
     * null view leaves the transition unchanged.
     */
    public void s(View view, Object obj) {
        if (view != null) {
            Transition transition = (Transition) obj;
            Rect rect = new Rect();
            j(view, rect);
            transition.setEpicenterCallback(new RectEpicenterCallback(rect, (byte) 0));
        }
    }

    /**
     * Sets the epicenter from the caller's rect rather than from a view, passing 1 where s passes
     * 0.
     */
    public void t(Object obj, Rect rect) {
        ((Transition) obj).setEpicenterCallback(new RectEpicenterCallback(rect, (byte) 1));
    }

    /**
     * Always returns false, first logging an info message when FragmentManager.M(4) is true; m
     * does the same with a verbose message that names the transition.
     */
    public boolean l() {
        if (FragmentManager.M(4)) {
            Log.i("FragmentManager", "Predictive back not available using Framework Transitions. Please switch to AndroidX Transition 1.5.0 or higher to enable seeking.");
        }
        return false;
    }

    public boolean m(Object obj) {
        if (FragmentManager.M(2)) {
            Log.v("FragmentManager", "Predictive back not available for framework transition " + obj + ". Please switch to AndroidX Transition 1.5.0 or higher to enable seeking.");
        }
        return false;
    }
}
