package unnamed;

public final class CharLiteralParser implements PrinterParser {
    public final char literal;

    public CharLiteralParser(char literal) {
        this.literal = literal;
    }

    @Override
    public final int parse(sw2 context, CharSequence text, int position) {
        int length = text.length();
        if (position == length) {
            return ~position;
        } else {
            char ch = text.charAt(position);
            if (!context.a(this.literal, ch)) {
                return ~position;
            }

            ++position;
            return position;
        }
    }

    @Override
    public final boolean print(PrintContext context, StringBuilder buf) {
        buf.append(this.literal);
        return true;
    }

    @Override
    public final String toString() {
        if (this.literal == '\'') {
            return "''";
        } else {
            char literal = this.literal;
            return "'" + literal + "'";
        }
    }
}
