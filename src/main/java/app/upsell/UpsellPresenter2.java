/*
 * Drives an upsell screen. It fetches upsell menu items, binds them to rows, tracks each item's
 * chosen quantity and pushes a running price total to the UpsellPresenter after each change. The
 * shared list upsellItems is replaced wholesale when a fetch finishes and is changed in place by
 * the quantity methods, so every index these methods take is a position in it. When the user
 * confirms, items with a quantity above zero are added to the session cart. If a campaign promo is
 * set, the whole cart is then priced and posted as an order; otherwise the view is dismissed.
 * start() only sets up the view, and the item fetch is a separate call.
 */
package app.upsell;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.m_2;

import logging.ErrorLogger;

import com.bumptech.glide.RequestManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.Ingredient;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.ModifierGroup;
import com.ixravel.solosdk.api.models.objects.ModifierItem;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.solosdk.api.models.objects.Translated;
import com.ixravel.solosdk.api.models.objects.VisibilityConfig;
import com.ixravel.upsell.UpsellViewHolder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import aj.MenuService;

import app.core.SessionCache;
import app.core.SessionStore;
import app.core.StringUtils2;
import app.globals.AppConstants;
import app.support.MiscUtils;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import callbacks.callbacksubmi;
import listeners.ViewHolderClickListener;
import network.ApiClient;
import network.ApiClient2;
import api.ApiClient3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements UpsellView and registers itself with the given UpsellPresenter, which it then drives
 * through the field named view.
 */
public final class UpsellPresenter2 implements UpsellView {

	/**
	 * Filled only inside refresh(), with the session's cart menu items, just before the promo
	 * order is built. It holds every cart item, not only the upsell choices.
	 */
	public ArrayList<MenuItem> orderItems;

	/**
	 * Starts empty, so the count methods return 0 before the fetch finishes. The fetch callback
	 * replaces it, and getMenuItems hands out this same instance.
	 */
	public ArrayList<MenuItem> upsellItems;
	public final UpsellPresenter view;

	public UpsellPresenter2(UpsellPresenter upsellPresenter) {
		this.upsellItems = new ArrayList<>();
		this.orderItems  = new ArrayList<>();

		this.view = upsellPresenter;
		// Registers with the view only after both lists exist, so the view can call back into a
		// presenter that already holds valid lists.
		upsellPresenter.setPresenter(this);
	}

	/**
	 * Reset the quantity of an item
	 *
	 * @param index Index of item being reset
	 */
	@Override
	public void scrollToPosition(int index) {
		// Resets the item to zero rather than scrolling. The index must be a valid position in
		// upsellItems, or get throws IndexOutOfBoundsException.
		MenuItem item = upsellItems.get(index);

		// Both counters are zeroed together. setItemChecked moves them in step, and they must stay
		// matched.
		item.getAttributes().setQuantity(0);
		item.getAttributes().setUpsellQuantity(0);

		upsellItems.set(index, item);

		view.setMenuItems(upsellItems);

		// The total is the sum of unit price × quantity for the current store id. For example,
		// items at 12.50 × 2 and 4.00 × 0 give 25.00.
		double currentTotal = 0;

		for (MenuItem mItem : upsellItems) {
			currentTotal += mItem.getAttributes().getPrice(SessionCache.getStoreId()) * mItem.getAttributes().getQuantity();
		}

		view.updateTotal(currentTotal);
	}

	@Override
	public void navigateToCheckout() {
		// Only recomputes and pushes the total, with the same formula as the quantity methods.
		// Nothing else changes.
		double currentTotal = 0;

		for (MenuItem mItem : upsellItems) {
			currentTotal += mItem.getAttributes().getPrice(SessionCache.getStoreId()) * mItem.getAttributes().getQuantity();
		}

		view.updateTotal(currentTotal);
	}

	/**
	 * Pass an item to the view
	 *
	 * @param position Position of item to be added
	 * @param item     Menu item to be added
	 */
	@Override
	public void setMenuItem(int position, MenuItem item) {
		// The position is ignored. The item goes to view.addMenuItem unchanged.
		view.addMenuItem(item);
	}

