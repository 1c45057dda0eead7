/*
 * A float evaluator that fixes its endpoints on first use: the mapped start value is cached and
 * reused, and the first end value goes to a consumer while interpolation runs toward zero.
 */
package unnamed;

import android.animation.FloatEvaluator;

public final class CachingFloatEvaluator extends FloatEvaluator {

	public final CaseDispatcher startMapper;
	public final SwitchFunction endConsumer;
	public Number startValue;
	public Number endValue;

	public CachingFloatEvaluator(CaseDispatcher startMapper, SwitchFunction endConsumer) {
		this.startMapper = startMapper;
		this.endConsumer = endConsumer;
	}

	@Override
	public
	final Float evaluate(float fraction, Number startValue, Number endValue) {

		// Once a start is cached, later calls ignore the start value passed in.
		final Number start = this.startValue == null ? (this.startValue = (Number) startMapper.invoke(startValue)) : this.startValue;
		// The end value only goes to the consumer; the interpolation always ends at zero.
		if (this.endValue == null) {
			endConsumer.invoke(endValue);
			this.endValue = 0.0F;
		}
		final Number end = this.endValue;
		return super.evaluate(fraction, start, end);
	}

}
