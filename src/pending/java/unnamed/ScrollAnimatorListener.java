package unnamed;

import android.animation.Animator;
import android.widget.FrameLayout;

import com.facebook.react.views.scroll.ScrollEventType;

/**
 * Type 0 emits one momentum end event and detaches itself on end or cancel. Any other type records
 * animation flags in the scroll view's shared scroll state.
 */
public final class ScrollAnimatorListener implements Animator.AnimatorListener {
  public final FrameLayout scrollView;

  /**
   * For a non-zero type, scrollView must implement ScrollStateOwner, or the callbacks fail with
   * ClassCastException.
   */
  public ScrollAnimatorListener(FrameLayout scrollView, byte type) {
    this.type = type;
	this.scrollView = scrollView;
  }

  
  @Override
  public void onAnimationEnd(Animator animator) {
	
	switch (type) {
	case 0:
		// getClass() acts as a null check; a null animator throws NullPointerException.
		animator.getClass();
		ScrollViewHelper.emitScrollEvent(scrollView, ScrollEventType.MOMENTUM_END, 0.0f, 0.0f);
		// Detaching means a later run of the same animator emits no further event through this
		// listener.
		animator.removeListener(this);
			break;
	default:
		animator.getClass();
		((ScrollStateOwner) scrollView).getReactScrollViewScrollState().animationFinished = true;
		ScrollViewHelper.updateScrollState(scrollView);
		ScrollViewHelper.dispatchMomentumEnd(scrollView);		
		break;
	}
}


  
	  @Override
public void onAnimationCancel(Animator animator) {
		
	
	switch (this.type) {
	case 0:
		animator.getClass();
		ScrollViewHelper.emitScrollEvent(scrollView, ScrollEventType.MOMENTUM_END, 0.0f, 0.0f);
		animator.removeListener(this);
			break;
	default:
		animator.getClass();
		(((ScrollStateOwner) scrollView).getReactScrollViewScrollState()).animationCanceled = true;
		ScrollViewHelper.updateScrollState(scrollView);
		
		break;
	}
}

  @Override
  public void onAnimationRepeat(Animator animator) {
		
	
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
		ScrollAnimationState reactScrollViewScrollState = ((ScrollStateOwner) scrollView).getReactScrollViewScrollState();
		// Both flags are reset at start so values from a previous run do not carry over.
		reactScrollViewScrollState.animationCanceled = false;
		reactScrollViewScrollState.animationFinished = false;
		 break;
	}
  }
public final byte type;
}
