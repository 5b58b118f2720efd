/*
 * Presenter behind the ordering and order-tracking screens; it moves data between the view, the
 * REST services, the session cache and the local database. It keeps pickup and elvetro store lists
 * and labelled and unlabelled saved addresses, and the view's index-based bind and count methods
 * read from these lists. On the ordering side, a location fix or geocoded point leads to a store
 * lookup (selectPage, showDialog, showEmpty, setAddress), then loadMenuItems checks the cart
 * against deliveryStore, and reload commits the store and address to SessionCache. On the tracking
 * side, showMessage must run first because it sets orderDetails, which finishLoading, loadDriver
 * and hideProgress dereference without a check. Network callbacks write the public fields
 * directly, so each field holds whichever response arrived last.
 */
package app.order;

import analytics.Analytics;

import android.graphics.Color;
import android.location.Geocoder;
import android.location.Location;


import aj.CustomerService;
import aj.OrdersService;

import com.bakkar.android.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.ixravel.database.AppDatabase;
import com.ixravel.database.entities.FacilityEntity;
import com.ixravel.database.entities.StoreDb;
import com.ixravel.order.viewholders.AddressViewHolder;
import com.ixravel.order.viewholders.StoreViewHolder;
import com.ixravel.order.viewholders.TimeLineViewHolder;
import com.ixravel.solosdk.api.models.kotlin.SoloResponse;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.DriverData;
import com.ixravel.solosdk.api.models.objects.Employee;
import com.ixravel.solosdk.api.models.objects.Facility;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.OrderData;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerAddressBody;

import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;

import io.reactivex.ObservableSource;

import io.ably.lib.types.Message;

import location.LocationTracker;

import retrofit2.Response;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.api.ServiceLocator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import realtime.ChannelListener;
import realtime.RealtimeSubscriber;

import io.reactivex.exceptions.Exceptions;
import logging.ErrorLogger;

import network.ApiClient;
import network.CallbackAdapter;
import requests.RequestHelper;
import network.RequestManager;
import requests.StoreLocator;

import app.support.MiscUtils;


import tracking.AnalyticsTracker;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/**
 * Acts as the view's presenter (the constructor registers it) and as the listener of a
 * LocationTracker handed in through setListener.
 */
public final class OrderPresenter implements StoreListView, LocationTracker.LocationListener {
	public final OrderTrackingView view;
	/**
	 * Stores whose pickupEnabled flag is 1, as filled by selectPage.
	 */
	public ArrayList<Store> pickupStores = new ArrayList<>();
	/**
	 * Pickup-enabled stores, plus elvetro-enabled stores when the application offers the ELVETRO
	 * order type (see selectPage).
	 */
	public ArrayList<Store> elvetroStores = new ArrayList<>();
	/**
	 * Saved addresses that have a label; setRefreshing sends entries with a null, empty or "null"
	 * label to otherAddresses instead.
	 */
	public ArrayList<Address> deliveryAddresses = new ArrayList<>();
	public ArrayList<Address> otherAddresses = new ArrayList<>();
	/**
	 * Starts as an empty Store rather than null, so clearMap shows it even before updateStoreState
	 * picks a store.
	 */
	public Store selectedStore = new Store();
	/**
	 * Store that the cart is checked against in loadMenuItems and that reload writes as the order
	 * store; set by setStoreFilter, setAddress and showEmpty.
	 */
	public Store deliveryStore = null;
	/**
	 * Saved address chosen for delivery; reload prefers it over matching by geocoded coordinates,
	 * and setStoreFilter and showEmpty reset it to null.
	 */
	public Address selectedAddress = null;
	/**
	 * Cart items, keyed by id, that ModifierGroupFilter kept for deliveryStore; when it is
	 * non-empty, getSearchText shows the disabled-items message and showEmptyState removes these
	 * items from the cart.
	 */
	public HashMap<String, MenuItem> menuItems = new HashMap<>();
	public Geocoder geocoder;
	public OrderDetails orderDetails = null;
	public OrderStatus orderStatus = null;
	/**
	 * Status history, sorted with OrderStatusComparator after each fetch; getSelectedIndex returns
	 * its size.
	 */
	public ArrayList<OrderStatus> orderStatuses = new ArrayList<>();
	public Employee driver = null;
	/**
	 * Number of order types the application offers, set in start; bindStore changes its behaviour
	 * when this is above 1.
	 */
	public int orderTypeCount = 0;
	/**
	 * Realtime subscriber set in showMessage and released in hideEmptyState.
	 */
	public RealtimeSubscriber subscription = null;
	public ArrayList cartItems = new ArrayList();
	/**
	 * Tracker that currently delivers fixes; it is replaced in setListener and stopped after the
	 * first fix in onLocationChanged.
	 */
	public LocationTracker locationTask;
	public boolean locationReceived = false;
	public boolean isLoadingStores = false;
	/**
	 * Latest device fix, used as the route origin for dine-in and pickup orders in
	 * resolveOrderType.
	 */
	public Location location;
	/**
	 * Last geocoded result from getAddressName; showDialog, showEmpty and reload read it as the
	 * current map point.
	 */
	public android.location.Address address;

	public OrderPresenter(OrderTrackingView view) {
		new HashMap<>();
		this.view = view;
		// Registers with the view so that view events call back into this presenter.
		view.setPresenter(this);
	}

