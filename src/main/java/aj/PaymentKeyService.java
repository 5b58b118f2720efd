package aj;

import java.util.Map;

import op.f_2;
import op.j_2;
import op.s_2;

import wo.h0_2;

public interface PaymentKeyService {

    @f_2("integration-options/{payment_gateway}/public_key")
    mp.b_2<h0_2> getPaymentPublicKey(@s_2("payment_gateway") String paymentGateway, @j_2 Map<String, String> headers);
}
