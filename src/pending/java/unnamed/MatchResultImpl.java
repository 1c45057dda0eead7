/*
 * Regex match result backed by a java.util.regex Matcher and its input; next restarts the pattern
 * from the end of this match, and the group list is created lazily on first request.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class MatchResultImpl implements RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroupList groupCollection;
    public ReverseList groupList;

    public MatchResultImpl(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groupCollection = new MatchGroupList((byte) 0, this);
    }

    public final MatchResultImpl next() {
        Matcher matcher = this.matcher;
        // An empty match advances by one so the next search cannot find the same empty match
        // again; an empty match at 3 continues at 4.
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        // Past the end of the input no further match is possible, so null is returned without
        // searching.
        if (end > this.input.length()) {
            return null;
        }
        // A fresh matcher leaves this result's matcher, and therefore its groups, unchanged.
        Matcher nextMatcher = matcher.pattern().matcher(this.input);
        if (nextMatcher.find(end)) {
            return new MatchResultImpl(nextMatcher, this.input);
        }
        return null;
    }

    public final List getGroups() {
        if (this.groupList == null) {
            this.groupList = new ReverseList(this);
        }
        List list = this.groupList;
        return list;
    }

    public final IntRange getRange() {
        Matcher matcher = this.matcher;
        // until excludes the end, so a match from 2 to 5 gives the range 2..4.
        return RangesKt.until(matcher.start(), matcher.end());
    }
}