	/**
	 * Sends the label, telephone and instructions of a saved address to the server; only customers
	 * can do this, and a null address gives the save error at once. On success with saveOrder
	 * false it updates the label of the matching local entry; with saveOrder true it makes the
	 * address the delivery order address. Both paths then pass line1 to view.showPhone.
	 */
	@Override
	public void updateAddress(boolean saveOrder, Address address, boolean silent) {
		if (SessionStore.getInstance().hasCustomer() && address != null) {
			UpdateCustomerAddressBody updateCustomerAddressBody =
								new UpdateCustomerAddressBody(address.getAttributes().getLabel(),
														address.getAttributes().getTelephone(),
														address.getAttributes().getInstructions());
			ApiClient client = ApiClient.getInstance();
			String appToken = android.support.v4.media.b_2.a();
			String id = address.getId();
			client.execute(((CustomerService) client.service).updateCustomerAddress(ApiEndpoints.instance.getHeaders(),
					appToken, id, updateCustomerAddressBody), new ApiCallback() {
				@Override
				public void onSuccess(Object response) {
					if (!saveOrder) {
						if (SessionStore.getInstance().hasCustomer()) {
							boolean found = false;

							// Matches by exact text equality of latitude and longitude, so equal
							// coordinates written differently, such as 24.70 and 24.7, do not
							// match; deliveryAddresses is searched before otherAddresses.
							for (Address item : deliveryAddresses) {
								if (item.getAttributes().getLat().equals(String.valueOf(address.getAttributes().getLat())) &&
										item.getAttributes().getLongt().equals(String.valueOf(address.getAttributes().getLongt()))) {
									found = true;
									deliveryAddresses.get(deliveryAddresses.indexOf(item)).getAttributes().setLabel(address.getAttributes().getLabel());
									break;
								}
							}

							if (!found) {
								for (Address item : otherAddresses) {
									if (item.getAttributes().getLat().equals(String.valueOf(address.getAttributes().getLat())) &&
											item.getAttributes().getLongt().equals(String.valueOf(address.getAttributes().getLongt()))) {
										otherAddresses.get(otherAddresses.indexOf(item)).getAttributes().setLabel(address.getAttributes().getLabel());
										// Only a match among unlabelled addresses, with silent
										// set, also makes this address the delivery order address.
										if (silent) {
											SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
											SessionCache.getInstance().setOrderAddress(address);
										}
										break;
									}
								}
							}
						}
					} else {
						SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
						SessionCache.getInstance().setOrderAddress(address);
					}

					view.showPhone(address.getAttributes().getLine1());

				}

				@Override
				public void onError(Object error) {
					ErrorLogger.report(error);
					// The error body's "error" value may be an object or an array; the message
					// comes from its "detail", or from the first element's "detail". Any other
					// shape, or a parse failure, falls back to the translated default.
					if (error instanceof JSONObject) {
						try {

							JSONObject json = (JSONObject)error;
							Object description = json.get("error");
							String detail = SessionCache.getInstance().translate("unable_to_save_address");
							if (description instanceof JSONObject) {
								detail = ((JSONObject)description).getString("detail");
							} else if (description instanceof JSONArray) {
								detail = ((JSONArray)description).getJSONObject(0).getString("detail");
							}
                            view.showError(detail);

							return;
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					view.showError(SessionCache.getInstance().translate("unable_to_save_address"));
				}
			});
		} else
			view.showError(SessionCache.getInstance().translate("unable_to_save_address"));

	}

	@Override
	public void addAddress(Address address) {
		view.setDeliveryAddress(address);
	}

	/**
	 * Switches the order to delivery and selects the address; the index argument is not read.
	 * Addresses without a real label are shown as a destination, labelled ones as an address,
	 * using the same label test as setRefreshing.
	 */
	@Override
	public void setAddressAt(int index, Address address) {
		SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
		selectedAddress = address;
		String label = address.getAttributes().getLabel();
		if (label == null || label.equalsIgnoreCase("null") || label.isEmpty())
			view.showDestination(address);
		else
			view.showAddress(address);
	}

	/**
	 * Asks the server which store serves this saved address. On success, deliveryStore, the
	 * session order store and selectedAddress are set before loadMenuItems checks the cart against
	 * that store.
	 */
	@Override
	public void setAddress(Address address) {
		if (SessionStore.getInstance().hasCustomer()) {
			RequestManager requestManager = new RequestManager();
			String appToken = android.support.v4.media.b_2.a();
			String addressId = address.getId();
			requestManager.execute(requestManager.service.getAddressLocations(appToken, addressId,
					ApiEndpoints.instance.getHeaders()), new ApiCallback() {
				@Override
				public void onSuccess(Object response) {
						Object output;
						if (response instanceof JSONObject) {
							try {
								JSONObject json = (JSONObject)response;
								JSONObject tempStore = json.getJSONObject("data");
								deliveryStore = Store.parseStore(tempStore);
								SessionCache.getInstance().setOrderStore(deliveryStore);
								selectedAddress = address;
								loadMenuItems();
								return;
							} catch (JSONException e) {
								output = e;
								e.printStackTrace();
							}
						} else {
							output = response.toString();
						}
					// Reached only when the response was not a JSONObject or its "data" object
					// could not be parsed; both cases show the no-delivery message.
					onError(output);
				}

				@Override
				public void onError(Object error) {
					ErrorLogger.report(error);
					view.showLabel(SessionCache.getInstance().translate("we_do_not_deliver_to_your_area"));
				}
			});
		} else {
			view.showLabel(SessionCache.getInstance().translate("we_do_not_deliver_to_your_area"));
		}
	}

	/**
	 * Refreshes one store row as not selected; negative or out-of-range indexes are ignored.
	 */
	@Override
	public void setStoreEnabled(boolean pickup, int index) {
		if (index >= 0) {
			if (pickup) {
				if (index >= pickupStores.size()) {
					return;
				}

				view.updateStore(index, pickupStores.get(index), false);
			} else {
				if (index >= elvetroStores.size()) {
					return;
				}

				view.updateStore(index, elvetroStores.get(index), false);
			}

		}
	}

	/**
	 * Sorts both lists in place, each with its own comparator; selectPage calls this on the main
	 * thread after it swaps in newly loaded lists.
	 */
	public static void sortStores(OrderPresenter presenter) {
		Collections.sort(presenter.pickupStores, new NearestStoreComparator());
		Collections.sort(presenter.elvetroStores, new StoreDistanceComparator());
	}

	/**
	 * Makes the store at the given position the deliveryStore, treating -1 as position 0, and
	 * clears selectedAddress so that reload does not reuse a delivery address. If neither list has
	 * that position, deliveryStore keeps its earlier value, and loadMenuItems still runs when that
	 * value is non-null.
	 */
	@Override
	public void setStoreFilter(boolean pickup, int occurrence) {
		selectedAddress = null;
		if (occurrence == -1) {
			occurrence = 0;
		}

		if (pickup && occurrence < pickupStores.size()) {
			deliveryStore = pickupStores.get(occurrence);
		} else if (occurrence < elvetroStores.size()) {
			deliveryStore =  elvetroStores.get(occurrence);
		}

		if (deliveryStore != null) {
			loadMenuItems();
		}

	}

	/**
	 * Returns null for an index past the end; a negative index throws from ArrayList.get.
	 */
	@Override
	public Store getStoreAt(boolean pickup, int index) {
		if (pickup) {
			return index < pickupStores.size() ? (Store)pickupStores.get(index) : null;
		} else {
			return index < elvetroStores.size() ? (Store)elvetroStores.get(index) : null;
		}
	}

	@Override
	public ArrayList<Store> getNearbyStores() {
		return pickupStores;
	}

	/**
	 * Returns the number of stores in the chosen list, not a position.
	 */
	@Override
	public int indexOfStore(boolean pickup) {
		return (pickup ? pickupStores.size() : elvetroStores.size());
	}

	@Override
	public ArrayList<Store> getStores() {
		return elvetroStores;
	}

	/**
	 * Binds the store at index, or binds null when the index is past the end of its list.
	 */
	@Override
	public void bindStore(boolean pickup, int index, StoreViewHolder holder, boolean selected) {
		if (pickup) {
			if (index < pickupStores.size()) {
				// When there is exactly one elvetro store and the app offers more than one order
				// type, the first store of the requested list is always bound as selected and its
				// name is shown as a note. For example, pickup true with index 3 binds
				// pickupStores.get(0).
				if (elvetroStores.size() == 1 && orderTypeCount > 1) {
					holder.bindStore(pickupStores.get(0), true);
					this.view.showNote((pickupStores.get(0)).getAttributes().getName());
				} else {
					holder.bindStore(pickupStores.get(index), selected);
				}
				return;
			}
		} else if (index < elvetroStores.size()) {
			if (elvetroStores.size() == 1 && orderTypeCount > 1) {
				holder.bindStore(elvetroStores.get(0), true);
				view.showNote((elvetroStores.get(0)).getAttributes().getName());
			} else {
				holder.bindStore(elvetroStores.get(index), selected);
			}
			return;
		}
		holder.bindStore(null, false);
	}

	/**
	 * Index must be in range for the chosen list, because get throws otherwise; the view is then
	 * centred on that store.
	 */
	@Override
	public void updateStoreState(boolean pickup, int index) {
		selectedStore = null;
		Store store;
		if (pickup) {
			store = pickupStores.get(index);
		} else {
			store = elvetroStores.get(index);
		}
		selectedStore = store;

		if (selectedStore != null) {
			view.showStore(selectedStore);
		}

	}

	@Override
	public void clearMap() {
		if (selectedStore != null) {
			view.showStore(selectedStore);
		}

	}

	/**
	 * Returns the total count of saved addresses in both lists.
	 */
	@Override
	public int getOrderType() {
		return deliveryAddresses.size() + otherAddresses.size();
	}

	/**
	 * Uses the same list choice as bindAddress (labelled list if either flag is true), so counts
	 * and bound rows line up.
	 */
	@Override
	public int countStores(boolean third, boolean silent) {
		return ((third || silent) ? deliveryAddresses : otherAddresses).size();
	}

	@Override
	public int getSelectedIndex() {
		return orderStatuses.size();
	}

	@Override
	public void bindAddress(int index, AddressViewHolder holder, boolean select, boolean type, boolean state) {
		holder.bindAddress(((select || type) ? deliveryAddresses : otherAddresses).get(index), state);
	}

	/**
	 * Both this and getSavedAddress read the labelled list; getAddressAt reads the unlabelled one.
	 * Each returns null past the end.
	 */
	@Override
	public Address addressAt(int index) {
		return (index < deliveryAddresses.size()) ? (Address)deliveryAddresses.get(index) : null;
	}

	@Override
	public Address getSavedAddress(int index) {
		return (index < deliveryAddresses.size()) ? (Address)deliveryAddresses.get(index) : null;
	}

	@Override
	public Address getAddressAt(int index) {
		return (index < otherAddresses.size()) ? (Address)otherAddresses.get(index) : null;
	}

	/**
	 * Compares the argument with store ids, not names, and returns the position of the first
	 * matching pickup store, or -1 when none matches.
	 */
	@Override
	public int indexOfName(String name) {
		Iterator<Store> iterator = pickupStores.iterator();

		Store store;
		do {
			if (!iterator.hasNext()) {
				return -1;
			}

			 store = iterator.next();
		} while (!((store).getId().equals(name)));

		return pickupStores.indexOf(store);
	}

	/**
	 * Fills one timeline row from orderStatuses; index must be in range.
	 */
	@Override
	public void bindTimeline(int index, TimeLineViewHolder holder) {
		OrderStatus status = orderStatuses.get(index);
		timeText:
		{
			if (status.getTime() != null && !status.getTime().equalsIgnoreCase("null")) {
				try {
					// A timestamp such as "HH:mm:ss" after a "T" becomes "yyyy-MM-dd HH:mm:ss
					// GMT", so the explicit zone makes the parser read it as UTC whatever its own
					// time zone; the formatter then shows it in the device zone as "h:mm a".
					String time = status.getTime().replace("T", " ") + " GMT";
					DateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault());
					parser.setTimeZone(TimeZone.getDefault());
					Date date = parser.parse(time);
					DateFormat formatter = new SimpleDateFormat("h:mm a", Locale.getDefault());
					formatter.setTimeZone(TimeZone.getDefault());
					holder.time.setText(formatter.format(date));
					// Skips the blank fallback below; a missing, "null" or unparseable time leaves
					// the time text empty.
					break timeText;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			holder.time.setText("");
		}
		holder.description.setText(status.getDescription());
		String color;
		int timeColor;
		// Done statuses get the done marker, green lines and description, and black time text;
		// pending ones are grey throughout.
		if (status.isDone()) {
			holder.timelineView.setMarker(androidx.core.content.ContextCompat.getDrawable(holder.context, R.drawable.ic_marker_timeline_done));
			color = "#12C735";
			holder.timelineView.setStartLineColor(Color.parseColor("#12C735"), holder.getItemViewType());
			holder.timelineView.setEndLineColor(Color.parseColor("#12C735"), holder.getItemViewType());
			timeColor = Color.parseColor("#000000");
		} else {
			holder.timelineView.setMarker(androidx.core.content.ContextCompat.getDrawable(holder.context, R.drawable.ic_marker_timeline_pending));
			color = "#C6C6C6";
			holder.timelineView.setStartLineColor(Color.parseColor("#C6C6C6"), holder.getItemViewType());
			holder.timelineView.setEndLineColor(Color.parseColor("#C6C6C6"), holder.getItemViewType());
			timeColor = Color.parseColor("#C6C6C6");
		}
		holder.time.setTextColor(timeColor);
		holder.description.setTextColor(Color.parseColor(color));
	}

	/**
	 * Saves the currently geocoded point as a delivery address. Customers send it to the server,
	 * and a success makes the created address the delivery order address. Guests keep its details
	 * in the session cache and look up the nearest store instead.
	 */
	@Override
	public void showDialog(String telephone, String label, String instructions) {
		if (SessionStore.getInstance().hasCustomer()) {
			CreateCustomerAddressBody body = null;
			// this.address comes from getAddressName; without a geocoded result no request body is
			// built and the generic error is shown.
			android.location.Address geocoded = this.address;
			if (geocoded != null) {
				body = new CreateCustomerAddressBody("", label, "", "", "", "", "", geocoded.getAddressLine(0),
						this.address.getLatitude(), this.address.getLongitude(), telephone, instructions, "");
			}
			if (body != null) {
				ApiClient.getInstance().addAddress(body, android.support.v4.media.b_2.a(), new ApiCallback() {
					@Override
					public void onSuccess(Object response) {
						if (!androidx.activity.i_2.j("getEnvironmentUrl()", "staging")) {
							AnalyticsTracker tracker = Analytics.tracker;
							if (tracker != null && !tracker.isDisabled()) {
								tracker.logEvent("add_address", null);
							}
						}
						try {
							// The created address is read from the response's "data" object; a
							// parse failure goes to onError, which shows the generic error because
							// the exception is not a JSONObject.
							Address created = Address.parseAddress(new JSONObject(response.toString()).getJSONObject("data"));
							SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
							SessionCache.getInstance().setOrderAddress(created);
							view.showPickup(created);
						} catch (JSONException e) {
							onError(e);
						}
					}

					@Override
					public void onError(Object error) {
						ErrorLogger.report(error);
						if (error instanceof JSONObject) {
							try {
								JSONObject json = (JSONObject) error;
								Object description = json.get("error");
								String detail = SessionCache.getInstance().translate("an_error_occurred");
								if (description instanceof JSONObject) {
									detail = ((JSONObject) description).getString("detail");
								} else if (description instanceof JSONArray) {
									detail = ((JSONArray) description).getJSONObject(0).getString("detail");
								}
								view.showLabel(detail);
								return;
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
						view.showLabel(SessionCache.getInstance().translate("an_error_occurred"));
					}
				});
			} else {
				view.showLabel(SessionCache.getInstance().translate("an_error_occurred"));
			}
		} else {
			// Guest path: without a geocoded result, both coordinates default to 0.0 and the
			// address line to an empty string, and the store lookup runs with those values.
			SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
			android.location.Address geocoded = this.address;
			double latitude = 0.0;
			double longitude;
			String addressLine;
			if (geocoded != null) {
				latitude = geocoded.getLatitude();
				longitude = this.address.getLongitude();
				addressLine = this.address.getAddressLine(0);
			} else {
				addressLine = "";
				longitude = 0.0;
			}
			SessionCache.getInstance().setOrderDeliveryLatitude(String.valueOf(latitude));
			SessionCache.getInstance().setOrderDeliveryLongitude(String.valueOf(longitude));
			SessionCache.getInstance().setOrderDeliveryAddress(addressLine);
			SessionCache.getInstance().setOrderDeliveryLabel(label);
			SessionCache.getInstance().setOrderDeliveryTelephone(telephone);
			SessionCache.getInstance().setOrderDeliveryInstructions(instructions);
			retrofit2.Callback callback = new retrofit2.Callback<SoloResponse<Store>>() {
				@Override
				public void onFailure(retrofit2.Call<SoloResponse<Store>> call, Throwable t) {
					ErrorLogger.report(t);
					view.showPhone(addressLine);
				}

				@Override
				public void onResponse(retrofit2.Call<SoloResponse<Store>> call, Response<SoloResponse<Store>> response) {
					// A response without a body leaves the order store unchanged; view.showPhone
					// is called on success and on failure alike.
					if (response.body() != null) {
						SessionCache.getInstance().setOrderStore(response.body().getData());
					}
					view.showPhone(addressLine);
				}
			};
			StoreLocator.service.getStoresNearby(latitude, longitude).enqueue(callback);
		}
	}

	/**
	 * Loads the store lists. Page 1 or lower with stores cached for this application reads the
	 * database on a background thread; any other case asks the server for that page around the
	 * stored order coordinates, and StoreListCallback handles the result.
	 */
	@Override
	public void selectPage(final int page) {
		final String storeId = SessionCache.getInstance().getApplication().getId();
		final AppDatabase database = AppDatabase.getInstance();
		if (page <= 1 && database.getSettingsDao().hasStores(storeId)) {
			Executors.newSingleThreadExecutor().execute(new Runnable() {
				@Override
				public final void run() {
					final ArrayList<Store> pickup = new ArrayList<>();
					final ArrayList<Store> elvetro = new ArrayList<>();
					try {

						// Each cached row holds store JSON; stores with pickup enabled go to both
						// lists.
						for (StoreDb entity : database.getSettingsDao().getStores(storeId)) {
							Store store = Store.parseStore(new JSONObject(entity.data));
							if (store.getAttributes().getPickupEnabled() == 1) {
								pickup.add(store);
							}

							boolean elvetroOrders = SessionCache.getInstance().getApplication().getAttributes().getOrderTypes().contains( OrderType.ELVETRO);
							// && binds tighter than ||, so a store joins the elvetro list if
							// pickup is enabled, or if it is elvetro-enabled while the application
							// offers ELVETRO.
							if (store.getAttributes().getPickupEnabled() == 1 || elvetroOrders && store.getAttributes().getElvetroEnabled() == 1) {
								elvetro.add(store);
							}
						}

						ArrayList<Facility> facilities = new ArrayList<>();
						for (FacilityEntity facility : database.getRecordDao().getByApplication(storeId)) {
							facilities.add(MiscUtils.createGson().fromJson(facility.data, Facility.class));
						}

						// Attaches facilities to stores by id; the contains check stops a facility
						// from being added twice when ids repeat or a store already holds it.
						if (facilities.size() > 0) {
							for (Store store : pickup) {
								for (String id : store.getFacilitiesIds()) {
									for (Facility facility : facilities) {
										if (id.equals(facility.getId()) && !store.getFacilities().contains(facility)) {
											store.getFacilities().add(facility);
										}
									}
								}
							}

							for (Store store : elvetro) {
								for (String id : store.getFacilitiesIds()) {
									for (Facility facility : facilities) {
										if (id.equals(facility.getId()) && !store.getFacilities().contains(facility)) {
											store.getFacilities().add(facility);
										}
									}
								}
							}
						}
					} catch (JSONException e) {
						// A parse error stops the loop, but the stores gathered so far are still
						// posted below.
						e.printStackTrace();
					}

					// Swaps in the new lists, sorts and shows them on the main thread, so the view
					// never sees a list that is still being filled.
					new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
						pickupStores = pickup;
						elvetroStores = elvetro;
						OrderPresenter.sortStores(OrderPresenter.this);
						view.showStores(pickupStores, elvetroStores);
					});
				}
			});
		} else {
			RequestManager requestManager = new RequestManager();
			String pageText = String.valueOf(page);
			String latitude = SessionCache.getInstance().getOrderLatitude();
			String longitude = SessionCache.getInstance().getOrderLongitude();
			// Sends the page number, the order coordinates from the session cache, and the literal
			// arguments "20" and "facilities".
			requestManager.execute(requestManager.service.getNearbyStores(ApiEndpoints.instance.getHeaders(), pageText, latitude,
					longitude, "20", "facilities"), new StoreListCallback(this, page, storeId, database));
		}

	}

	@Override
	public void refreshView() {
		// Clears the elvetro car kept in the session cache.
		SessionCache.getInstance().setElvetroCar(null);
	}

	/**
	 * Passes the application's order types to the view with ELVETRO removed from the returned set.
	 */
	@Override
	public void showProgress() {
		Set<OrderType> orders = SessionCache.getInstance().getApplication().getAttributes().getOrderTypes();
		orders.remove(OrderType.ELVETRO);
		view.setOrderTypes(orders);
	}

	/**
	 * Stops any previous tracker so that only one feeds fixes, then registers this presenter and
	 * starts the new one.
	 */
	@Override
	public void setListener(LocationTracker tracker) {
		if (locationTask != null) {
			locationTask.stop();
		}

		locationTask = tracker;
		tracker.listener = this;
		tracker.start();
	}

	/**
	 * Loads an order with its items, subscribes to realtime updates under the concept id, loads
	 * status history and feedback topics, and loads the driver if the order is already out for
	 * delivery. A response that is not a JSONObject, or that fails to parse, shows the retrieval
	 * error.
	 */
	@Override
	public void showMessage(String orderId) {
		RequestHelper requestHelper = new RequestHelper();
		requestHelper.execute(requestHelper.service.getOrder(ApiEndpoints.instance.getHeaders(), orderId, "items"), new ApiCallback() {
			@Override
			public void onSuccess(Object response) {
				if (response instanceof JSONObject) {
					try {
						JSONObject json = (JSONObject)response;
						JSONObject tempOrder = json.getJSONObject("data");
						orderDetails = OrderDetails.parse(tempOrder);
						orderStatus = orderDetails.getOrderStatus();
						subscription = RealtimeSubscriber.instance;
						subscription.subscribe(SessionCache.getInstance().getConcept().getId(), new ChannelListener() {
							@Override
							public void onAttached() {
							}

							@Override
							public void onMessage(Message message) {
								// Driver positions are used only once a driver is loaded and the
								// status sequence lies from DELIVERY_IN_PROGRESS to
								// ARRIVED_AT_CUSTOMER inclusive.
								if (driver != null && orderStatus != null && orderStatus.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && orderStatus.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
									try {
										JSONObject json = new JSONObject(message.data.toString());
										DriverData data = DriverData.parse(json);

										// Ignores messages about other drivers (ids compared as
										// text, ignoring case) and positions with a zero latitude
										// or longitude.
										if (String.valueOf(data.getId()).equalsIgnoreCase(orderDetails.getDriverId()) && data.getLatitude() != 0.0 && data.getLongitude() != 0.0) {
												view.moveTo(new LatLng(data.getLatitude(), data.getLongitude()));
										}
									} catch (JSONException e) {
										e.printStackTrace();
									}
								}
							}

							@Override
							public void onStatusMessage(Message message) {
								// Each status message also reloads the full status history.
								finishLoading();
								try {
									JSONObject json = new JSONObject(message.data.toString());
									json = json.getJSONObject("order");
									OrderData data = OrderData.parse(json);
									orderStatus = data.getOrderStatus();
									view.showStatus(data.getOrderStatus());
									view.showRatings(data.getOrderStatus(), cartItems);
									// The driver == null check loads the driver only once, when
									// the status first enters the delivery range.
									if (driver == null && orderStatus != null && orderStatus.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && orderStatus.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
											loadDriver();
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}

							@Override
							public void onError() {
							}
						});
						// First history fetch; it runs after orderDetails is set, because
						// finishLoading reads its id.
						finishLoading();
						if (orderDetails != null) {
							OrdersService orderService1 = (OrdersService) ServiceLocator.instance.get(OrdersService.class);
							String id = orderDetails.getId();
								// Feedback topics for the order are handed to RatingsCallback.
								orderService1.getFeedbackTopics(ApiEndpoints.instance.getHeaders(), id)
											.enqueue(new CallbackAdapter(new RatingsCallback(OrderPresenter.this)));
						}

						if (driver == null) {
							if (orderStatus != null && orderStatus.getSequence() >= OrderStatusType.DELIVERY_IN_PROGRESS.getValue() && orderStatus.getSequence() <= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()) {
								loadDriver();
							}
						}
						view.showDetails(orderDetails);
						return;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				view.showLabel(SessionCache.getInstance().translate("retrieving_order_details_error"));
			}

			@Override
			public void onError(Object error) {
				ErrorLogger.report(error);

				if (error instanceof JSONObject) {
					try {
						JSONObject json = (JSONObject)error;
						Object description = json.get("error");
						String detail = SessionCache.getInstance().translate("an_error_occurred");
						if (description instanceof JSONObject) {
							detail = ((JSONObject)description).getString("detail");
						} else if (description instanceof JSONArray) {
							detail = ((JSONArray)description).getJSONObject(0).getString("detail");
						}

						view.showLabel(detail);
						return;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				view.showLabel(SessionCache.getInstance().translate("retrieving_order_details_error"));
			}
		});
	}

	/**
	 * Cancels the loaded order; nothing happens when no order is loaded. Success is reported
	 * through showError with the "order_cancelled" text.
	 */
	@Override
	public void clearFilter() {
		if (orderDetails != null) {
			RequestHelper requestHelper = new RequestHelper();
			String id = orderDetails.getId();
			requestHelper.execute(requestHelper.service.cancelOrder(ApiEndpoints.instance.getHeaders(), id), new ApiCallback() {
				@Override
				public void onSuccess(Object response) {
					view.showError(SessionCache.getInstance().translate("order_cancelled"));
					view.hideLoading();
				}

				@Override
				public void onError(Object error) {
					ErrorLogger.report(error);
					if (error instanceof JSONObject) {
						try {
							JSONObject json = (JSONObject) error;
							Object description = json.get("error");
							String detail = SessionCache.getInstance().translate("cancel_order_not_allowed");
							if (description instanceof JSONObject) {
								detail = ((JSONObject) description).getString("detail");
							} else if (description instanceof JSONArray) {
								detail = ((JSONArray) description).getJSONObject(0).getString("detail");
							}
							view.showError(detail);
							return;
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					view.showError(SessionCache.getInstance().translate("cancel_order_not_allowed"));
				}
			});
		}
	}

	/**
	 * Reloads saved addresses. The lists are replaced with empty ones first, so the view sees
	 * empty lists until the request finishes. With saveOrder true, the first returned address
	 * becomes the delivery order address instead of the lists being shown.
	 */
	@Override
	public void setRefreshing(boolean saveOrder) {
		deliveryAddresses = new ArrayList<>();
		otherAddresses = new ArrayList<>();
		if (SessionStore.getInstance().hasCustomer()) {
			ApiClient client = ApiClient.getInstance();
			String appToken = android.support.v4.media.b_2.a();
			client.getAddresses(appToken, new ApiCallback() {
				@Override
				public void onSuccess(Object response) {
					try {
						JSONObject obj = new JSONObject(response.toString());

						JSONArray data = obj.getJSONArray("data");

						Address defaultAddress = null;

						// The first entry (i == 0) is taken as the default address whatever its
						// label.
						for(int i = 0; i < data.length(); ++i) {
							JSONObject tempAddress = data.getJSONObject(i);
							Address  address = Address.parseAddress(tempAddress);
								if (i == 0) {
									defaultAddress = address;
								}

								String label = address.getAttributes().getLabel();
								if (label == null || label.equalsIgnoreCase("null") || label.isEmpty())
									 otherAddresses.add(address);
								else
									deliveryAddresses.add(address);
						}

						if (!saveOrder) {
							view.showAddresses(deliveryAddresses, otherAddresses);
						} else if (defaultAddress != null) {
							SessionCache.getInstance().setOrderType(OrderType.DELIVERY);
							SessionCache.getInstance().setOrderAddress(defaultAddress);
							view.showPickup(defaultAddress);
						}

					} catch (JSONException e) {
						// On a parse error, the view is shown whatever entries were added before
						// the failure.
						e.printStackTrace();
						onError(e);
					}
				}

				@Override
				public void onError(Object error) {
					ErrorLogger.report(error);
					view.showAddresses(deliveryAddresses, otherAddresses);
				}
			});
		} else {
			view.showAddresses(deliveryAddresses, otherAddresses);
		}
	}

	/**
	 * Stores the geocoder that getAddressName uses; until it is set, lookups return an empty
	 * string.
	 */
	@Override
	public void resolveLocation(Geocoder clear) {
		geocoder = clear;
	}

	/**
	 * Reverse-geocodes one result and keeps it in the address field for later use. It returns the
	 * first address line, or "" when there is no geocoder or no result. On IOException the field
	 * keeps its earlier value.
	 */
	@Override
	public String getAddressName(LatLng latlng) {
		if (geocoder != null) {
			try {
				List<android.location.Address> addresses = geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1);
				address = (addresses == null || addresses.isEmpty() ? null : addresses.get(0));
				if (address != null)
					return address.getAddressLine(0);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return "";
	}

	/**
	 * Chooses the delivery or pickup message by order type, but any item in menuItems switches to
	 * the disabled-items message, with an English default text.
	 */
	@Override
	public String getSearchText() {
		String emptyText = SessionCache.getInstance().translate("disabled_items_delivery");
		if (SessionCache.getInstance().getOrderType() != OrderType.DELIVERY) {
			emptyText = SessionCache.getInstance().translate("disabled_items_pickup");
		}

		if (menuItems.size() > 0) {
			emptyText = SessionCache.getInstance().translateWithDefault("disabled_items", "Sorry, the items listed below" +
									" are no longer available. Kindly remove them to proceed to checkout.");
		}

		return emptyText;
	}

	/**
	 * Reloads the order's status history; orderDetails must be non-null, because its id is read
	 * before the request.
	 */
	@Override
	public void finishLoading() {
		RequestHelper requestHelper = new RequestHelper();
		String id = orderDetails.getId();
		requestHelper.execute(requestHelper.service.getOrderStatuses(ApiEndpoints.instance.getHeaders(), id, "1"), new ApiCallback() {

			@Override
			public void onSuccess(Object response) {
				if (response instanceof JSONObject) {
					try {
						JSONObject obj = (JSONObject)response;
						JSONArray data = obj.getJSONArray("data");
						// The list is cleared only after "data" is read, so a response without it
						// leaves the old history; a failure inside the loop leaves a partial list
						// that is not shown.
						orderStatuses.clear();

						for (int i = 0; i < data.length(); ++i) {
							JSONObject temp = data.getJSONObject(i);
							OrderStatus status = OrderStatus.parse(temp);
							orderStatuses.add(status);
						}

						Collections.sort(orderStatuses, new OrderStatusComparator());
						view.showHistory(orderStatuses);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}

			@Override
			public void onError(Object error) {
				ErrorLogger.report(error);
				if (error instanceof JSONObject) {
					try {
						JSONObject json = (JSONObject)error;
						Object description = json.get("error");
						String detail = SessionCache.getInstance().translate("an_error_occurred");
						if (description instanceof JSONObject) {
							detail = ((JSONObject)description).getString("detail");
						} else if (description instanceof JSONArray) {
							detail = ((JSONArray)description).getJSONObject(0).getString("detail");
						}

						view.showLabel(detail);
						return;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				view.showLabel(SessionCache.getInstance().translate("an_error_occurred"));
			}
		});
	}

	/**
	 * Commits deliveryStore as the order store and moves the view on. Delivery uses
	 * selectedAddress if it is set; otherwise a saved address matching the geocoded point is
	 * searched for. Other order types show the store information.
	 */
	@Override
	public void reload() {
		SessionCache.getInstance().setOrderStore(deliveryStore);
		// The dine-in table number is kept only for dine-in orders at stores that prompt for one;
		// because of short-circuiting, deliveryStore is read here only for dine-in.
		if (SessionCache.getInstance().getOrderType() != OrderType.DINE_IN || deliveryStore.getAttributes().hasPromptForTableNumber == 0)
			SessionCache.getInstance().setDineInTableNumber("");

		if (SessionCache.getInstance().getOrderType() == OrderType.DELIVERY) {
			if (selectedAddress != null) {
				Address address = selectedAddress;
				SessionCache.getInstance().setOrderAddress(address);
				// Clears the free-text delivery address so that the saved address is used.
				SessionCache.getInstance().setOrderDeliveryAddress(null);
				view.showPhone(selectedAddress.getAttributes().getLine1());
			} else {
				Address defaultAddress2 = null;
				if (SessionStore.getInstance().hasCustomer()) {
					// Look for a saved address matching the geocoded location, labelled ones first.
					search:
					{
						Iterator<Address> iterator = deliveryAddresses.iterator();

						while (iterator.hasNext()) {
							Address item = iterator.next();
							// address here is the geocoded field; coordinates must match as text,
							// using String.valueOf of the geocoded doubles.
							if (address != null && item.getAttributes().getLat().equals(String.valueOf(address.getLatitude())) &&
									item.getAttributes().getLongt().equals(String.valueOf(address.getLongitude()))) {
								defaultAddress2 = item;
								break search;
							}
						}

						iterator = otherAddresses.iterator();

						while (iterator.hasNext()) {
							Address item = iterator.next();
							if (address != null && item.getAttributes().getLat().equals(String.valueOf(address.getLatitude())) &&
									item.getAttributes().getLongt().equals(String.valueOf(address.getLongitude()))) {
								defaultAddress2 = item;
								break search;
							}
						}
					}
				}

				if (defaultAddress2 != null)
					view.setDeliveryAddress(defaultAddress2);
				else
					view.setDeliveryAddress(null);
			}
		} else {
			view.showStoreInfo(deliveryStore, SessionCache.getInstance().translate("an_error_occurred"));
		}

	}

	/**
	 * Fetches the store for the order's location id and draws the route through resolveOrderType;
	 * orderDetails must already be loaded.
	 */
	@Override
	public void hideProgress() {
		RequestManager requestManager = new RequestManager();
		requestManager.getStore(String.valueOf(orderDetails.getLocationId()), new ApiCallback() {
			@Override
			public void onSuccess(Object response) {
				if ((response instanceof JSONObject)) {
					try {
						JSONObject json = (JSONObject) response;
						JSONObject orderStore = json.getJSONObject("data");
						Store store = Store.parseStore(orderStore);
						resolveOrderType(store);

						return;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				view.showLabel(SessionCache.getInstance().translate("retrieving_order_details_error"));
			}

			@Override
			public void onError(Object error) {
				ErrorLogger.report(error);
				view.showLabel(SessionCache.getInstance().translate("retrieving_order_details_error"));
			}
		});
	}

	/**
	 * Finds the store that serves the geocoded point, sending empty coordinates when nothing is
	 * geocoded, and then checks the cart against it.
	 */
	@Override
	public void showEmpty() {
		String latLat = "";
		String latLng = "";
		if (address != null) {
			android.location.Address address = this.address;
			latLat = String.valueOf(address.getLatitude());
			latLng = String.valueOf(address.getLongitude());
		}

		RequestManager requestManager = new RequestManager();
		requestManager.execute(requestManager.service.getLocations(ApiEndpoints.instance.getHeaders(), latLat, latLng), new ApiCallback() {
			@Override
			public void onSuccess(Object response) {
				String output = response.toString();
				try {
					JSONObject obj = new JSONObject(output);
					// "data" may be a single store or an array, in which case the first store is
					// used; an empty array shows the no-delivery message, and any other type
					// returns without feedback.
					Object data = obj.get("data");
					if (data instanceof JSONObject) {
						deliveryStore = Store.parseStore((JSONObject)data);
						SessionCache.getInstance().setOrderStore(deliveryStore);
					} else {
						if (!(data instanceof JSONArray)) {
							return;
						}

						if (((JSONArray)data).length() <= 0) {
							view.showLabel(SessionCache.getInstance().translate("we_do_not_deliver_to_your_area"));
							return;
						}

						deliveryStore = Store.parseStore(((JSONArray)data).getJSONObject(0));
						SessionCache.getInstance().setOrderStore(deliveryStore);
					}

					// A point-based lookup drops any saved-address selection before reload runs.
					selectedAddress = null;
					loadMenuItems();
				} catch (JSONException e) {
					e.printStackTrace();
					view.showLabel(SessionCache.getInstance().translate("we_do_not_deliver_to_your_area"));
				}

			}

			@Override
			public void onError(Object error) {
				ErrorLogger.report(error);
				String output = SessionCache.getInstance().translate("we_do_not_deliver_to_your_area");
				if (error instanceof JSONObject) {
					try {

						JSONObject json = (JSONObject)error;
						Object description = json.get("error");
						if (description instanceof JSONObject) {
							output = ((JSONObject)description).getString("detail");
						} else if (description instanceof JSONArray) {
							output = ((JSONArray)description).getJSONObject(0).getString("detail");
						}

						view.showLabel(output);
						return;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				view.showLabel(output);
			}
		});
	}

	/**
	 * Removes from the cart each item whose id is in menuItems, using a copy of the key set, and
	 * cancels any pending Dorvivex transaction. When the cart ends up empty, the upsell flag is
	 * set.
	 */
	@Override
	public void showEmptyState() {
		Set<String> items = new HashSet<>(menuItems.keySet());
		ArrayList<MenuItem> cartItems = new ArrayList<>();

		for (MenuItem cartItem : SessionCache.getInstance().getCartMenuItems()) {
			if (!items.contains(cartItem.getId()))
					cartItems.add(cartItem);
		}

		cancelDorvivexTransaction();
		SessionCache.getInstance().setCartMenuItems(cartItems);
		if (SessionCache.getInstance().getCartItemCount() == 0) {
			SessionCache.getInstance().setUpsell2(true);
		}

		view.hideLoading();
	}

	/**
	 * Releases the realtime subscription that showMessage made, if there is one.
	 */
	@Override
	public void hideEmptyState() {
		if (subscription != null) {
			subscription.unsubscribe();
		}
	}

	/**
	 * Returns a new list so that callers cannot change the map's contents.
	 */
	@Override
	public ArrayList<MenuItem> getMenuItems() {
		return new ArrayList<>(menuItems.values());
	}

	/**
	 * Returns whether the phone number can be used and shows the matching subtitle: required for
	 * empty input, cleared for a valid number, invalid otherwise. input must be non-null.
	 */
	@Override
	public boolean isValid(String input) {
		String errorMessage;
		if (input.isEmpty()) {
			errorMessage = SessionCache.getInstance().translate("phone_number_required");
			view.showSubtitle(errorMessage);
			return false;
		} else if (StringUtils2.isValidPhoneNumber(input)) {
			view.showSubtitle("");
			return true;
		} else {
			errorMessage = SessionCache.getInstance().translate("phone_number_invalid");
			view.showSubtitle(errorMessage);
			return false;
		}
	}

	/**
	 * Resets the stored transaction before asking the server to cancel it, so a second call does
	 * not send another cancel; the result is given to a NoOpCallback.
	 */
	public final void cancelDorvivexTransaction() {
		String transactionId = SessionCache.getInstance().getDorvivexTransactionId();
		if (transactionId != null && !transactionId.isEmpty()) {
			SessionCache.getInstance().resetDorvivexTransaction();
			ApiClient client = ApiClient.getInstance();
			client.cancelTransaction(transactionId, (new NoOpCallback()));
		}

	}

	@Override
	public void dismissDialog() {
	}

	/**
	 * Same effect as addAddress.
	 */
	public void addAddressLocation(Address address) {
		view.setDeliveryAddress(address);
	}

	/**
	 * Fills menuItems with the cart items that ModifierGroupFilter keeps for deliveryStore, then
	 * either shows the disabled-items message or goes on to reload. An empty cart or a null
	 * deliveryStore goes straight to reload.
	 */
	public void loadMenuItems()  {
		// Clearing first means results for an earlier store never remain in the map.
		menuItems.clear();

		ArrayList<MenuItem> items= SessionCache.getInstance().getCartMenuItems();
		if (!items.isEmpty()) {
			Store store = deliveryStore;
			if (store != null) {
				final String storeId = store.getId();
				// The cart iterable is read synchronously by subscribe, so menuItems is fully
				// filled before the decision is posted below.
				ObservableSource source = io.reactivex.Observable.fromIterable(items);
				ModifierGroupFilter filter = new ModifierGroupFilter(storeId, 0);
				io.reactivex.functions.Consumer<MenuItem> onNext = item -> menuItems.put(item.getId(), item);
				io.reactivex.functions.Consumer<Throwable> onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
				io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(onNext, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
				// Subscribes the store filter over the cart items; failures surface as NullPointerException.
				try {
					new io.reactivex.internal.operators.observable.ObservableFilter<>(source, filter).subscribe(observer);
				} catch (NullPointerException e) {
					throw e;
				} catch (Throwable e) {
					Exceptions.throwIfFatal(e);
					io.reactivex.plugins.RxJavaPlugins.onError(e);
					NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
					npe.initCause(e);
					throw npe;
				}
				// Defers the decision to the main looper: no kept items means the cart fits the
				// store and reload runs; otherwise the disabled-items message is shown.
				Executors.newSingleThreadExecutor().execute(() -> new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { if (menuItems.isEmpty()) reload(); else view.showError(getSearchText()); }));
				return;
			}
		}
		reload();
	}

	/**
	 * Looks up the order's employees and, for each one whose roles include "driver", stores it as
	 * the driver and requests its bearings for StoreLocationCallback. With several drivers, the
	 * last one stays in driver.
	 */
	public void loadDriver() {
		RequestHelper requestHelper = new RequestHelper();
		String orderId = orderDetails.getId();
		requestHelper.execute(requestHelper.service.getOrderEmployees(ApiEndpoints.instance.getHeaders(), orderId, "driver"), (new ApiCallback() {
			@Override
			public void onSuccess(Object response) {
				if ((response instanceof JSONObject)) {
					try {
						JSONObject json = (JSONObject)response;
						JSONArray data = json.getJSONArray("data");

						for (int i = 0; i < data.length(); ++i) {
							JSONObject temp = data.getJSONObject(i);
							Employee employee = Employee.parse(temp);
							if (employee.getRoles().contains("driver")) {
								driver = employee;
								OrdersService orderService = (OrdersService) ServiceLocator.instance.get(OrdersService.class);
								String id = driver.getId();
								orderService.getEmployeeBearings(ApiEndpoints.instance.getHeaders(), id).enqueue(new CallbackAdapter(new StoreLocationCallback(OrderPresenter.this)));
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}

			@Override
			public void onError(Object error) {
				ErrorLogger.report(error);
			}
		}));
	}

	/**
	 * Derives the order type and route endpoints from the order's delivery option. Dine-in and
	 * pickup go from the device fix to the store; delivery goes from the store to the customer
	 * coordinates. For example, "Pickup" is lowercased to "pickup" and gives PICKUP; with no fix,
	 * only the store point is included.
	 */
	public void resolveOrderType(Store store) {
		LatLng origin = null;
		LatLng destination = null;
		OrderType orderType = OrderType.NONE;
		// Delivery options arrive in English or Arabic.
		switch (orderDetails.getDeliveryOption().toLowerCase()) {
			case "eat-in":
			case "\u0623\u0643\u0644\u062a \u062f\u0627\u062e\u0644":
			case "dine-in":
				orderType = OrderType.DINE_IN;
				if (location != null) {
					origin = new LatLng(location.getLatitude(), location.getLongitude());
				}

				if (store != null) {
					destination = new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng());
				}
				break;
			case "pickup":
			case "\u0627\u0645\u0633\u0643":
			case "to-go":
				orderType = OrderType.PICKUP;
				if (location != null) {
					origin = new LatLng(location.getLatitude(), location.getLongitude());
				}

				if (store != null) {
					destination = new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng());
				}
				break;
			// An option that matches no case leaves the type NONE and no points, so no route is
			// drawn.
			case "\u0627\u064a\u0635\u0627\u0644":
			case "deliver":
				orderType = OrderType.DELIVERY;
				if (store != null ) {
					origin = new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng());
				}

				destination = new LatLng(orderDetails.getCustomerLat(), orderDetails.getCustomerLng());
				break;
			default:
				break;
		}

		// The bounds contain whichever endpoints exist; build() is called only when at least one
		// was included.
		LatLngBounds.Builder builder = new LatLngBounds.Builder();
		if (origin!= null) {
			builder.include(origin);
		}

		if (destination != null) {
			builder.include(destination);
		}

		if (origin != null || destination != null) {
			view.showRoute(orderType, origin, destination, builder.build());
		}
	}

	/**
	 * Sets orderTypeCount before view setup, because bindStore reads it during binding.
	 */
	@Override
	public void start() {
		orderTypeCount = SessionCache.getInstance().getApplication().getAttributes().getOrderTypes().size();
		view.setupViews();
		view.setupFonts();
		view.setupTranslations();
	}

	/**
	 * Handles the first fix only, since the tracker is stopped at once. It saves the coordinates
	 * in the session as both order and delivery coordinates, loads page 1 of stores, then geocodes
	 * the point and places the map marker.
	 */
	@Override
	public void onLocationChanged(Location location) {
		locationReceived = true;
		locationTask.stop();
		this.location = location;
		// The coordinates must be stored before selectPage, because its server path reads the
		// order coordinates from the session cache.
		SessionCache.getInstance().setOrderLatitude(String.valueOf(location.getLatitude()));
		SessionCache.getInstance().setOrderLongitude(String.valueOf(location.getLongitude()));
		SessionCache.getInstance().setOrderDeliveryLatitude(String.valueOf(location.getLatitude()));
		SessionCache.getInstance().setOrderDeliveryLongitude(String.valueOf(location.getLongitude()));
		selectPage(1);
		LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
		// Geocoding here also sets the address field that showDialog, showEmpty and reload use
		// later.
		String addressName = this.getAddressName(latLng);

		view.setMapMarker(latLng, addressName);

	}


}
