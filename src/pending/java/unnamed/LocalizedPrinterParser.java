/*
 * A date-time printer-parser with two behaviours chosen by mode: mode 0 formats and parses a
 * localized time in a given FormatStyle, and any other mode matches or emits a fixed string
 * literal. For the localized case, resolveFormatter builds a formatter from the JDK's time-only
 * DateFormat pattern for the locale. It caches the result in a shared map keyed by chronology,
 * locale and style, so each combination is converted once. parse and print both go through that
 * cached formatter, while the literal case works on the text directly.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.chrono.IsoChronology;
import org.threeten.bp.format.FormatStyle;

public final class LocalizedPrinterParser implements PrinterParser {
   // 0: localized time style, otherwise a string literal
   public final byte mode;
   public final Object value;

   public LocalizedPrinterParser(byte mode, Object value) {
      this.mode = mode;
      this.value = value;
   }

   /**
    * The key joins chronology id, locale and style, e.g. ISO|en_US|nullSHORT for an ISO
    * chronology, a US English locale and the SHORT style.
    */
   public org.threeten.bp.format.a resolveFormatter(Locale locale, Chronology chronology) {
      FormatStyle style = (FormatStyle)this.value;
      StringBuilder keyBuilder = new StringBuilder();
      keyBuilder.append(chronology.getId());
      keyBuilder.append("|");
      keyBuilder.append(locale.toString());
      keyBuilder.append("|");
      keyBuilder.append("null");
      keyBuilder.append(style);
      String key = keyBuilder.toString();
      ConcurrentHashMap cache = FormatterCache.CACHE;
      Object cached = cache.get(key);
      if (cached != null) {
         // A cached "" entry marks a combination that already failed conversion, so the failure
         // repeats without asking DateFormat again.
         if (!cached.equals("")) {
            return (org.threeten.bp.format.a)cached;
         }
         Preconditions2.fail("Unable to convert DateFormat to DateTimeFormatter");
         return null;
      } else {
         // Passing style.ordinal() as the DateFormat style relies on FormatStyle's order FULL,
         // LONG, MEDIUM, SHORT lining up with DateFormat's constants 0 to 3.
         DateFormat dateFormat = DateFormat.getTimeInstance(style.ordinal(), locale);
         if (dateFormat instanceof SimpleDateFormat) {
            String pattern = ((SimpleDateFormat)dateFormat).toPattern();
            FormatterBuilder builder = new FormatterBuilder();
            builder.appendPattern(pattern);
            org.threeten.bp.format.a formatter = builder.toFormatter(locale);
            // When threads race, putIfAbsent keeps the first formatter stored, while this call
            // still returns the one it built.
            cache.putIfAbsent(key, formatter);
            return formatter;
         } else {
            // Records the failure under this key before failing, so later calls hit the cached
            // marker.
            cache.putIfAbsent(key, "");
            Preconditions2.fail("Unable to convert DateFormat to DateTimeFormatter");
            return null;
         }
      }
   }

   @Override
   public int parse(DateTimeParseContext context, CharSequence text, int position) {
      switch (this.mode) {
         case 0:
            // The chronology comes from what has already been parsed, else from the context, else
            // ISO.
            Chronology parsedChronology = context.currentParsed().chrono;
            Chronology chronology;
            if (parsedChronology != null) {
               chronology = parsedChronology;
            } else {
               chronology = context.chronology;
               if (chronology == null) {
                  chronology = IsoChronology.INSTANCE;
               }
            }

            return this.resolveFormatter(context.locale, chronology).d().parse(context, text, position);
         default:
            String literal = (String)this.value;
            int result;
            // Positions from 0 up to and including text.length are accepted.
            if (position <= text.length() && position >= 0) {
               // A match returns the position just past the literal, e.g. literal "at" at 5 gives
               // 7; a mismatch returns ~position, e.g. ~5 is -6, which is negative yet still
               // encodes where matching failed.
               result = !context.regionMatches(text, position, literal, 0, literal.length()) ? ~position : literal.length() + position;
            } else {
               ThrowHelper2.throwIndexOutOfBoundsEmpty();
               result = 0;
            }

            return result;
      }
   }

   @Override
   public boolean print(DateTimePrintContext context, StringBuilder builder) {
      switch (this.mode) {
         case 0:
            // Printing takes the chronology from the temporal being printed, not from any parse
            // state.
            Chronology chronology = Chronology.from(context.temporal);
            this.resolveFormatter(context.locale, chronology).d().print(context, builder);
            return true;
         default:
            builder.append((String)this.value);
            return true;
      }
   }

   @Override
   public String toString() {
      byte currentMode = this.mode;
      Object current = this.value;
      switch (currentMode) {
         case 0:
            StringBuilder localized = new StringBuilder();
            // Produces text such as Localized(,SHORT) for the SHORT style.
            localized.append("Localized(,");
            localized.append((FormatStyle)current);
            localized.append(")");
            return localized.toString();
         default:
            String literal = (String)current;
            StringBuilder quoted = new StringBuilder();
            quoted.append("'");
            // Single quotes are doubled inside the quoted form, so the literal it's becomes
            // 'it''s'.
            quoted.append(literal.replace("'", "''"));
            quoted.append("'");
            return quoted.toString();
      }
   }
}
