package aj;

import java.util.Map;

import op.f_2;
import op.j_2;

import wo.h0_2;

public interface ApplicationsService {
    @f_2("applications?include=concept,popup")
    mp.b_2<h0_2> getApplications(@j_2 Map<String, String> headers);
}
