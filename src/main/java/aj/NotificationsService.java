package aj;

import java.util.Map;

import op.b_2;
import op.f_2;
import op.j_2;
import op.s_2;
import op.t_2;

import wo.h0_2;

public interface NotificationsService {

    @f_2("notifications")
    mp.b_2<h0_2> getUnreadNotifications(@j_2 Map<String, String> headers, @t_2("filter[unread]") String unread);

    @f_2("notifications")
    mp.b_2<h0_2> getNotifications(@t_2("page") String page, @j_2 Map<String, String> headers);

    @f_2("notifications/{notification}")
    mp.b_2<h0_2> getNotification(@j_2 Map<String, String> headers, @s_2("notification") String notificationId);

    @b_2("notifications/{notification}")
    mp.b_2<h0_2> deleteNotification(@j_2 Map<String, String> headers, @s_2("notification") String notificationId);

    @b_2("notifications")
    mp.b_2<h0_2> deleteNotifications(@j_2 Map<String, String> headers, @t_2("filter[id]") String filterId);
}
