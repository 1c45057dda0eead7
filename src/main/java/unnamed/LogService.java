package unnamed;

import com.squareup.protos.analyticsingestionproxy.AnalyticsEventRequest;
import com.squareup.protos.analyticsingestionproxy.AnalyticsEventResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The log proxy service: the Retrofit service the unauthenticated proto service creator makes for
 * the log proxy uploader (the component's app service factory kind 28), which LogApi sends
 * through (AnalyticsFactory kind 19). Its path is LogApi's, under the server's url.
 */
public interface LogService {
    @POST("1.0/log/analytics-events")
    Call<AnalyticsEventResponse> send(@Body AnalyticsEventRequest request);
}
