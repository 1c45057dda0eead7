/*
 * Prints and parses a field as text through a TextProvider and falls back to a plain number when
 * no text applies. Both paths share one lazily created numeric printer-parser of 1 to 19 digits
 * with normal sign handling.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

import org.threeten.bp.format.SignStyle;
import org.threeten.bp.format.TextStyle;

public final class TextFieldPrinterParser implements PrinterParser {
    public final ObjectWrapper field;
    public final TextStyle textStyle;
    public volatile DigitsPrinterParser fallbackParser;
    public final TextProvider provider;

    public TextFieldPrinterParser(ObjectWrapper field, TextStyle textStyle, TextProvider provider) {
        this.field = field;
        this.textStyle = textStyle;
        this.provider = provider;
    }

    @Override
    public final int parse(ParseContext context, CharSequence text, int position) {
        int length = text.length();
        // A position outside 0 to the text length throws through IndexErrors.
        if (position >= 0 && position <= length) {
            // Strict parsing asks the provider for the configured style only, while lenient
            // parsing passes a null style.
            TextStyle textStyle = context.strict ? this.textStyle : null;
            Iterator entries = provider.entries(field, textStyle, context.locale);
            if (entries != null) {
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String str = (String) entry.getKey();
                    // The first entry whose text matches at position wins, so the provider's
                    // iteration order decides between texts that share a prefix.
                    if (context.regionMatches(str, 0, text, position, str.length())) {
                        return context.setParsedField(field, (Long) entry.getValue(), position, str.length() + position);
                    }
                }
                if (context.strict) {
                    // Strict mode fails with the complement of the position, so position 4 returns
                    // -5.
                    return ~position;
                }
            }
            // Fall back to parsing the value as a number.
            if (fallbackParser == null) {
                fallbackParser = new DigitsPrinterParser(field, 1, 19, SignStyle.NORMAL);
            }
            return fallbackParser.parse(context, text, position);
        }
        IndexErrors.throwIndexOutOfBoundsEmpty();
        return 0;
    }

    @Override
    public final boolean print(PrintContext context, StringBuilder buf) {
        Long value = context.getValue(field);
        // A field missing from the context prints nothing and reports false.
        if (value == null) {
            return false;
        }
        String strFormat = provider.format(field, value, textStyle, context.locale);
        if (strFormat == null) {
            if (fallbackParser == null) {
                fallbackParser = new DigitsPrinterParser(field, 1, 19, SignStyle.NORMAL);
            }
            return fallbackParser.print(context, buf);
        }
        buf.append(strFormat);
        return true;
    }

    @Override
    public final String toString() {
        TextStyle textStyle = TextStyle.FULL;
        TextStyle textStyle2 = this.textStyle;
        ObjectWrapper objectWrapper = this.field;
        // The FULL style is left out of the text.
        return textStyle2 == textStyle ? "Text(" + objectWrapper + ")" : "Text(" + objectWrapper + "," + textStyle2 + ")";
    }
}
