/*
 * Fetches the stored customer's order history and tells an OrderTrackingListener whether the first
 * entry is an active delivery. checkActiveOrder does nothing without a stored customer; otherwise
 * its API callback parses the response, updates the session cache's latest-order value and calls
 * the listener. isServiceRunning keeps tracking from being started again while ChatService is
 * running.
 */
package app.main.listeners;

import android.app.ActivityManager;
import android.content.Context;

import com.ixravel.chat.ChatService;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;
import app.core.SessionCache;
import app.core.SessionStore;
import app.api.ApiCallback;
import zi.ApiClientHolder;

public final class OrderStatusChecker {

	public final OrderTrackingListener listener;
	public Context context;

	public OrderStatusChecker(OrderTrackingListener listener, Context context) {
		this.listener = listener;
		this.context = context;
	}

	public final void checkActiveOrder() {
		if (SessionStore.getInstance().hasCustomer()) {
			Customer customer = SessionStore.getInstance().getCustomer();
			ApiClientHolder.getInstance().getCustomerOrderHistory(customer.getId(), "10", new ApiCallback() {
				@Override
				public void onSuccess(Object response) {
					boolean hasActiveOrder = false;
					try {
						JSONObject object = new JSONObject(response.toString());
						JSONArray items = object.getJSONArray("data");

						if (items.length() > 0) {
							OrderHistory item = OrderHistory.parse(items.getJSONObject(0));
							// The first entry counts as active when its sequence lies between the
							// delivery-in-progress and arrived-at-customer values, both ends
							// included, and its driver id is non-zero.
							if (item.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && item.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue() && item.getDriverId() != 0) {
								hasActiveOrder = true;
								// If ChatService already runs, the order counts as active, but
								// neither the cache nor the listener is touched.
								if (!isServiceRunning()) {
									SessionCache.getInstance().setLatestOrder(item.getId());
									listener.startOrderTracking();
									listener.showActiveOrder();
									hasActiveOrder = true;
								}
							} else {
								SessionCache.getInstance().setLatestOrder("");
							}

							if (!hasActiveOrder) {
								SessionCache.getInstance().setLatestOrder("");
								listener.onNoActiveOrder();
							}
						} else {
							SessionCache.getInstance().setLatestOrder("");
							listener.onNoActiveOrder();
						}
					} catch (JSONException e) {
						// A malformed response is only printed, so the listener gets no callback.
						e.printStackTrace();
					}
				}

				@Override
				public void onError(Object errorResponse) {
					ErrorLogger.logError(errorResponse);
				}
			});
		}
	}

	private boolean isServiceRunning() {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		boolean serviceRunning = false;
		// The first service whose class name equals ChatService's ends the scan.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (ChatService.class.getName().equals(service.service.getClassName())) {
				serviceRunning = true;
				break;
			}
		}

		return serviceRunning;
	}
}
