package unnamed

import java.sql.Connection
import java.util.regex.Pattern

/**
 * A SQLite database read over JDBC: its connection, and the patterns and unquoting that the
 * primary key lookup applies to a table's schema sql.
 */
class JdbcDatabase(@JvmField val connection: Connection) {

    companion object {
        /** Group 1 is the constraint name, group 2 the column list. */
        @JvmField
        val namedPrimaryKeyPattern: Pattern = Pattern.compile(
            ".*\\sCONSTRAINT\\s+(.*?)\\s+PRIMARY\\s+KEY\\s+\\((.*?)\\).*",
            Pattern.CASE_INSENSITIVE or Pattern.DOTALL)

        /** Group 1 is the column list of an unnamed key over two or more columns. */
        @JvmField
        val primaryKeyPattern: Pattern = Pattern.compile(
            ".*\\sPRIMARY\\s+KEY\\s+\\((.*?,+.*?)\\).*",
            Pattern.CASE_INSENSITIVE or Pattern.DOTALL)

        /**
         * Trims the name and drops one pair of enclosing backticks, double quotes or brackets.
         * For example, "[id]" gives "id"; a name of two characters or fewer is only trimmed.
         */
        @JvmStatic
        fun unquote(name: String): String {
            var result = name.trim()
            if (result.length > 2 &&
                ((result.startsWith("`") && result.endsWith("`")) ||
                    (result.startsWith("\"") && result.endsWith("\"")) ||
                    (result.startsWith("[") && result.endsWith("]")))) {
                result = result.substring(1, result.length - 1)
            }
            return result
        }
    }
}
