/*
 * Listens to a view's move animation inside a recycler item animator. On cancel it snaps the moved
 * axes back to zero translation, and on end it detaches itself, tells the owner the move finished
 * and lets the owner check whether all animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RecyclerAnimatorListener extends AnimatorListenerAdapter {

    public final RecyclerAdapter owner;
    public final ViewPropertyAnimator animator;
    /**
     * A nonzero value means the move had a horizontal component to reset. hasVerticalMove does the
     * same for the vertical component.
     */
    public final int hasHorizontalMove;
    public final View view;
    public final int hasVerticalMove;
    public final androidx.recyclerview.widget.e0 viewHolder;

    public RecyclerAnimatorListener(RecyclerAdapter owner, androidx.recyclerview.widget.e0 viewHolder, int hasHorizontalMove, View view, int hasVerticalMove, ViewPropertyAnimator animator) {
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.hasHorizontalMove = hasHorizontalMove;
        this.view = view;
        this.hasVerticalMove = hasVerticalMove;
        this.animator = animator;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (hasHorizontalMove != 0) {
            view.setTranslationX(0.0F);
        }

        if (hasVerticalMove != 0) {
            view.setTranslationY(0.0F);
        }

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view's property animator is shared, so clearing the listener stops this instance
        // from reacting to a later animation of the same view.
        animator.setListener(null);
        final RecyclerAdapter adapter = owner;
        final androidx.recyclerview.widget.e0 holder = viewHolder;
        adapter.onMoveFinished(holder);
        // The holder is removed before finishIfIdle so that the idle check no longer counts this
        // move.
        adapter.moveAnimations.remove(holder);
        adapter.finishIfIdle();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Nothing to do when the move starts.
    }
}
