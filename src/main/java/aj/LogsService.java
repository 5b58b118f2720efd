package aj;

import com.google.gson.JsonObject;

import java.util.Map;

import op.a_2;
import op.j_2;
import op.o_2;

import wo.h0_2;

// Logs service
public interface LogsService {

    @o_2("logs")
    mp.b_2<h0_2> postLogs(@j_2 Map<String, String> headers, @a_2 JsonObject body);
}
