/*
 * Fragment that hosts one StackScreen. onCreate creates a back-press callback and sets
 * transitions, onCreateView builds the header layout, onViewCreated attaches a lifecycle observer,
 * and onDestroy reports the dismissal and removes the callback. backCallback links onCreate and
 * onDestroy, so onDestroy expects onCreate to have run.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import com.swmansion.rnscreens.gamma.stack.header.StackHeaderCoordinatorLayout;
import com.swmansion.rnscreens.gamma.stack.screen.StackScreen;

public final class StackScreenFragment extends Fragment {
    public BackPressCallback backCallback;
    public boolean enabled;
    public final boolean hasHeader;
    public final StackScreen screen;

    public StackScreenFragment(StackScreen screen, boolean z) {
        this.screen = screen;
        this.hasHeader = z;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StackScreen screen = this.screen;
        // The callback is built with this fragment and its screen.
        this.backCallback = new BackPressCallback(this, screen);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        BackPressCallback backPressCallback = this.backCallback;
        if (backPressCallback != null) {
            onBackPressedDispatcher.a(backPressCallback);
            // Overlap is allowed in both directions. Entering and returning use preset 5, and
            // exiting and reentering use preset 3.
            setAllowEnterTransitionOverlap(true);
            setAllowReturnTransitionOverlap(true);
            setEnterTransition(new TransitionPreset(5));
            setExitTransition(new TransitionPreset(3));
            setReturnTransition(new TransitionPreset(5));
            setReenterTransition(new TransitionPreset(3));
            return;
        }
        ScreensLogger.warn("[RNScreens] Attempt to require nullish OnBackPressedCallback");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A new layout is built on each call, with hasHeader taken from the constructor.
        return new StackHeaderCoordinatorLayout(requireContext(), this.screen, this.hasHeader);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StackScreen screen = this.screen;
        // Only screens in ATTACHED activity mode are flagged as natively dismissed, but the
        // dismissed event below is dispatched for every screen.
        if (screen.getActivityMode() == StackScreen.ActivityMode.ATTACHED) {
            screen.setNativelyDismissed$react_native_screens_release(true);
        }
        ReactViewEventBase eventEmitter$react_native_screens_release = screen.getEventEmitter$react_native_screens_release();
        // The event carries the surface id derived from the emitter's React context and the
        // emitter's view tag.
        eventEmitter$react_native_screens_release.eventDispatcher.dispatchEvent(new ScreenDismissedEvent(ComposeUtils.getSurfaceId(eventEmitter$react_native_screens_release.reactContext), eventEmitter$react_native_screens_release.viewTag, screen.c));
        OnBackPressedCallback onBackPressedCallback = this.backCallback;
        if (onBackPressedCallback != null) {
            // Removing and clearing the callback stops it from handling back presses after the
            // fragment is destroyed.
            onBackPressedCallback.remove();
            this.backCallback = null;
            return;
        }
        ScreensLogger.warn("[RNScreens] Attempt to require nullish OnBackPressedCallback");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The observer is given the view's lifecycle rather than the fragment's, so it is bound to
        // each created view.
        new ScreenLifecycleObserver(getViewLifecycleOwner().getLifecycle(), this.screen.getEventEmitter$react_native_screens_release());
    }
}
