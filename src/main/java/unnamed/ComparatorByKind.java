package unnamed;

import android.view.View;

import com.squareup.container.PosLayering;
import com.squareup.mortar.PriorityApplicationScoped;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;
import kotlin.reflect.KParameter;
import kotlin.text.Regex;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.jdk8.Jdk8Methods;

/**
 * One comparator whose ordering is chosen by kind. Each case casts both arguments to the type it
 * expects, so an argument of any other type throws ClassCastException. Any kind without its own
 * case, including 28 and above or a negative value, compares SpriteItem keys.
 */
public final class ComparatorByKind implements Comparator {
    public final byte kind;

    public ComparatorByKind(byte kind) {

        this.kind = kind;
    }

    /**
     * The config argument is not kept. This constructor always selects kind 25, which orders
     * threads by id (Bugsnag's ThreadState, built from the client's ImmutableConfig, sorts its threads so).
     */
    public ComparatorByKind(shadow.com.bugsnag.android.internal.ImmutableConfig config) {
        kind = 25;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        byte kind = this.kind;
        // Stays 0 when case 2 gets a null result, so a null from DescriptorVisibilities.compare means the
        // two items rank equal.
        int t = 0;
        switch (kind) {
            case 0:
                final Method m1 = (Method) o1;
                final Method m2 = (Method) o2;
                return ComparisonsKt.compareValues(m1.getName(), m2.getName());
            case 1:
                final KParameter file1 = (KParameter) o1;
                final KParameter file2 = (KParameter) o2;
                return ComparisonsKt.compareValues(file1.getName(), file2.getName());
            case 2:
                final kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility rhs = (kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility) o1;
                final kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility lhs = (kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility) o2;
                final Regex regex = kotlin.reflect.jvm.internal.KDeclarationContainerImpl.Companion.getLOCAL_PROPERTY_SIGNATURE$kotlin_reflection();
                final Integer compared = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.compare(rhs, lhs);
                if (compared != null) {
                    t = compared.intValue();
                }
                return t;
            case 3:
                // Items of this kind always rank equally.
                ((EqualRankItem) o1).getClass();
                ((EqualRankItem) o2).getClass();
                // compareValues(1L, 1L) is always 0. The casts still throw if either argument is
                // not an EqualRankItem.
                return ComparisonsKt.compareValues(1L, 1L);
            case 4:
                final Comparable c1 = (Comparable) o1;
                final Comparable c2 = (Comparable) o2;
                return c1.compareTo(c2);
            case 5:
                final Comparable c1a = (Comparable) o1;
                final Comparable c2a = (Comparable) o2;
                return c1a.compareTo(c2a);
            case 6:
                ((EqualRankItem) o1).getClass();
                ((EqualRankItem) o2).getClass();
                return ComparisonsKt.compareValues(1L, 1L);
            case 7:
                final android.util.Size lhsSize = (android.util.Size) o1;
                // Widths and heights are multiplied as long because an int product can wrap. For
                // example, 50000 x 50000 = 2,500,000,000, which is above Integer.MAX_VALUE.
                final Long lhsArea = ((long) lhsSize.getWidth() * (long) lhsSize.getHeight());
                final android.util.Size rhsSize = (android.util.Size) o2;
                return ComparisonsKt.compareValues(lhsArea, ((long) rhsSize.getWidth() * (long) rhsSize.getHeight()));
            case 8:
                final okio.internal.ZipEntry path1 = (okio.internal.ZipEntry) o1;
                final okio.internal.ZipEntry path2 = (okio.internal.ZipEntry) o2;
                return ComparisonsKt.compareValues(path1.getCanonicalPath(), path2.getCanonicalPath());
            case 9:
                final OffsetDateTime h1 = (OffsetDateTime) o1;
                final OffsetDateTime h2 = (OffsetDateTime) o2;
                // This compares instants through epoch seconds. The nano-of-second only breaks
                // ties when the seconds compare equal.
                final int n = Jdk8Methods.compareLongs(h1.toEpochSecond(), h2.toEpochSecond());
                return n == 0 ? Jdk8Methods.compareLongs(h1.getNano(), h2.getNano()) : n;
            case 10:
                return ComparisonsKt.compareValues(((NamedRange) o1).start, ((NamedRange) o2).start);
            case 11:
                // The ordinals are negated, so later-declared layers sort first.
                return ComparisonsKt.compareValues(-((PosLayering) o1).ordinal(), -((PosLayering) o2).ordinal());
            case 12:
                // o2's priority is passed first, so the order is descending. Anything that is not
                // a PriorityApplicationScoped has a null priority. compareValues ranks null lowest, so
                // these items sort last.
                final PriorityApplicationScoped scoped2 = (o2 instanceof PriorityApplicationScoped) ? (PriorityApplicationScoped) o2 : null;
                final PriorityApplicationScoped.Priority priority2 = (scoped2 != null) ? scoped2.getPriority() : null;
                final PriorityApplicationScoped scoped1 = (o1 instanceof PriorityApplicationScoped) ? (PriorityApplicationScoped) o1 : null;
                return ComparisonsKt.compareValues(priority2, (scoped1 != null) ? scoped1.getPriority() : null);
            case 13:
                final RankedEntry x = (RankedEntry) o1;
                return x.rank - ((RankedEntry) o2).rank;
            case 14:
                final Map.Entry list1 = (Map.Entry) o1;
                final Map.Entry list2 = (Map.Entry) o2;
                return ComparisonsKt.compareValues(
                        (Integer) list1.getKey(),
                        (Integer) list2.getKey()
                );
            case 15:
                final Map.Entry listSize1 = (Map.Entry) o1;
                final Map.Entry listSize2 = (Map.Entry) o2;
                return ComparisonsKt.compareValues(
                        (Integer) listSize1.getKey(),
                        (Integer) listSize2.getKey()
                );
            case 16:
                // o2 comes first, so entries sort by descending Integer value.
                return ComparisonsKt.compareValues(
                        (Integer) ((Map.Entry) o2).getValue(),
                        (Integer) ((Map.Entry) o1).getValue()
                );
            case 17:
                // An item whose z-index is 0 and that has no parent state counts as -1. It
                // therefore sorts ahead of any item with a non-negative z-index.
                return ComparisonsKt.compareValues(
                        ((androidx.compose.animation.SharedElementEntry) o1).getZIndex() == 0f
                                && ((androidx.compose.animation.SharedElementEntry) o1).getParentState() == null
                                ? -1f
                                : ((androidx.compose.animation.SharedElementEntry) o1).getZIndex(),
                        ((androidx.compose.animation.SharedElementEntry) o2).getZIndex() == 0f
                                && ((androidx.compose.animation.SharedElementEntry) o2).getParentState() == null
                                ? -1f
                                : ((androidx.compose.animation.SharedElementEntry) o2).getZIndex());
            case 18:
                final java.util.Map.Entry lhsLength = (java.util.Map.Entry) o1;
                final java.util.Map.Entry rhsLength = (java.util.Map.Entry) o2;
                // Longer keys sort first. For example, o1 = "ab" and o2 = "abc" gives 3 - 2 = 1,
                // so "ab" goes after "abc".
                final int length = ((String) rhsLength.getKey()).length();
                return length - ((String) lhsLength.getKey()).length();
            case 19:
                final Pair lhs1 = (Pair) o1;
                final Pair rhs1 = (Pair) o2;
                return ComparisonsKt.compareValues(
                        (Integer) lhs1.getFirst(),
                        (Integer) rhs1.getFirst());
            case 20:
                final Pair lhsDescriptors = (Pair) o1;
                final Pair rhsDescriptors = (Pair) o2;
                return ComparisonsKt.compareValues(
                        (Integer) lhsDescriptors.getFirst(),
                        (Integer) rhsDescriptors.getFirst());
            case 23:
                return ComparisonsKt.compareValues(((androidx.room.util.TableInfo.Column) o1).name, ((androidx.room.util.TableInfo.Column) o2).name);
            case 24:
                return ComparisonsKt.compareValues(((androidx.room.util.TableInfo.Index) o1).name, ((androidx.room.util.TableInfo.Index) o2).name);
            case 25:
                final Thread t1 = (Thread) o1;
                final Thread t2 = (Thread) o2;
                return ComparisonsKt.compareValues(
                        t1.getId(),
                        t2.getId());
            case 26:
                // Views sort by ascending top edge.
                return ((View) o1).getTop() - ((View) o2).getTop();
            case 27:
                // HttpClientConfigurer's interceptors: no file gives them an order of their own, so
                // they rank equally and the stable sort keeps NetworkInterceptor entries last.
                return 0;
            default:
                final SpriteItem sprite1 = (SpriteItem) o1;
                final SpriteItem sprite2 = (SpriteItem) o2;
                return ComparisonsKt.compareValues(sprite1.key, sprite2.key);
        }
    }
}
