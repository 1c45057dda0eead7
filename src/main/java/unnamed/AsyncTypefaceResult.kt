/*
 * Wraps one nullable value so that equality, hashing and text all follow that value alone, with a
 * null value hashing to 0.
 */
package unnamed

class AsyncTypefaceResult(val result: Any?)
{
    override fun equals(other: Any?): Boolean
    {
        if (other is AsyncTypefaceResult)
        {
            return this.result == other.result
        }
        return false
    }

    override fun hashCode(): Int
    {
        return result?.hashCode() ?: 0
    }

    override fun toString(): String
    {
        return "AsyncTypefaceResult(result=$result)"
    }
}
