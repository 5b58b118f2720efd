package aj;

import com.google.gson.JsonObject;

import java.util.Map;

import op.a_2;
import op.b_2;
import op.f_2;
import op.j_2;
import op.n_2;
import op.o_2;
import op.s_2;

import wo.h0_2;

public interface CustomerCarsService {

    @f_2("cars/makers")
    mp.b_2<h0_2> getCarMakers(@j_2 Map<String, String> headers);

    @f_2("cars/colors")
    mp.b_2<h0_2> getCarColors(@j_2 Map<String, String> headers);

    @f_2("customers/{customerId}/cars")
    mp.b_2<h0_2> getCustomerCars(@j_2 Map<String, String> headers, @s_2("customerId") String customerId);

    @o_2("customers/{customerId}/cars")
    mp.b_2<h0_2> addCustomerCar(@j_2 Map<String, String> headers, @s_2("customerId") String customerId, @a_2 JsonObject body);

    @n_2("customers/{customerId}/cars/{customerCarId}")
    mp.b_2<h0_2> updateCustomerCar(@j_2 Map<String, String> headers, @s_2("customerId") String customerId, @s_2("customerCarId") String customerCarId, @a_2 JsonObject body);

    @b_2("customers/{customerId}/cars/{customerCarId}")
    mp.b_2<h0_2> deleteCustomerCar(@j_2 Map<String, String> headers, @s_2("customerId") String customerId, @s_2("customerCarId") String customerCarId);
}
