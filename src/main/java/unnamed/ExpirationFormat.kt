package unnamed

/** A card's expiration as shown and sent: two-digit month, slash, two-digit year ("04/27"). */
object ExpirationFormat {
    @JvmStatic
    fun formatExpiration(year: String, month: String): String = month.padStart(2, '0') + "/" + year.takeLast(2).padStart(2, '0')
}
