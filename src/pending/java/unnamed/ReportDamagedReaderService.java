package unnamed;

import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest;
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse;

public interface ReportDamagedReaderService {

    @au8("/1.0/reader/report-damaged-reader")
    g1c<ReportDamagedReaderResponse> reportDamagedReader(@il0 ReportDamagedReaderRequest reportDamagedReaderRequest);

}
