/*
 * Runs six checks and two other steps over the session's signed data, ending with FinalStep on the
 * same context. Every check gets one shared wrapper, direct or inside a callback, that resets
 * processingData().i() and then proceeds.
 */
package com.s.ce

import com.app.chain.ChainBuilder
import com.app.checks.CheckStep
import com.app.flow.Step
import com.app.flow.StepContext
import com.app.session.TransactionSession
import unnamed.ValueTable

class VerificationStep : Step<StepContext>
{
	override fun execute(next: StepContext)
	{
		val customData = (next.state() as TransactionSession).signedData.value as SignedData
		// The SignedData argument is ignored; only the context is used.
		val wrapper: (SignedData) -> Unit = { _ ->
			next.processingData().i()
				.reset()
				next.proceed()
		}
		
		ChainBuilder<SignedData>()
				.then(CheckStep(FirstCondition, FirstResult, FirstCallback(wrapper)))
				.then(IntermediateStep())
				.then(CheckStep(SecondCondition, SecondResult, wrapper))
				.then(CheckStep(ProcessingDataMapper, ThirdResult, ThirdCallback(wrapper)))
				.then(CheckStep(FourthCondition, FourthResult, FourthCallback(wrapper)))
				.then(CheckStep(FifthCondition, FifthResult, FifthCallback(wrapper)))
				.then(CheckStep(SixthCondition, SixthResult, SixthCallback(wrapper)))
				.then(FinalStep(next))
				.build()
				.run(customData)
	}
	
	companion object
	{
		@JvmField
		var counter: Int = 0
		@JvmField
		var cachedValue: Int = 0

		// Reloads the cached value on the first call and on every 8980993rd call after it.
		@JvmStatic
		fun currentValue(): Int
		{
			// Post-increment makes previous 0 on the first call, so the lookup runs then and at
			// 8980993, 17961986 and so on.
			val previous = counter
			counter = previous + 1
			if (previous % 8980993 != 0) return cachedValue
			cachedValue = ValueTable.lookup(1652253088)
			return cachedValue
		}
	}
}