	/**
	 * Get data list
	 *
	 * @return ArrayList of MenuItem objects
	 */
	@Override
	public ArrayList<MenuItem> getMenuItems() {
		// Returns the field itself, so callers see and share later in-place quantity changes.
		return upsellItems;
	}

	/**
	 * Increase or decrease the quantity of an item
	 *
	 * @param index     Index of item being changed
	 * @param isChecked True to increase the quantity, false to decrease it
	 */
	@Override
	public void setItemChecked(int index, boolean isChecked) {
		MenuItem item = upsellItems.get(index);

		// A decrease happens only while the quantity is non-zero, so this path never takes the
		// quantity below 0. For example, unchecking at quantity 1 gives 0, and unchecking again
		// changes nothing. The upsell quantity is decremented alongside without a check of its
		// own.
		if (!isChecked && item.getAttributes().getQuantity() != 0) {
			item.getAttributes().setQuantity(item.getAttributes().getQuantity() - 1);
			item.getAttributes().setUpsellQuantity(item.getAttributes().getUpsellQuantity() - 1);
		} else if (isChecked) {
			item.getAttributes().setQuantity(item.getAttributes().getQuantity() + 1);
			item.getAttributes().setUpsellQuantity(item.getAttributes().getUpsellQuantity() + 1);
		}

		upsellItems.set(index, item);

		view.setMenuItems(upsellItems);

		double currentTotal = 0;

		for (MenuItem mItem : upsellItems) {
			currentTotal += mItem.getAttributes().getPrice(SessionCache.getStoreId()) * mItem.getAttributes().getQuantity();
		}

		view.updateTotal(currentTotal);
	}

	/**
	 * Get item count in data list
	 *
	 * @return Number of items in data list
	 */
	@Override
	public int getItemCount() {
		return upsellItems.size();
	}

	/**
	 * Check whether no item has been given a quantity
	 *
	 * @return True if no item has a quantity above zero
	 */
	@Override
	public boolean isEnabled() {
		// Returns false as soon as any item has a quantity above zero. An empty list, or one where
		// every quantity is 0, gives true.
		for (int x = 0; x < upsellItems.size(); x++) {
			if (upsellItems.get(x).getAttributes().getQuantity() > 0) return false;
		}

		return true;
	}

	/**
	 * Get number of items in data list
	 *
	 * @return Number of items in data list
	 */
	@Override
	public int getSelectedCount() {
		// Counts every entry, whatever its quantity, so it always equals getItemCount().
		return upsellItems.size();
	}

