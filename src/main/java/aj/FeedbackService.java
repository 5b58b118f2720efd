package aj;

import java.util.Map;

import op.j_2;
import op.l_2;
import op.o_2;
import op.q_2;

import wo.f0_2;
import wo.h0_2;
import wo.z_2;

public interface FeedbackService {
    @o_2("feedback")
    @l_2
    mp.b_2<h0_2> submitFeedback(@j_2 Map<String, String> headers,
                                @q_2("name") f0_2 name,
                                @q_2("email") f0_2 email,
                                @q_2("telephone") f0_2 telephone,
                                @q_2("subject") f0_2 subject,
                                @q_2("body") f0_2 body,
                                @q_2 z_2.c_2 attachment);

    @o_2("feedback")
    @l_2
    mp.b_2<h0_2> submitFeedbackNoAttachment(@j_2 Map<String, String> headers,
                                            @q_2("name") f0_2 name,
                                            @q_2("email") f0_2 email,
                                            @q_2("telephone") f0_2 telephone,
                                            @q_2("subject") f0_2 subject,
                                            @q_2("body") f0_2 body);

}
