/*
 * Collects a Context's nine message fields in public fields and builds a new Context from them,
 * together with whatever unknown fields the builder has gathered.
 */
package unnamed;

import com.squareup.protos.unifiedeventing.messages.Application;
import com.squareup.protos.unifiedeventing.messages.Context;
import com.squareup.protos.unifiedeventing.messages.Device;
import com.squareup.protos.unifiedeventing.messages.Geo;
import com.squareup.protos.unifiedeventing.messages.Library;
import com.squareup.protos.unifiedeventing.messages.Network;
import com.squareup.protos.unifiedeventing.messages.OperatingSystem;
import com.squareup.protos.unifiedeventing.messages.Page;
import com.squareup.protos.unifiedeventing.messages.Session;
import com.squareup.protos.unifiedeventing.messages.Subject;
import com.squareup.wire.Message;

/** Builder of Context: the fields newBuilder() hands over, built back through the constructor. */
public final class ContextBuilder extends Message.Builder<Context, ContextBuilder> {
    public Library library;
    public Geo geo;
    public OperatingSystem os;
    public Application app;
    public Device device;
    public Page page;
    public Network network;
    public Subject subject;
    public Session session;

    @Override
    public Context build() {
        // The fields reach Context's constructor by position, so this order must match its
        // parameters; a field left null is passed on as null.
        return new Context(this.library, this.geo, this.os, this.app, this.device, this.page, this.network, this.subject, this.session, buildUnknownFields());
    }
}