	/**
	 * Bind an item of the data list to a view holder
	 *
	 * @param pos        Position of item
	 * @param viewHolder View holder to bind the item to
	 */
	@Override
	public void bindViewHolder(int pos, UpsellViewHolder viewHolder) {
    	// pos must index upsellItems. The row is rebuilt from scratch on each bind, so every view
    	// property set below is set in both branches.
    	final MenuItem dataItem = upsellItems.get(pos);

		viewHolder.container.setOnClickListener(new ViewHolderClickListener(viewHolder, dataItem, 5));

    	// The quantity row is hidden and the border made transparent when the item must be
    	// customized or its quantity is 0. Otherwise the row shows, bordered in the session's main
    	// colour. Color.parseColor throws if that colour string cannot be parsed.
    	if (dataItem.isMustBeCustomized() || dataItem.getAttributes().getQuantity() == 0) {
			viewHolder.quantityLayout.setVisibility(View.GONE);
			viewHolder.container.setStrokeColor(ContextCompat.getColor(viewHolder.itemView.getContext(), android.R.color.transparent));
		} else {
			viewHolder.quantityLayout.setVisibility(View.VISIBLE);
			viewHolder.container.setStrokeColor(Color.parseColor(SessionCache.getInstance().getColorMain()));
		}

    	// A list price above zero counts as a discount. The formatted list price is shown with a
    	// strikethrough over its full length, along with the discount indicator. Otherwise both
    	// are hidden.
    	if (dataItem.getAttributes().getListPrice() > 0) {
    		SpannedString text = StringUtils2.formatPrice(dataItem.getAttributes().getListPrice());

    		SpannableString spannableString = new SpannableString(text);

    		spannableString.setSpan(new StrikethroughSpan(), 0, text.length(), 0);
			viewHolder.oldPrice.setText(spannableString);

    		viewHolder.discountIndicator.setVisibility(View.VISIBLE);
			viewHolder.oldPrice.setVisibility(View.VISIBLE);
		} else {
    		viewHolder.discountIndicator.setVisibility(View.GONE);
			viewHolder.oldPrice.setVisibility(View.GONE);
		}
        //add click listeners
        viewHolder.plus.setOnClickListener(new PlusClickListener(viewHolder));
        // New listeners are made on every bind, so each one refers to the holder being bound now
        // rather than to a recycled row's earlier state.
        viewHolder.minus.setOnClickListener(new MinusClickListener(viewHolder));

        //load item image, falling back to the default image

		String imgUrl = dataItem.getAttributes().getImage();

		// The null check comes first, so the later string calls never see null. The literal text
		// "null", an empty string and any URL already naming the default image all fall back to
		// the one fixed default image URL.
		if (imgUrl == null || imgUrl.equalsIgnoreCase("null") || imgUrl.isEmpty() || imgUrl.toLowerCase().contains("default-image.png")) {
			imgUrl = "https://cdn.getsolo.io/system/default-image.png";
		}

		// Glide may use its memory cache and caches both the source and the transformed image on
		// disk. The image is scaled centre-inside, and the listener gets the holder.
		com.bumptech.glide.Glide.with(viewHolder.itemView.getContext())
			.load(imgUrl)
			.skipMemoryCache(false)
			.diskCacheStrategy(DiskCacheStrategy.ALL)
			.apply(com.bumptech.glide.request.RequestOptions.centerInsideTransform())
			.listener(new ImageRequestListener(viewHolder))
			.into(viewHolder.image);

		// The quantity goes through formatNumber in its string form before display.
		viewHolder.quantity.setText(StringUtils2.formatNumber(String.valueOf(dataItem.getAttributes().getQuantity())));
        viewHolder.name.setText(dataItem.getAttributes().getName());

        // currency stays null unless an order store is set. getPrice then gets this value rather
        // than the store id used by the total calculations.
        String currency = null;
        if (SessionCache.getInstance().getOrderStore() != null) {
			currency = android.support.v4.media.b_2.f();
		}

        viewHolder.price.setText(StringUtils2.formatPrice(dataItem.getAttributes().getPrice(currency)));
    }

