/*
 * Animator listener that ties a scroll animation to a React scroll view, with behaviour chosen by
 * the type byte fixed at construction. With type 0 it emits the momentum-end event when the
 * animation ends or is cancelled, then detaches itself from the animator. With any other type it
 * keeps the view's scroll state flags in step: it clears them on start, sets finished or canceled
 * at the end, and then reports that the user-driven scroll ended.
 */
package unnamed;

import android.animation.Animator;
import android.widget.FrameLayout;

import com.facebook.react.views.scroll.ReactScrollViewHelper;
import com.facebook.react.views.scroll.ReactScrollViewHelper.HasFlingAnimator;
import com.facebook.react.views.scroll.ReactScrollViewHelper.HasScrollEventThrottle;
import com.facebook.react.views.scroll.ReactScrollViewHelper.HasScrollState;
import com.facebook.react.views.scroll.ReactScrollViewHelper.HasStateWrapper;
import com.facebook.react.views.scroll.ReactScrollViewHelper.ReactScrollViewScrollState;

public final class ScrollAnimatorListener implements Animator.AnimatorListener {
  public final FrameLayout scrollView;

  /**
   * For a non-zero type, scrollView must implement the helper's HasScrollState (and HasFlingAnimator, HasStateWrapper), or the callbacks fail with
   * ClassCastException.
   */
  public ScrollAnimatorListener(FrameLayout scrollView, byte type) {
    this.type = type;
	this.scrollView = scrollView;
  }

  
  @Override
  public void onAnimationEnd(Animator animator) {
	
	// animator.getClass() in each branch throws NullPointerException on a null animator before any
	// other work. Type 0 removes this listener so that a reused animator does not emit the event a
	// second time.
	switch (type) {
	case 0:
		animator.getClass();
		ReactScrollViewHelper.emitScrollMomentumEndEvent((FrameLayout & HasScrollEventThrottle) scrollView);
		animator.removeListener(this);
			break;
	default:
		animator.getClass();
		((HasScrollState) scrollView).getReactScrollViewScrollState().setFinished(true);
		ReactScrollViewHelper.notifyUserDrivenScrollEnded_internal(scrollView);
		// Only the end path pushes the updated state to Fabric; the cancel path sets its flag and
		// notifies but leaves Fabric state alone.
		ReactScrollViewHelper.updateFabricScrollState((FrameLayout & HasFlingAnimator & HasScrollState & HasStateWrapper) scrollView);		
		break;
	}
}


  
	  @Override
public void onAnimationCancel(Animator animator) {
		
	
	switch (this.type) {
	case 0:
		animator.getClass();
		ReactScrollViewHelper.emitScrollMomentumEndEvent((FrameLayout & HasScrollEventThrottle) scrollView);
		animator.removeListener(this);
			break;
	default:
		animator.getClass();
		((HasScrollState) scrollView).getReactScrollViewScrollState().setCanceled(true);
		ReactScrollViewHelper.notifyUserDrivenScrollEnded_internal(scrollView);
		
		break;
	}
}

  @Override
  public void onAnimationRepeat(Animator animator) {
		
	
	// A repeat does nothing in either branch beyond the null check.
	switch (type) {
	case 0:
		animator.getClass();
		break;
	default:
		animator.getClass();
		break;
	}
}

  
  @Override
  public void onAnimationStart(Animator animator) {
	  
	
	switch (type) {
	case 0:
		
		animator.getClass();
		
			break;
	default:
	
		animator.getClass();
		// Both flags are reset at start, so a state left finished or canceled by an earlier
		// animation does not carry over into this one.
		ReactScrollViewScrollState reactScrollViewScrollState = ((HasScrollState) scrollView).getReactScrollViewScrollState();
		reactScrollViewScrollState.setCanceled(false);
		reactScrollViewScrollState.setFinished(false);
		 break;
	}
  }
public final byte type;
}
