/*
 * Base for analytics events reported as TRACK metrics: the constructor fixes the metric type,
 * stores the team and starts with empty properties. The owner is the team's name, every event
 * reports itself valid, and JSON conversion is handed to EventJsonMapper with this event and the
 * given Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.squareup.metron.events.CdpCompat;
import com.squareup.metron.events.MetricType;
import com.squareup.owners.Team;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractAnalyticsEvent implements LogMessage {
    /**
     * These four fields are transient, so Java serialization and Gson's default reflection skip
     * them.
     */
    public final transient MetricType metricType;
    public final transient Team team;
    public transient String eventType;
    public transient Map<String, ? extends Object> properties;

    @Override
    public String getName() {
        return LogMessage.super.getName();
    }

    @Override
    public final String getOwner() {
        return this.team.getTeamName();
    }

    public CdpCompat getCompat() {
        return null;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final String getClassName() {
        return getClass().getSimpleName();
    }

    public AbstractAnalyticsEvent(Team team) {
        MetricType metricType = MetricType.TRACK;
        // Both checks run before any assignment, so a null team throws before any field is set.
        Intrinsics.checkNotNullParameter(team, "team");
        Intrinsics.checkNotNullParameter(metricType, "metricType");
        this.team = team;
        this.metricType = metricType;
        this.properties = MapsKt.emptyMap();
    }

    @Override
    public final Map toJson(Gson gson, Continuation continuation) {
        return (Map) EventJsonMapper.toJsonMap(this, gson);
    }
}
