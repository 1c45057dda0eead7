/*
 * Formats one calendar field as text by using that field's value as an index into a fixed array of
 * names, and reports the longest name as the formatter's length.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarNameFormatter implements NameFormatter {
    public final byte field;
    public final String[] names;

    public CalendarNameFormatter(int field, String[] names) {
        this.field = (byte) field;
        this.names = names;
    }

    @Override
    public final int length() {
        int max = 0;
        int length = this.names.length;
        // Scans the names from the last index down to 0, so an empty array returns 0.
        while (true) {
            length--;
            if (length < 0) {
                return max;
            }
            int nameLength = this.names[length].length();
            if (nameLength > max) {
                max = nameLength;
            }
        }
    }

    @Override
    public final void appendTo(Calendar calendar, StringBuffer stringBuffer) {
        stringBuffer.append(this.names[calendar.get(this.field)]);
    }
}
