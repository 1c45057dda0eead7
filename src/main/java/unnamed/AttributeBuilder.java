package unnamed;

import com.squareup.protos.feature.relay.common.Attribute;
import com.squareup.wire.Message;

public final class AttributeBuilder extends Message.Builder<Attribute, AttributeBuilder> {
    public String name;
    public String value;
    public Integer intValue;
    public Boolean boolValue;
    public Double doubleValue;

    @Override
    public final Attribute build() {
        return new Attribute(this.name, this.value, this.intValue, this.boolValue, this.doubleValue, buildUnknownFields());
    }
}
