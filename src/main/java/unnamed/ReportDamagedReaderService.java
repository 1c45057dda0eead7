package unnamed;

import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest;
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportDamagedReaderService {

    @POST("/1.0/reader/report-damaged-reader")
    ApiCall<ReportDamagedReaderResponse> reportDamagedReader(@Body ReportDamagedReaderRequest reportDamagedReaderRequest);

}
