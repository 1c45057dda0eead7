/*
 * Applies fragment strict-mode rules to fragment reuse. reportFragmentReuse builds a
 * FragmentReuseViolation and hands it to logViolation, then gets a policy from findPolicy. It goes
 * on to handleViolation only when that policy has DETECT_FRAGMENT_REUSE set and
 * shouldReportViolation finds no allow-list match. handleViolation applies the policy's penalty
 * flags, which are a log line and a TaggedRunnable for PENALTY_DEATH.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.strictmode.FragmentReuseViolation
import androidx.fragment.app.strictmode.FragmentStrictMode.Flag
import androidx.fragment.app.strictmode.Violation

object FragmentStrictModePolicy {
    @JvmField
    val defaultPolicy: FragmentPolicy = FragmentPolicy.DEFAULT

    fun findPolicy(fragment: Fragment?): FragmentPolicy {
        var f = fragment
        while (f != null) {
            if (f.isAdded) {
                f.parentFragmentManager
            }
            f = f.parentFragment
        }
        return defaultPolicy
    }

    fun logViolation(violation: Violation) {
        if (FragmentManager.M(3)) {
            val fragmentClassName = violation.fragment.javaClass.name
            android.util.Log.d("FragmentManager", "StrictMode violation in $fragmentClassName", violation)
        }
    }

    fun handleViolation(au: FragmentPolicy, violation: Violation) {
        val fragment = violation.fragment
        val fragmentClassName = fragment.javaClass.name
        val policyFlags = au.flags

        if (policyFlags.contains(Flag.PENALTY_LOG)) {
            android.util.Log.d("FragmentStrictMode", "Policy violation in $fragmentClassName", violation)
        }

        if (policyFlags.contains(Flag.PENALTY_DEATH)) {
            // The runnable runs at once when the fragment is not added or the current thread owns
            // the handler's looper; otherwise it is posted to that handler.
            val r = TaggedRunnable(fragmentClassName, violation, 12)
            if (!fragment.isAdded) {
                r.run()
                throw NullPointerException()
            }
            val handler = fragment.parentFragmentManager.w.c
            if (handler.looper == android.os.Looper.myLooper()) {
                r.run()
                throw NullPointerException()
            }
            handler.post(r)
        }
    }

    fun reportFragmentReuse(fragment: Fragment, previousFragmentId: String) {
        val violation = FragmentReuseViolation(fragment, previousFragmentId)
        logViolation(violation)
        val au = findPolicy(fragment)
        if (au.flags.contains(Flag.DETECT_FRAGMENT_REUSE) &&
            shouldReportViolation(au, fragment.javaClass, violation.javaClass)
        ) {
            handleViolation(au, violation)
        }
    }

    fun shouldReportViolation(
        au: FragmentPolicy,
        fragmentClass: Class<*>,
        violationClass: Class<*>
    ): Boolean {
        val name = fragmentClass.name
        // A fragment class with no allow-list entry has every violation reported.
        val allowedViolations = au.allowedViolations[name] ?: return true
        // A direct superclass in the allow-list also suppresses the violation, unless that
        // superclass is Violation itself. For example, allowing FragmentReuseViolation suppresses
        // it through the exact-class check below, but listing only Violation suppresses none of
        // its direct subclasses.
        if (violationClass.superclass != Violation::class.java &&
            allowedViolations.contains(violationClass.superclass)
        ) {
            return false
        }
        return !allowedViolations.contains(violationClass)
    }
}
