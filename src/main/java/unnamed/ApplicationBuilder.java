package unnamed;

import com.squareup.protos.unifiedeventing.messages.Application;
import com.squareup.protos.unifiedeventing.messages.BuildType;
import com.squareup.protos.unifiedeventing.messages.Environment;
import com.squareup.wire.Message;

/** Builder of Application: the fields newBuilder() hands over, built back through the constructor. */
public final class ApplicationBuilder extends Message.Builder<Application, ApplicationBuilder> {
    public String public_version;
    public String build_sha;
    public BuildType build_type = BuildType.UNKNOWN_BUILD_TYPE;
    public String browser_name;
    public String browser_version;
    public Integer height_px;
    public Integer width_px;
    public Environment environment = Environment.UNKNOWN_ENVIRONMENT;
    public String sq_app_id;
    public Boolean is_super_pos;
    public String user_agent;
    public String mode_id;
    public String engine;
    public String registry_name;
    public String package_id;
    /** The user's id that the unified eventing builder sets; the Application message has no field for it, so build() leaves it out. */
    public String userId;

    @Override
    public Application build() {
        return new Application(this.public_version, this.build_sha, this.build_type, this.browser_name, this.browser_version, this.height_px, this.width_px, this.environment, this.sq_app_id, this.is_super_pos, this.user_agent, this.mode_id, this.engine, this.registry_name, this.package_id, buildUnknownFields());
    }
}
