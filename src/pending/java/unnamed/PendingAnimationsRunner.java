/*
 * Runnable that starts a batch of queued RecyclerView item animations and then retires the batch.
 * The type byte picks the kind of batch: 0 holds MoveInfo entries, 1 holds ChangeInfo entries, and
 * any other value holds plain ViewHolders to fade in. Each started holder is recorded in the
 * adapter's matching running list and gets a listener that carries what it needs to finish. After
 * the loop, the batch list is cleared and removed from the adapter's pending list of that kind.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class PendingAnimationsRunner implements Runnable {
  public final RecyclerAdapter animator;
  public final ArrayList pending;

  public PendingAnimationsRunner(RecyclerAdapter animator, ArrayList arrayList, byte type) {
    this.type = type;
	this.animator = animator;
    this.pending = arrayList;
  }

  @Override
  public final void run() {
	  
	
	switch (type) {
	case 0:
	{
		ArrayList pending = this.pending;
		Iterator it = pending.iterator();
		for (;;){
		        boolean hasNext = it.hasNext();				
				RecyclerAdapter arrayAdapter = animator;				
				if (!hasNext) {
					// The list is cleared and removed only after every entry has been started,
					// because the iterator walks this same list.
					pending.clear();
			        arrayAdapter.pendingMoves.remove(pending);
			        break;
				}
				MoveInfo moveInfo = (MoveInfo) it.next();
				
				RecyclerView.ViewHolder holder = moveInfo.holder;				
				int fromX = moveInfo.fromX;
		        int fromY = moveInfo.fromY;		        
		        int toX = moveInfo.toX;
		        int toY = moveInfo.toY;
		        arrayAdapter.getClass();
		        View view = holder.itemView;
				// For fromX 10 and toX 40, deltaX is 30 and translationX is animated to 0; an axis
				// with a zero delta is left alone. Both deltas are also passed on to the listener.
				int deltaX = toX - fromX;
				int deltaY = toY - fromY;
				if (deltaX != 0) {
					view.animate().translationX(0.0f);
				}
				if (deltaY != 0) {
					view.animate().translationY(0.0f);
				}
				// View.animate() returns the view's single ViewPropertyAnimator, so the
				// translations set above and the duration and listener set here all apply to one
				// animation.
				ViewPropertyAnimator animate = view.animate();
				arrayAdapter.moveAnimations.add(holder);
				animate.setDuration(250L).setListener(new MoveAnimatorListener(arrayAdapter, holder, deltaX, view, deltaY, animate)).start();

		}
		
		break;
	}
	case 1:
	{
		ArrayList changes = this.pending;
		Iterator it = changes.iterator();
		for (;;){
		        boolean hasNext = it.hasNext();				
				RecyclerAdapter arrayAdapter = animator;				
				if (!hasNext) {
					changes.clear();
					arrayAdapter.pendingChanges.remove(changes);
					break;
				}
				ChangeInfo changeInfo = (ChangeInfo) it.next();
				ArrayList changeAnimations = arrayAdapter.changeAnimations;
				RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
				View newView = null;
				View view;
				// Either holder may be null, and each side is animated only when it has a view.
				if (oldHolder == null) {
					view = null;
				} else {
					view = oldHolder.itemView;
				}
				RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
				if (newHolder != null) {
					newView = newHolder.itemView;
				}
				if (view != null) {
					ViewPropertyAnimator oldViewAnim = view.animate().setDuration(250L);
					changeAnimations.add(changeInfo.oldHolder);
					// The old view slides by the move offset while fading to alpha 0; for fromX 0
					// and toX 100 it moves 100 pixels. Listener byte 0 is passed for the old side
					// and 1 for the new side.
					oldViewAnim.translationX(changeInfo.toX - changeInfo.fromX);
					oldViewAnim.translationY(changeInfo.toY - changeInfo.fromY);
					oldViewAnim.alpha(0.0f).setListener(new ChangeAnimatorListener(arrayAdapter, changeInfo, oldViewAnim, view, (byte) 0)).start();
				}
				if (newView != null) {
					ViewPropertyAnimator newViewAnim = newView.animate();
					changeAnimations.add(changeInfo.newHolder);
					// The new view settles at translation 0 with full alpha over the same 250 ms.
					newViewAnim.translationX(0.0f).translationY(0.0f).setDuration(250L).alpha(1.0f)
							.setListener(new ChangeAnimatorListener(arrayAdapter, changeInfo, newViewAnim, newView, (byte) 1)).start();
				}
		}
		break;
	}
	default:
	{
		ArrayList arrayList = this.pending;
    
		Iterator it = arrayList.iterator();
		for (;;){
		        boolean hasNext = it.hasNext();				
				RecyclerAdapter arrayAdapter = animator;				
				if (!hasNext) {
					arrayList.clear();
	    			arrayAdapter.pendingAdditions.remove(arrayList);
					break;
				}
				RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) it.next();
				
				arrayAdapter.getClass();
				View view = viewHolder.itemView;

				//appear
		        ViewPropertyAnimator animate = view.animate();
		        arrayAdapter.addAnimations.add(viewHolder);
				// Additions fade in over 120 ms, shorter than the 250 ms used for moves and
				// changes.
				animate.alpha(1.0f).setDuration(120L).setListener(new AlphaInAnimatorSet(arrayAdapter, viewHolder, view, animate)).start();

		}      
		break;
	}
	}
    }  
public final byte type;
}
