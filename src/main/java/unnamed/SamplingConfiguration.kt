/*
 * Value type for three sample rates, where the first is required and the other two are nullable;
 * instances are compared and hashed field by field.
 */
package unnamed

public class SamplingConfiguration(
    public val sessionSampleRate: Number,
    public val sessionReplaySampleRate: Number?,
    public val profilingSampleRate: Number?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SamplingConfiguration) {
            return false
        }
        // Number comparison uses the boxed type's equals, so 100 as an Int and 100.0 as a Double
        // are unequal.
        if (sessionSampleRate != other.sessionSampleRate) {
            return false
        }
        if (sessionReplaySampleRate != other.sessionReplaySampleRate) {
            return false
        }
        return profilingSampleRate == other.profilingSampleRate
    }

    override fun hashCode(): Int {
        var result = sessionSampleRate.hashCode()
        // A null rate adds 0 before the next multiply by 31.
        result = result * 31 + (sessionReplaySampleRate?.hashCode() ?: 0)
        result = result * 31 + (profilingSampleRate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Configuration(sessionSampleRate=" + sessionSampleRate + ", sessionReplaySampleRate=" + sessionReplaySampleRate + ", profilingSampleRate=" + profilingSampleRate + ")"
    }
}
