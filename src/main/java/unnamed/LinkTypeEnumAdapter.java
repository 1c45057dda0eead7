/*
 * Wire enum adapter for the swipe-experience link type. EnumAdapter calls fromValue while
 * decoding, and this delegates the integer-to-constant mapping to SignalFound$LinkType.fromValue.
 */
package unnamed;

import com.squareup.protos.logging.events.swipe_experience.SignalFound$LinkType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class LinkTypeEnumAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int value) {
        return SignalFound$LinkType.fromValue(value);
    }

    public LinkTypeEnumAdapter(Class type, Syntax syntax, WireEnum defaultValue) {
        super(type, syntax, defaultValue);
    }
}
