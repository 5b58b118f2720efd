/*
 * Callbacks OrderStatusChecker uses to report the first order's tracking state.
 */
package app.main.listeners;

public interface OrderTrackingListener {
	void showActiveOrder();
	void startOrderTracking();
	void onNoActiveOrder();
}
