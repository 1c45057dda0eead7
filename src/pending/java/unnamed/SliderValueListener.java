/*
 * For each reported float, calls f on the stored state with it. It then passes the result to i on
 * the target's i field and 0.0 to i on its j field, reaching the target through the state's
 * SliderStateHolder.
 */
package unnamed;

public final class SliderValueListener implements FloatCallback {
    public final androidx.compose.material.d state;

    public SliderValueListener(androidx.compose.material.d dVar) {
        this.state = dVar;
    }

    @Override // unnamed.FloatCallback
    public final void onValue(float f) {
        androidx.compose.material.d state = this.state;
        SliderStateHolder holder = state.m;
        float f1 = state.f(f);
        androidx.compose.material.d target = holder.state;
        target.i.i(f1);
        target.j.i(0.0F);
    }
}
