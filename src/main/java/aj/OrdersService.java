package aj;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioIntent;
import com.ixravel.solosdk.api.models.kotlin.PeldaLioRequestIntent;
import com.ixravel.solosdk.api.models.kotlin.SoloResponse;

import java.util.Map;

import op.a_2;
import op.f_2;
import op.j_2;
import op.n_2;
import op.o_2;
import op.s_2;
import op.t_2;

import wo.h0_2;

public interface OrdersService {

    @o_2("orders")
    mp.b_2<h0_2> createOrder(@j_2 Map<String, String> headers, @a_2 JsonObject body);

    @f_2("orders/{order_id}")
    mp.b_2<h0_2> getOrder(@j_2 Map<String, String> headers, @s_2("order_id") String orderId, @t_2("include") String include);

    @f_2("orders/{order_id}/statuses")
    mp.b_2<h0_2> getOrderStatuses(@j_2 Map<String, String> headers, @s_2("order_id") String orderId, @t_2("filter[visible]") String visible);

    @o_2("orders/{order_id}/statuses")
    mp.b_2<h0_2> updateOrderStatuses(@j_2 Map<String, String> headers, @s_2("order_id") String orderId, @a_2 JsonObject statusCode);

    @o_2("orders/{order_id}/upsells")
    mp.b_2<h0_2> postOrderUpsells(@j_2 Map<String, String> headers, @s_2("order_id") String orderId, @a_2 JsonObject catalogItemIds);

    @f_2("orders/{order_id}/employees")
    mp.b_2<h0_2> getOrderEmployees(@j_2 Map<String, String> headers, @s_2("order_id") String orderId, @t_2("filter[function]") String filterFunction);

    @f_2("orders/{order_id}/feedbacks")
    mp.b_2<h0_2> getOrderFeedbacks(@j_2 Map<String, String> headers, @s_2("order_id") String orderId, @t_2("include") String include);

    @f_2("orders/{order_id}/feedback-topics")
    mp.b_2<h0_2> getFeedbackTopics(@j_2 Map<String, String> headers, @s_2("order_id") String orderId);

    @o_2("orders/{order_id}/feedbacks")
    mp.b_2<h0_2> postOrderFeedback(@j_2 Map<String, String> headers, @s_2("order_id") String orderId, @a_2 JsonObject body);

    @n_2("orders/{order_id}/cancellation")
    mp.b_2<h0_2> cancelOrder(@j_2 Map<String, String> headers, @s_2("order_id") String orderId);

    @o_2("payments/providers/checkout/authorize")
    mp.b_2<h0_2> authorizeCheckoutPayment(@j_2 Map<String, String> headers, @a_2 JsonObject body);

    @o_2("payments/providers/tap/verify")
    mp.b_2<h0_2> verifyTapPayment(@j_2 Map<String, String> headers, @a_2 JsonObject body);

    @o_2("/payments/providers/money-hash/intent")
    mp.b_2<SoloResponse<PeldaLioIntent>> createPeldaLioIntent(@j_2 Map<String, String> headers, @a_2 PeldaLioRequestIntent body);

    @f_2("employees/{employee_id}/bearings")
    mp.b_2<h0_2> getEmployeeBearings(@j_2 Map<String, String> headers, @s_2("employee_id") String employeeId);
}
