/*
 * Tests the notification presenter against a loyalty session's local server, with Inbox standing
 * in for the screen and recording what the presenter shows. It also drives the notifications list
 * inside NavigationActivity. The presenter's results arrive later, so each check waits with until
 * for an Inbox field to change. loadPage clears shown first, so a stale list cannot satisfy the
 * wait. unread reads the server's unread total through the API client, so counts can be compared
 * before and after the presenter acts. The activity tests swipe and tap rows with synthetic
 * MotionEvents and navigate directly with the NavController.
 */
package app.notification.presenter;

import static app.loyalty.LoyaltySession.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bakkar.android.R;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.LinkedList;

import app.api.ApiEndpoints;
import app.loyalty.LoyaltySession;
import network.ApiClient;

/**
 * The notifications inbox through the app's presenter against the local server, the screen here being a
 * view that keeps what the presenter shows; and the inbox's list (NotificationsFragment) in NavigationActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationPresenterImplTest {
    /**
     * Started for each test; it gives the server whose notifications table the tests read
     * directly.
     */
    private LoyaltySession app;
    /**
     * Final and handed to the presenter built in setUp, which reports its results to it.
     */
    private final Inbox inbox = new Inbox();
    private NotificationPresenterImpl presenter;

    @Before
    public void setUp() throws Exception {
        app = LoyaltySession.start();
        presenter = new NotificationPresenterImpl(inbox);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** What the unread badge shows: meta.pagination.total of GET notifications?filter[unread]=1. */
    private int unread() throws Exception {
        ApiClient client = ApiClient.getInstance();
        // LoyaltySession.call hands a callback to the lambda, which enqueues the unread request;
        // the answer is cast to JSONObject.
        JSONObject response = (JSONObject) LoyaltySession.call(callback ->
                client.enqueue(client.service.getUnreadNotifications(ApiEndpoints.instance.getAuthorization(), "1"), callback));
        return response.getJSONObject("meta").getJSONObject("pagination").getInt("total");
    }

    private void loadPage(int page, int expected) throws InterruptedException {
        // Cleared before loading, so the wait ends only on the list produced by this request.
        inbox.shown = null;
        presenter.loadPage(page);
        // Waits for an exact size, not just any list. The shown list holds every page loaded so
        // far: page 1 gives 10 and page 2 brings it to 12.
        until(() -> inbox.shown != null && inbox.shown.size() == expected);
    }

    @Test
    public void listsTheInboxPageByPageNewestFirst() throws Exception {
        loadPage(1, 10);
        // Two pages: ten notifications on the first and two on the second, as the next load shows.
        assertEquals(2, inbox.totalPages);
        // Newest first: id 12 leads page one, and id 1 is at index 11 once both pages are in.
        assertEquals("12", presenter.getNotification(0).getId());
        assertEquals("Weekend hours 12", presenter.getNotification(0).getNotifData().getTitle().getValue("en-us"));
        // A null read time means this first notification is still unread.
        assertNull(presenter.getNotification(0).getNotifData().getReadAt());

        loadPage(2, 12);
        assertEquals("1", presenter.getNotification(11).getId());
        assertEquals("category", presenter.getNotification(3).getNotifData().getDeeplink().getType());
    }

    @Test
    public void openingOneShowsItAndTheUnreadCountFollows() throws Exception {
        assertEquals(8, unread());

        // Loading the detail of 11 lowers the server's unread total from 8 to 7, so opening marks
        // it read there.
        presenter.loadNotificationDetail("11");
        until(() -> inbox.detail != null);
        assertEquals("Order delivered 11", inbox.detail.getTitle().getValue("en-us"));
        assertEquals("Enjoy your meal", inbox.detail.getMessage().getValue("en-us"));
        assertEquals(7, unread());
    }

    @Test
    public void deletesOneAndClearsAll() throws Exception {
        presenter.deleteNotification("12");
        // The presenter reports a finished delete through refreshList, which sets refreshed.
        until(() -> inbox.refreshed);
        // The row is gone from the server's table itself, not only from the shown list.
        assertNull(app.server.store.table("notifications").find(12));
        loadPage(1, 10);
        // With 12 deleted, 11 leads page one, and unread drops to 7 because 12 was unread.
        assertEquals("11", presenter.getNotification(0).getId());
        assertEquals(7, unread());

        presenter.markAllAsRead();
        // Waits on an empty shown list: after markAllAsRead the presenter shows none, and the
        // table is empty too.
        until(() -> inbox.shown != null && inbox.shown.isEmpty());
        assertTrue(app.server.store.table("notifications").all().isEmpty());
        assertEquals(0, unread());
    }

    @Test
    public void aSwipedDeleteOpensNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class).putExtra("navigation", R.id.nav_notifications);
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.rvNotif);
        // At least two rows must be bound, because the second row is the one swiped.
        until(() -> list.getChildCount() > 1);
        // the second row (an order's notification) swiped to its delete button, which is then tapped
        float y = list.getChildAt(1).getTop() + list.getChildAt(1).getHeight() / 2f;
        // x is 10 pixels from the right edge, so the swipe starts on the row's right end and the
        // later tap lands on the revealed button.
        float x = list.getWidth() - 10;
        // A down, moves of 100 and 300 pixels to the left and an up swipe the row open; the second
        // down and up at the starting x is the tap.
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_MOVE, x - 100, y);
        touch(list, MotionEvent.ACTION_MOVE, x - 300, y);
        touch(list, MotionEvent.ACTION_UP, x - 300, y);
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        // Newest first, the second row is notification 11, so its disappearance from the table
        // shows that the tap deleted it.
        until(() -> app.server.store.table("notifications").find(11) == null);
        // Still on the list destination: the delete tap did not also open the notification.
        assertEquals(R.id.nav_notifications, screen.navController.getCurrentDestination().getId());
    }

    /** Right after deleting a notification the customer goes back and opens another, which stays open. */
    @Test
    public void theNextNotificationOpenedRightAfterADeleteStaysOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class).putExtra("navigation", R.id.nav_notifications);
        NavigationActivity screen = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        until(() -> ((RecyclerView) screen.findViewById(R.id.rvNotif)).getChildCount() > 1);
        open(screen, "12");
        // The detail screen of 12 puts Delete on the toolbar's custom action button; the wait is
        // on that text.
        until(() -> "Delete".contentEquals(screen.binding.mainToolbar.customActionButton.getText()));

        // Deletes 12, goes back and opens 11 before the delete's answer has necessarily arrived.
        screen.binding.mainToolbar.customActionButton.performClick();
        screen.getOnBackPressedDispatcher().onBackPressed();
        open(screen, "11");
        until(() -> app.server.store.table("notifications").find(12) == null);
        Thread.sleep(500); // the answer reaches the main looper, which then runs the deleted one's delayed step
        // A second of main-looper time runs any delayed step, so a step left over from deleting 12
        // would have moved the screen away by the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The detail destination is still current, so 11 stayed open.
        assertEquals(R.id.nav_notification, screen.navController.getCurrentDestination().getId());
    }

    /** As a tap on a notification without a link opens it. */
    private static void open(NavigationActivity screen, String id) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("notification_id", id);
        screen.navController.navigate(R.id.action_notifications_to_notification, bundle, null);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0. The event is recycled after dispatch
        // because obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The screen's part: keeps what the presenter shows. */
    private static final class Inbox implements NotificationView {
        /**
         * Volatile because the presenter's callbacks and the test's wait loop may run on different
         * threads.
         */
        volatile LinkedList<Notification> shown;
        volatile int totalPages;
        volatile NotifData detail;
        volatile boolean refreshed;
        volatile String error;

        @Override
        public void refreshList() {
            refreshed = true;
        }

        @Override
        public void showNotifications(LinkedList<Notification> notifications, int totalPages) {
            this.totalPages = totalPages;
            // Copied, so later changes to the presenter's list do not alter the recorded one.
            shown = new LinkedList<>(notifications);
        }

        @Override
        public void showNotificationDetail(NotifData notifData) {
            detail = notifData;
        }

        @Override
        public void showError(String message) {
            error = message;
        }

        /**
         * Calls the tests do not check are left empty.
         */
        @Override
        public void showCoupon(Campaign campaign) {
        }

        @Override
        public void setPresenter(Object presenter) {
        }

        @Override
        public void setupFonts() {
        }

        @Override
        public void setupTranslations() {
        }

        @Override
        public void setupViews() {
        }

        @Override
        public void setCartExpiry() {
        }
    }
}
