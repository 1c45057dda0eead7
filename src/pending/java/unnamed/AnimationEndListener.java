package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController$Operation$State;

public final class AnimationEndListener extends AnimatorListenerAdapter {
	public final ViewGroup container;
	public final View view;
	public final boolean isPop;
	public final androidx.fragment.app.f0 operation;
	public final androidx.fragment.app.e effect;

	public AnimationEndListener(ViewGroup container, View view, boolean isPop, androidx.fragment.app.f0 operation, androidx.fragment.app.e effect) {
		this.container = container;
		this.view = view;
		this.isPop = isPop;
		this.operation = operation;
		this.effect = effect;
	}

	@Override
	public final void onAnimationEnd(Animator anim) {
		this.container.endViewTransition(this.view);
		boolean pop = this.isPop;
		androidx.fragment.app.f0 currentOperation = this.operation;
		if (pop || currentOperation.a == SpecialEffectsController$Operation$State.GONE) {
			currentOperation.a.applyState(this.view, this.container);
		}

		androidx.fragment.app.e currentEffect = this.effect;
		currentEffect.c.a.c(currentEffect);
		if (FragmentManager.M(2)) {
			Log.v("FragmentManager", "Animator from operation " + currentOperation + " has ended.");
		}

	}
}
