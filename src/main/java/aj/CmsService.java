package aj;

import java.util.Map;

import op.f_2;
import op.j_2;
import op.s_2;
import op.t_2;

import wo.h0_2;

public interface CmsService {
    @f_2("cms/sliders")
    mp.b_2<h0_2> getSliders(@j_2 Map<String, String> headers);

    @f_2("cms/sliders/{sliderId}/slides")
    mp.b_2<h0_2> getSliderSlides(@s_2("sliderId") String sliderId, @j_2 Map<String, String> headers);

    @f_2("cms/pages")
    mp.b_2<h0_2> getPages(@t_2("filter[label]") String filterLabel, @j_2 Map<String, String> headers);
}
