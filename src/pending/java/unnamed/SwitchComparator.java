/*
 * Comparator whose kind byte, set at construction, picks one of six comparison rules, and whose
 * argument supplies that rule's context: a key function, a Spanned text, a target Rational, a
 * delegate comparator, or an object holding an order list.
 */
package unnamed;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Rational;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class SwitchComparator implements Comparator{

    public final byte kind;
    public final Object argument;

    public SwitchComparator(byte switchingId, Object argument)
    {
        this.kind = switchingId;
        this.argument = argument;
    }

    @Override
    public final int compare(Object param1, Object param2)
    {
        switch(kind){
            // Never returns: a null first argument throws whatever ThrowableFactory.create builds
            // from the second, and anything else throws ClassCastException.
            case 0 -> {
                if (param1 == null)
                {
                    throw ThrowableFactory.create(param2);
                }
                throw new ClassCastException();
            }
            case 1 -> {
                // Orders the two sides by the string form of the function's result for each.
                return ComparisonsKt.compareValues(((Function1)argument).invoke(param1).toString(), ((Function1)argument).invoke(param2).toString());
            }
            case 2 -> {
                Spanned spanned = (Spanned)argument;
                // Orders clickable spans by where each one starts in the text.
                return ComparisonsKt.compareValues(spanned.getSpanStart((ClickableSpan)param1), spanned.getSpanStart((ClickableSpan)param2));
            }
            case 3 -> {
                // Each side's fit is the smaller of its ratio and the target, divided by the
                // larger, so it lies in (0, 1] for positive ratios; for example, target 16:9 and
                // candidate 4:3 give 0.75. The arguments to Float.compare are swapped so the
                // closer fit sorts first.
                float r1 = (float)((Rational)param1).floatValue();
                float r2 = (float)((Rational)argument).floatValue();
                float fittingAspectRatio1 = r1 > r2?r2 / r1:r1 / r2;
                r1 = (float)((Rational)param2).floatValue();
                float reference = (float)((Rational)argument).floatValue();
                float fittingAspectRatio2 = r1 > reference?reference / r1:r1 / reference;
                return Float.compare(fittingAspectRatio2, fittingAspectRatio1);
            }
            case 4 -> {
                // When the delegate comparator ties, falls back to comparing the Integer field g
                // of each side.
                int c = ((SemanticsNodeComparator)argument).compare(param1, param2);
                return c == 0?ComparisonsKt.compareValues((Integer)(((androidx.compose.ui.semantics.c)param1).g), (Integer)(((androidx.compose.ui.semantics.c)param2).g)):c;
            }
            default -> {
                // Compares the smallest position that any surface of each side has in the order list.
                List order = ((ColorScheme2)argument).order;
                Iterator iterator = ((OutputConfig)param1).surfaces.iterator();
                if (iterator.hasNext())
                {
                    // indexOf yields -1 for a surface missing from the list, so such a surface
                    // ranks before every listed one; for example, with order [A, B, C], surfaces
                    // {C, B} give 1 and {A} gives 0.
                    Integer least1 = order.indexOf(iterator.next());
                    while (iterator.hasNext())
                    {
                        Integer index = order.indexOf(iterator.next());
                        if (least1.compareTo(index) > 0)
                        {
                            least1 = index;
                        }
                    }
                    Iterator iterator2 = ((OutputConfig)param2).surfaces.iterator();
                    if (iterator2.hasNext())
                    {
                        Integer least2 = order.indexOf(iterator2.next());
                        while (iterator2.hasNext())
                        {
                            Integer index = order.indexOf(iterator2.next());
                            if (least2.compareTo(index) > 0)
                            {
                                least2 = index;
                            }
                        }
                        return ComparisonsKt.compareValues(least1, least2);
                    }
                }
                // Reached when either side has no surfaces.
                Logger6.logUnreachable();
                return 0;
            }
        }
    }

}