	/**
	 * Runs on confirm. It commits every item with a quantity above zero to the cart, logs one
	 * event, and then either submits a promo order or dismisses the view.
	 */
	@Override
	public void refresh() {
		double totalPrice = 0;
		// Every selected item writes the same key, so only the last selected item's name is
		// logged.
		HashMap<String, String> map = new HashMap<>();

		boolean itemSelected = false;

		for (int i = 0; i < upsellItems.size(); i++) {
			MenuItem item = upsellItems.get(i);

			if (item.getAttributes().getQuantity() > 0) {
				itemSelected = true;

				map.put("Item Name", item.getAttributes().getName());

				// Adds the unit price once per selected item, whatever its quantity. Quantity 3 at
				// 5.00 adds 5.00.
				totalPrice += item.getAttributes().getPrice(SessionCache.getStoreId());

				// The item is flagged as an upsell before it goes into the cart, so the cart entry
				// carries the flag and the chosen quantity.
				item.getAttributes().setUpsell(true);

				// Called once for each selected item, inside the loop.
				view.loadUpsellItems();

				String transactionId = SessionCache.getInstance().getDorvivexTransactionId();

				// The pending transaction check runs again for each selected item. A non-empty id
				// is reset in the session first, then cancelled through ApiClient.
				if (transactionId != null && (!transactionId.isEmpty())) {
					SessionCache.getInstance().resetDorvivexTransaction();

					ApiClient.getInstance().cancelTransaction(transactionId, new callbacksubmi());
				}

				AppConstants.otpSmsRetrieved = true;

				SessionCache.getInstance().addCartItem(item);
			}
		}

		// Logged even when nothing was selected, with an empty map and a price of 0.
		view.logEvent("Upsell", map, "Price", totalPrice);

		// An order is built only if at least one item was selected and a campaign promo exists.
		// Any other case dismisses the view, even when items were just added to the cart.
		if (itemSelected && SessionCache.getInstance().getCampaignPromo() != null) {

			Campaign campaign = SessionCache.getInstance().getCampaignPromo();

			Customer customer = SessionStore.getInstance().getCustomer();
			Concept concept   = SessionCache.getInstance().getConcept();

			Store store = SessionCache.getInstance().getOrderStore();

			orderItems = SessionCache.getInstance().getCartMenuItems();
			double grossPrice = 0;

			double amount = 0;

			for (MenuItem menuItem : orderItems) {
				double basePrice = menuItem.getAttributes().getPrice(SessionCache.getStoreId());

				// Non-promo items that pass the m_2.c check start from the price of the first
				// selected entry in that iteration. Other items start from the base price. If no
				// entry is selected, amount stays 0, because it is reset after each item.
				if (!menuItem.isPromo() && m_2.c(menuItem) > 0) {
					// the selected size's price takes the place of the base price
					Iterator iterator = android.support.v4.media.e.i(menuItem);

					while (iterator.hasNext()) {
						ModifierItem modifier = (ModifierItem) iterator.next();

						if (modifier.getAttributes().isSelected()) {
							amount = modifier.getAttributes().getPrice();
							break;
						}
					}
				} else {
					amount = basePrice;
				}

				// Only the first selected entry in this iteration adds its price, and the break
				// stops the scan. The a_2.f loop below follows the same rule.
				Iterator iterator = m_2.j(menuItem);

				while (iterator.hasNext()) {
					ModifierItem modifier = (ModifierItem) iterator.next();

					if (modifier.getAttributes().isSelected()) {
						amount += modifier.getAttributes().getPrice();
						break;
					}
				}

				Iterator iterator_2 = android.support.v4.media.a_2.f(menuItem);

				while (iterator_2.hasNext()) {
					ModifierItem modifier = (ModifierItem) iterator_2.next();

					if (modifier.getAttributes().isSelected()) {
						amount += modifier.getAttributes().getPrice();
						break;
					}
				}

				// Each selected ingredient adds its price once, without regard to its quantity.
				for (Ingredient ingredient : menuItem.getIngredients()) {
					if (ingredient.getAttributes().isSelected()) {
						amount += ingredient.getAttributes().getPrice();
					}
				}

				// A group whose visibility initial value is "hidden" (any case) adds nothing. In
				// other groups, each selected modifier adds price × its own quantity.
				for (ModifierGroup modifierGroup : menuItem.getModifierGroups()) {
					VisibilityConfig config = modifierGroup.getAttributes().getVisibilityConfig();

					if (config != null && config.getInitialValue() != null && config.getInitialValue().equalsIgnoreCase("hidden")) {
						continue;
					}

					for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
						if (modifierItem.getAttributes().isSelected()) {
							amount = amount + (modifierItem.getAttributes().getPrice() * modifierItem.getAttributes().getQuantity());
						}
					}
				}

				// The unit amount is scaled by the item's quantity. For example, base 10 +
				// modifier 2×1 + ingredient 1 = 13, and at quantity 2 that adds 26 to grossPrice.
				grossPrice += amount * menuItem.getAttributes().getQuantity();

				amount = 0;
			}

			double amountWithVat = 0;
			double deliveryCharge = concept.getDeliveryCharge();

			try {
				// A non-zero free-delivery threshold that grossPrice reaches switches the charge
				// to the special delivery price. For example, threshold 50 and gross 60 use the
				// special price. Any exception keeps the concept's default charge.
				double freeDelivery = concept.getMinimumOrderAmountFreeDelivery();

				if (freeDelivery != 0 && grossPrice >= freeDelivery) deliveryCharge = concept.getSpecialDeliveryPrice();
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			JsonObject mainObj = new JsonObject();

	        if (customer != null) {
	        	mainObj.addProperty("customer", customer.getId());
	        }

	        mainObj.addProperty("campaign-id", campaign.getId());
	        mainObj.addProperty("source", "Android");
	        mainObj.addProperty("notes", SessionCache.getInstance().getCartNotes());
			// Money is rounded with Locale.ENGLISH so the text always uses a dot, which
			// Double.parseDouble needs on any device locale. For example, 19.999 becomes 20.0.
			mainObj.addProperty("subtotal", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", grossPrice)));

			String couponCode = SessionCache.getInstance().getCouponCode();

			if (couponCode != null) {
			    mainObj.addProperty("coupon-code", couponCode);
            }

			double discAmt = 0;
			// With discAmt at 0, finalPrice equals grossPrice. The clamp below applies only if
			// grossPrice is negative, and then the discount equals grossPrice.
			double finalPrice = grossPrice - discAmt;

			if (finalPrice < 0) {
				finalPrice = 0;
				discAmt = grossPrice;
			}

			mainObj.addProperty("discount", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", discAmt)));

			boolean deliveryHasAddress = SessionCache.getInstance().getOrderType() == OrderType.DELIVERY && SessionCache.getInstance().getOrderAddress() != null;
			boolean storeHasOrderType  = ((SessionCache.getInstance().getOrderType() == OrderType.PICKUP) || (SessionCache.getInstance().getOrderType() == OrderType.DINE_IN) || (SessionCache.getInstance().getOrderType() == OrderType.ELVETRO)) && SessionCache.getInstance().getOrderStore() != null;

			// Type and location fields are added only for a delivery with an address, or for
			// pickup, dine-in or Elvetro with an order store. Otherwise the request has no type,
			// and the delivery charge set above stays.
			if (deliveryHasAddress || storeHasOrderType) {
			    switch (SessionCache.getInstance().getOrderType()) {
			        case DELIVERY:
			        	mainObj.addProperty("type", "deliver");

			        	Address selectedAddress = SessionCache.getInstance().getOrderAddress();

			        	if (selectedAddress != null) {
							mainObj.addProperty("address", selectedAddress.getId());
						}

			            break;
					case PICKUP:
						// Pickup is sent as "to-go" when the application has exactly three order
						// types or offers dine-in, and as "pickup" otherwise. Pickup and dine-in
						// both drop the delivery charge.
						String type = (SessionCache.getInstance().getApplication().getAttributes().getOrderTypes().size() == 3 || SessionCache.getInstance().getApplication().getAttributes().getOrderTypes().contains(OrderType.DINE_IN)) ? "to-go" : "pickup";

						mainObj.addProperty("type", type);

						mainObj.addProperty("location", store.getId());

						deliveryCharge = 0;

						break;
                    case DINE_IN:
                        mainObj.addProperty("type", "eat-in");

			            mainObj.addProperty("location", store.getId());

                        deliveryCharge = 0;

                        break;
					case ELVETRO:
                        // The Elvetro fields are written only when a car is set, and the delivery
                        // charge is kept for this type.
                        if (SessionCache.getInstance().getElvetroCar() != null) {
							mainObj.addProperty("location", SessionCache.getInstance().getOrderStore().getId());
							mainObj.addProperty("car-id", SessionCache.getInstance().getElvetroCar().id);
							mainObj.addProperty("type", "elvetro");
                        }

                        break;
					default:
						break;
			    }
			}

			double totalVat = 0;

			// VAT is added only for the "exclusive" type, as a percentage of the discounted
			// subtotal plus delivery. For example, rate 5 on 100 + 10 gives 5.50. Any other type
			// adds no vat-amount field.
			if (concept.getVatType().equalsIgnoreCase("exclusive")) {
				double vatRate = concept.getVatRate();

				double vatAmount = (vatRate / 100) * (finalPrice + deliveryCharge);

				mainObj.addProperty("vat-amount", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", vatAmount)));

				totalVat = vatAmount;
			}

			// The total is the subtotal plus delivery plus VAT, rounded and floored at 0.
			// Continuing the example gives 115.50.
			amountWithVat = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", finalPrice + deliveryCharge + totalVat));

	        if (amountWithVat < 0) amountWithVat = 0;

	        mainObj.addProperty("total", amountWithVat);

			JsonArray items   = new JsonArray();
			JsonArray options = null;
			JsonArray ingredients        = null;
			JsonObject singleItem        = null;
			JsonObject optionsSingleItem = null;
			JsonObject ingredientsSingleItem = null;
			ModifierItem modifier = null;

			// Every cart item becomes one JSON object. Its modifiers and ingredients arrays are
			// fresh each time and are attached even when empty.
			for (MenuItem item : orderItems) {
				singleItem  = new JsonObject();
				options     = new JsonArray();
				ingredients = new JsonArray();

				singleItem.addProperty("id", item.getId());
				// The item price sent is its base store price, without modifiers.
				singleItem.addProperty("price", Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", item.getAttributes().getPrice(SessionCache.getStoreId()))));

				singleItem.addProperty("quantity", item.getAttributes().getQuantity());
				singleItem.addProperty("is-reorder", item.getAttributes().isReorder());
				singleItem.addProperty("is-promotion", item.isPromo());
				singleItem.addProperty("notes", item.getAttributes().getNotes());

				// Every selected size is listed. When e.k returns true the option price is 0;
				// otherwise it is d_2.d's value rounded to two decimals. The loops below use the
				// same rule.
				for (ModifierItem sizeModifier : item.getSizes().getModifierItems()) {
					if (sizeModifier.getAttributes().isSelected()) {
						optionsSingleItem = new JsonObject();

						double price = 0;

						if (android.support.v4.media.e.k(sizeModifier, optionsSingleItem, "id", item)) {
							price = 0;
						} else {
							price = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(sizeModifier)));
						}

						optionsSingleItem.addProperty("price", price);
						optionsSingleItem.addProperty("quantity", sizeModifier.getAttributes().getQuantity());

						options.add(optionsSingleItem);
					}
				}

				// Here every selected entry of the iteration is emitted, while the subtotal loop
				// counted only the first.
				Iterator optionsIterator = m_2.j(item);

				while (optionsIterator.hasNext()) {
					modifier = (ModifierItem) optionsIterator.next();

					if (modifier.getAttributes().isSelected()) {
						optionsSingleItem = new JsonObject();

						double price = 0;

						if (android.support.v4.media.e.k(modifier, optionsSingleItem, "id", item)) {
							price = 0;
						} else {
							price = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(modifier)));
						}

						optionsSingleItem.addProperty("price", price);
						optionsSingleItem.addProperty("quantity", modifier.getAttributes().getQuantity());

						options.add(optionsSingleItem);
					}
				}

				optionsIterator = android.support.v4.media.a_2.f(item);

				while (optionsIterator.hasNext()) {
					modifier = (ModifierItem) optionsIterator.next();

					if (modifier.getAttributes().isSelected()) {
						optionsSingleItem = new JsonObject();

						double price = 0;

						if (android.support.v4.media.e.k(modifier, optionsSingleItem, "id", item)) {
							price = 0;
						} else {
							price = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(modifier)));
						}

						optionsSingleItem.addProperty("price", price);
						optionsSingleItem.addProperty("quantity", modifier.getAttributes().getQuantity());

						options.add(optionsSingleItem);
					}
				}

				// Hidden groups are skipped here as well, so what is sent matches what the
				// subtotal loop counted.
				for (ModifierGroup modifierGroup : item.getModifierGroups()) {
					VisibilityConfig config = modifierGroup.getAttributes().getVisibilityConfig();

					if (config != null && config.getInitialValue() != null && config.getInitialValue().equalsIgnoreCase("hidden")) {
						continue;
					}

					for (ModifierItem modifierItem : modifierGroup.getModifierItems()) {
						if (modifierItem.getAttributes().isSelected()) {
							optionsSingleItem = new JsonObject();

							double price = 0;

							if (android.support.v4.media.e.k(modifierItem, optionsSingleItem, "id", item)) {
								price = 0;
							} else {
								price = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(modifierItem)));
							}

							optionsSingleItem.addProperty("price", price);
							optionsSingleItem.addProperty("quantity", modifierItem.getAttributes().getQuantity());

							options.add(optionsSingleItem);
						}
					}
				}

				for (ModifierItem optsModifier : item.getModifierItems()) {
					if (!optsModifier.getAttributes().isSelected()) {
						continue;
					}
					optionsSingleItem = new JsonObject();

					double price = 0;

					if (android.support.v4.media.e.k(optsModifier, optionsSingleItem, "id", item)) {
						price = 0;
					} else {
						price = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", androidx.activity.result.d_2.d(optsModifier)));
					}

					optionsSingleItem.addProperty("price", price);
					optionsSingleItem.addProperty("quantity", optsModifier.getAttributes().getQuantity());

					options.add(optionsSingleItem);
				}

				// Only ingredients that are not selected are listed. Their price is 0 for promo
				// items and the rounded ingredient price otherwise.
				for (Ingredient ingredient : item.getIngredients()) {
					if (!ingredient.getAttributes().isSelected()) {
						ingredientsSingleItem = new JsonObject();

						ingredientsSingleItem.addProperty("id", ingredient.getId());

						double p = item.isPromo() ? 0 : Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", ingredient.getAttributes().getPrice()));

						ingredientsSingleItem.addProperty("price", p);
						ingredientsSingleItem.addProperty("quantity", ingredient.getAttributes().getQuantity());

						ingredients.add(ingredientsSingleItem);
					}
				}

				singleItem.add("ingredients", ingredients);
				singleItem.add("modifiers", options);

				items.add(singleItem);
			}

			mainObj.add("items", items);

			// The callback gets this presenter and the campaign. The view is not dismissed on this
			// path.
			ApiClient2.getInstance().submitOrder(mainObj, new UpsellOrderCallback(this, campaign));
		} else {
			view.dismiss();
		}
	}

	/**
	 * Fetches the upsell items for the app id and the session menu id. The result arrives later in
	 * the callback.
	 */
	@Override
	public void showEmptyState() {
		ApiClient3 apiClient = ApiClient3.getInstance();
		String menuId = SessionCache.getInstance().getMenuId();

		apiClient.enqueue(((MenuService) apiClient.service).getUpsellItems(ApiEndpoints.instance.getAppId(), menuId), new ApiCallback() {
			@Override
			public void onError(Object message) {
				// On failure the list is replaced with a new empty one and pushed, so the view
				// shows no items. onSuccess routes parse failures and non-object responses here as
				// well.
				ErrorLogger.log(message);

				upsellItems = new ArrayList<>();

				view.setMenuItems(upsellItems);
			}

			@Override
			public void onSuccess(Object data) {
				if (data instanceof JSONObject) {
					try {
						JSONObject response = (JSONObject) data;

						JSONArray jsonArray = response.getJSONArray("data");

						ArrayList<ModifierGroup> modifierGroups = new ArrayList<>();
						ArrayList<ModifierItem> modifierItems   = new ArrayList<>();

						// "included" is optional. Entries of type "modifier" become items whose
						// English, Arabic and French names all take the raw name. Entries of type
						// "modifier-group" become groups, and any other type is ignored. A missing
						// "type" throws JSONException.
						if (response.has("included") && !response.isNull("included")) {
							JSONArray includedArray = response.getJSONArray("included");

							for (int i = 0; i < includedArray.length(); i++) {
								JSONObject includedChild = includedArray.getJSONObject(i);

								String type = includedChild.getString("type");

								if ("modifier".equals(type)) {
									ModifierItem item = MiscUtils.createGson().fromJson(includedChild.toString(), new ModifierItemTypeToken().getType());

									String name = item.getAttributes().getName();

									Translated translated = new Translated();

									translated.setEnglish(name);
									translated.setArabic(name);
									translated.setFrench(name);

									item.getAttributes().setTranslatedName(translated);

									modifierItems.add(item);
								} else if ("modifier-group".equals(type)) {
									ModifierGroup modifierGroup = MiscUtils.createGson().fromJson(includedChild.toString(), new ModifierGroupTypeToken().getType());

									modifierGroups.add(modifierGroup);
								}
							}
						}

						// Replaces the shared list outright, so any earlier selections are lost.
						upsellItems = MiscUtils.createGson().fromJson(jsonArray.toString(), new MenuItemListTypeToken().getType());

						for (MenuItem item : upsellItems) {
							// Only the quantity is zeroed. The upsell quantity keeps whatever the
							// parsed JSON held.
							item.getAttributes().setQuantity(0);
							LinkedList<ModifierGroup> remainingModifierGroups = new LinkedList<>();

							ArrayList<ModifierGroup> modifierGroupArrayList = item.getRelationships().getModifierGroups().getModifierGroups();

							// Each group the item references is matched by id against the parsed
							// groups. Matched groups are the same shared instances, so items
							// referencing one group id share its modifier list and selection
							// state.
							for (ModifierGroup modifierGroup : modifierGroupArrayList) {
								for (ModifierGroup temp : modifierGroups) {
									if (modifierGroup.getId().equals(temp.getId())) {
										try {
											// sort modifier items based on list in modifier group

											ArrayList<ModifierItem> groupModifierItems = temp.getRelationships().getModifiers().getModifierItems();
											LinkedList<ModifierItem> modifierItemsLinkedList = new LinkedList<>();

											// Keeps the group's own ordering. Modifiers not found
											// in "included" are dropped, and duplicate ids are
											// added more than once.
											for (ModifierItem mItem : groupModifierItems) {
												for (ModifierItem mItem2 : modifierItems) {
													if (mItem.getId().equals(mItem2.getId())) modifierItemsLinkedList.add(mItem2);
												}
											}

											try {
												// select minimum required modifier items

												int minimumRequired = temp.getAttributes().getMinimum();

												// Selects the first minimum entries, capped by the
												// list size. A minimum of 2 with 3 entries selects
												// the first two; with 1 entry it selects that one.
												for (int i = 0; (i < minimumRequired && modifierItemsLinkedList.size() > i); i++) {
													modifierItemsLinkedList.get(i).getAttributes().setSelected(true);
												}
											} catch (ArrayIndexOutOfBoundsException ignored) {

											}

											// A NullPointerException above leaves the group's
											// parsed items in place.
											temp.setModifierItems(modifierItemsLinkedList);
										} catch (NullPointerException nullPointerException) {
											// do nothing for now
										}

										// A "sizes" group becomes the item's sizes with its first
										// option selected. If there are several, the last one
										// wins. Other groups stay in reference order.
										if ("sizes".equals(temp.getAttributes().getCode())) {
											if (!temp.getModifierItems().isEmpty()) {
												((ModifierItem) temp.getModifierItems().get(0)).getAttributes().setSelected(true);
											}

											item.setSizes(temp);
										} else {
											remainingModifierGroups.add(temp);
										}
									}
								}
							}

							item.setModifierGroups(remainingModifierGroups);

							item.toCdn(SessionCache.getStoreId());
						}
					} catch (JSONException e) {
						// A parse error empties the whole list through onError, even if some items
						// had already been parsed.
						e.printStackTrace();
						onError(e);
						return;
					}

					// Sorting happens only after every item has been wired up, so the view gets
					// the final order.
					Collections.sort(upsellItems, new MenuItemDisplayOrderComparator());

					view.setMenuItems(upsellItems);

					// All quantities were just zeroed, so the total starts at 0.
					view.updateTotal(0);

					return;
				}

				onError("");
			}
		});
	}

	@Override
	public void start() {
		// Sets up views, then fonts, then translations. Loading items is left to a separate call.
		view.setupViews();
		view.setupFonts();
		view.setupTranslations();
	}
}
