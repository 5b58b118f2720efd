package aj;

import java.util.Map;

import op.f_2;
import op.j_2;
import op.t_2;

import wo.h0_2;

public interface PrayerTimesService {
    @f_2("prayer-times")
    mp.b_2<h0_2> getPrayerTimes(@j_2 Map<String, String> headers,
                                @t_2("longitude") String longitude,
                                @t_2("latitude") String latitude);
}
