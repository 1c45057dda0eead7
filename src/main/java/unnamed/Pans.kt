package unnamed

/** Card number arithmetic. */
object Pans {
    /** The Luhn sum of [digits] (a valid number's is a multiple of 10), or -1 when a character is not a digit. */
    @JvmStatic
    fun luhnSum(digits: CharSequence): Int {
        var sum = 0
        for (i in digits.indices) {
            val c = digits[digits.length - 1 - i]
            if (c !in '0'..'9') return -1
            var d = c - '0'
            if (i % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum
    }
}
