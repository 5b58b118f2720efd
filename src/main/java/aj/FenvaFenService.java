package aj;

import com.google.gson.JsonObject;

import java.util.Map;

import op.a_2;
import op.f_2;
import op.j_2;
import op.o_2;

import wo.h0_2;

public interface FenvaFenService {
    @f_2("guest-digital-coupons?include=promotion")
    mp.b_2<h0_2> getGuestCoupons(@j_2 Map<String, String> headers);

    @o_2("digital-coupons?include=promotion&is-eligible=false")
    mp.b_2<h0_2> postDigitalCoupon(@j_2 Map<String, String> headers, @a_2 JsonObject body);

    @o_2("promotions/validation")
    mp.b_2<h0_2> validatePromotion(@j_2 Map<String, String> headers, @a_2 JsonObject body);
}
