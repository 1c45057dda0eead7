/*
 * Wire enum adapter for Language. It maps each integer read from the wire to a constant through
 * Language.fromValue, and the base adapter does the rest of the encoding and decoding.
 */
package unnamed;

import com.squareup.protos.common.languages.Language;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class LanguageAdapter extends EnumAdapter {
   public LanguageAdapter(Class type, Syntax syntax, WireEnum identity) {
      super(type, syntax, identity);
   }

   @Override
   public final WireEnum fromValue(int value) {
      return Language.fromValue(value);
   }
}
