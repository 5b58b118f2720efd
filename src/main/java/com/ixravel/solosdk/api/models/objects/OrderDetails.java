/*
 * Turns one order resource, laid out as top-level type, id, attributes, links and relationships,
 * into a mutable object with a getter and setter per field. parse is the entry point: it reads
 * type and id from the top level, fills each scalar from the attributes object or from fixed
 * defaults when that object is absent, parses the nested status and payment objects, keeps only
 * charges and taxes with a positive amount, takes the self link, and gathers modifier and
 * ingredient references into RelationshipData entries. All of it is then passed positionally to
 * the long constructor. toString prints a subset of the fields followed by each collected
 * RelationshipData.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetails {

    /**
     * Fields with an initializer start at "" or 0 when the no-argument constructor is used; the
     * rest start at null, 0 or false, so displayId, deliveryOption, orderStatus and similar fields
     * are null until set.
     */
    private String type = "";
    private String id = "";
    private String createdAt = "";
    private String updatedAt = "";
    /**
     * Boxed so parse can store null when the attributes carry none of the three id keys it checks.
     */
    private Integer itemId = 0;
    private String displayId;
    private String code = "";
    /**
     * Filled from the attributes "type" key, which is separate from the top-level type held in the
     * field above.
     */
    private String deliveryOption;
    private String promisedTime;
    private String name = "";
    private String imageUri = "";
    private Integer quantity = 0;
    private double subtotal;
    private double deliveryCharge;
    private double discount;
    private double discountDisplay;
    private double vatAmount;
    private String couponCode;
    private double total;
    private int locationId;
    private String locationName;
    private String paymentMethod;
    private double price = 0;
    private double currentPrice = 0;
    private String driverId;
    private String driverName;
    private String driverMobile;
    private double customerLat;
    private double customerLng;
    private String customerAddressId;
    /**
     * parse sets this to 1, not 0, when the attributes object is absent.
     */
    private int sizeCount;
    private int loyaltyPointsRedeemed;
    private int loyaltyPointsEarned;
    private boolean canCancel;
    private String canCancelBeforeUtc;
    private boolean isFavouritable;
    private boolean isReorderable;
    private OrderStatus orderStatus;
    private ElvetroStatus elvetroStatus;
    private String carMakerName;
    private int carMakerId;
    private String carColor;
    private String carPlateNumber;
    private String tableLabel;
    /**
     * Holds the "self" entry of the top-level links object, or "" when there is no links object.
     */
    private String link = "";
    private Integer modifierGroupId = 0;
    private String modifierGroupCode = "";
    private String modifierGroupName = "";
    /**
     * parse fills this with modifier references first, then ingredient references, in the order
     * they appear in the JSON arrays.
     */
    private List<RelationshipData> relationshipData = new ArrayList<>();
    private double vatRate = 0;
    /**
     * The annotated names are used only by Gson; parse reads these values by hand from the
     * attributes object instead.
     */
    @SerializedName("charges")
    private ArrayList<ServiceCharge> charges = new ArrayList<>();

    @SerializedName("taxes")
    private ArrayList<ServiceCharge> taxes = new ArrayList<>();

    /**
     * Not a constructor argument and not filled by parse, so it keeps this empty instance unless
     * setRelationships replaces it.
     */
    @SerializedName("relationships")
    private Relationships relationships = new Relationships();

    /**
     * Like relationships, this map is filled only through setLinks; parse stores just the self
     * link in the link field.
     */
    @SerializedName("links")
    private HashMap<String, String> links = new HashMap<>();

    /**
     * parse replaces this with the parsed attributes "payments" object when one is present and
     * readable.
     */
    private Payments payments = new Payments();


    /**
     * Leaves every field at its declared initializer, for use with setters or reflective
     * deserialization.
     */
    public OrderDetails() {

    }

    /**
     * Assigns each argument directly to its field with no copying or checks, so the lists and
     * nested objects passed in stay shared with the caller. itemPrice is a Double that is unboxed
     * into the primitive price field, so a null argument throws NullPointerException; parse always
     * passes a primitive double. The parameter order differs from the field order (displayId
     * follows locationName, image lands in imageUri), so positional callers must follow this
     * signature. relationships and links are not parameters and keep their initial instances.
     */
    public OrderDetails(String type, String id, String createdAt, String updatedAt,
                        Integer itemId, String code, String deliveryOption,
                        String promisedTime, String name, String image, Integer quantity,
                        double subtotal, double deliveryCharge, double discount,
                        double discountDisplay, double vatAmount, String couponCode,
                        double total, int locationId, String locationName,
                        String displayId, String paymentMethod, Double itemPrice,
                        double currentPrice, String driverId, String driverName, String driverMobile,
                        double customerLat, double customerLng, String customerAddressId, String link, Integer modifierGroupId,
                        String modifierGroupCode, String modifierGroupName, int sizeCount, int loyaltyPointsRedeemed,
                        int loyaltyPointsEarned, boolean canCancel, String canCancelBeforeUtc, boolean isFavouritable,
                        boolean isReorderable, OrderStatus orderStatus, ElvetroStatus elvetroStatus,
                        List<RelationshipData> relationshipData, Payments payments,
                        double vatRate, String carMakerName, int carMakerId, String carColor, String carPlateNumber,
                        String tableLabel, ArrayList<ServiceCharge> charges, ArrayList<ServiceCharge> taxes) {

        this.type = type;
        this.id = id;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.itemId = itemId;
        this.displayId = displayId;

        this.code = code;
        this.deliveryOption = deliveryOption;
        this.promisedTime = promisedTime;
        this.name = name;
        this.imageUri = image;
        this.quantity = quantity;
        this.subtotal = subtotal;
        this.deliveryCharge = deliveryCharge;
        this.discount = discount;
        this.discountDisplay = discountDisplay;
        this.vatAmount = vatAmount;
        this.couponCode = couponCode;
        this.total = total;
        this.locationId = locationId;
        this.locationName = locationName;
        this.paymentMethod = paymentMethod;
        this.price = itemPrice;
        this.currentPrice = currentPrice;
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverMobile = driverMobile;
        this.customerLat = customerLat;
        this.customerLng = customerLng;
        this.customerAddressId = customerAddressId;
        this.link = link;
        this.modifierGroupId = modifierGroupId;
        this.modifierGroupCode = modifierGroupCode;
        this.modifierGroupName = modifierGroupName;
        this.sizeCount = sizeCount;
        this.loyaltyPointsRedeemed = loyaltyPointsRedeemed;
        this.loyaltyPointsEarned = loyaltyPointsEarned;
        this.canCancel = canCancel;
        this.canCancelBeforeUtc = canCancelBeforeUtc;
        this.isFavouritable = isFavouritable;
        this.isReorderable = isReorderable;
        this.orderStatus = orderStatus;
        this.elvetroStatus = elvetroStatus;
        this.relationshipData = relationshipData;
        this.payments = payments;
        this.vatRate = vatRate;
        this.carMakerName = carMakerName;
        this.carMakerId = carMakerId;
        this.carColor = carColor;
        this.carPlateNumber = carPlateNumber;
        this.tableLabel = tableLabel;
        this.charges = charges;
        this.taxes = taxes;

    }

    /**
     * Builds a multi-line debug dump of identity, item, price, link and modifier-group fields; the
     * order totals, driver, car and status fields are not included.
     */
    @Override
    public String toString() {
        String STUB = "";

        // Only the boxed and modifier-group fields get null checks and print "" for null; any
        // other null String is concatenated as the text "null".
        STUB += "Order Details Data:\n" +
                "Type - " + this.type + "\n" +
                "ID - " + this.id + "\n" +
                "Created At - " + this.createdAt + "\n" +
                "Updated At - " + this.updatedAt + "\n" +
                "Item ID - " + (this.itemId == null ? "" : String.valueOf(this.itemId)) + "\n" +
                "Code - " + this.code + "\n" +
                "Name - " + this.name + "\n" +
                "Image URI - " + this.imageUri + "\n" +
                "Quantity - " + (this.quantity == null ? "" : String.valueOf(this.quantity)) + "\n" +
                "Price - " + this.price + "\n" +
                "Link - " + this.link + "\n" +
                "Modifier Group ID - " + (this.modifierGroupId == null ? "" : String.valueOf(this.modifierGroupId)) + "\n" +
                "Modifier Group Code - " + (this.modifierGroupCode == null ? "" : String.valueOf(this.modifierGroupCode)) + "\n" +
                "Modifier Group Name - " + (this.modifierGroupName == null ? "" : String.valueOf(this.modifierGroupName)) + "\n";


        // Appends one "Relationship Data" block per entry; the loop expects a non-null list, which
        // parse and the field initializer both provide.
        for (RelationshipData r : relationshipData) {
            STUB += r.toString();
        }

        return STUB;
    }

    /**
     * Reads the whole order from one JSON object and never throws for a missing attributes, links
     * or relationships object, because each is fetched with an opt method and null-checked. Nested
     * objects that cannot be read fall back to default instances after printing a stack trace.
     * Charges and taxes with a non-positive or missing amount are dropped. Every collected value
     * is finally passed positionally to the full constructor.
     */
    public static OrderDetails parse(JSONObject jsonObject) {
        OrderDetails orderDetails;

        // Created before any parsing so that each try block below can leave the default in place
        // when its key holds something that is not a JSON object.
        OrderStatus orderStatus = new OrderStatus();
        ElvetroStatus elvetroStatus = new ElvetroStatus();
        List<RelationshipData> relationshipData = new ArrayList<>();
        Payments payments = new Payments();
        ArrayList<ServiceCharge> serviceChargeArrayList = new ArrayList<>();
        ArrayList<ServiceCharge> taxesArrList = new ArrayList<>();
        String selfLink;
        // The top-level type and id are read whether or not an attributes object is present.
        String type = JSONObjectExt.toString(jsonObject, "type");
        String id = JSONObjectExt.toString(jsonObject, "id");

        String createdAt;
        String updatedAt;
        Integer itemId;
        String displayId;
        String code;
        String deliveryOption;
        String promisedTime;
        String name;
        String imageUri;
        Integer quantity;
        double subtotal;
        double vatRate;
        double deliveryCharge;
        double discount;
        double discountDisplay;
        double vatAmount;
        String couponCode;
        double total;
        int locationId;
        String locationName;
        String paymentMethod;
        double price;
        double currentPrice;
        String driverId;
        String driverName;
        String driverMobile;
        double customerLat;
        double customerLng;
        String customerAddressId;
        int sizeCount;
        int loyaltyPointsRedeemed;
        int loyaltyPointsEarned;
        boolean canCancel;
        String canCancelBeforeUtc;
        boolean isFavouritable;
        boolean isReorderable;
        String modifierGroupCode;
        String modifierGroupName;
        int modifierGroupId;
        String carMakerName;
        int carMakerId;
        String carColor;
        String carPlateNumber;
        String tableLabel;

        // optJSONObject gives null both when the key is missing and when its value is not an
        // object, and both cases take the defaults branch.
        JSONObject attributes = jsonObject.optJSONObject("attributes");
        // Every local must be assigned on both branches before the constructor call, so this
        // branch sets each one; itemId becomes 0 here, whereas the other branch can leave it null.
        if (attributes == null) {
            deliveryOption = "";
            createdAt = "";
            promisedTime = "";

            name = "";
            code = "";
            itemId = 0;
            quantity = 0;

            imageUri = "";
            couponCode = "";
            locationName = "";
            paymentMethod = "";

            driverId = "";
            driverName = "";
            driverMobile = "";
            customerAddressId = "";

            canCancelBeforeUtc = "";

            updatedAt = "";
            carMakerName = "";
            carColor = "";
            carPlateNumber = "";
            tableLabel = "";

            modifierGroupName = "";
            modifierGroupCode = "";
            modifierGroupId = 0;

            subtotal = 0;
            deliveryCharge = 0;
            discount = 0;
            discountDisplay = 0;
            vatAmount = 0;
            total = 0;
            locationId = 0;
            // Matches the 1 passed as the third argument for "total-sizes" in the branch below, so
            // the two paths agree on this value.
            sizeCount = 1;
            loyaltyPointsRedeemed = 0;
            loyaltyPointsEarned = 0;
            canCancel = false;
            price = 0;
            currentPrice = 0;
            customerLat = 0;
            customerLng = 0;
            isFavouritable = false;
            carMakerId = 0;
            isReorderable = false;
            vatRate = 0;
            displayId = "";
        } else {
            // Uses the three-argument helper with 1, the same value the defaults branch uses.
            sizeCount = JSONObjectExt.toInt(attributes, "total-sizes", 1);
            createdAt = JSONObjectExt.toString(attributes, "created-at");
            updatedAt = JSONObjectExt.toString(attributes, "updated-at");
            // The id keys are checked in a fixed order and the first one present wins. For
            // example, attributes holding "modifier-id": 7 and "ingredient-id": 9 give itemId 7,
            // while attributes with only "ingredient-id": 9 give 9.
            if (attributes.has("item-id")) {
                itemId = JSONObjectExt.toInt(attributes, "item-id");
            } else if (attributes.has("modifier-id")) {
                itemId = JSONObjectExt.toInt(attributes, "modifier-id");
            } else if (attributes.has("ingredient-id")) {
                itemId = JSONObjectExt.toInt(attributes, "ingredient-id");
            } else {
                // None of the three keys is present, so itemId stays null, which toString prints
                // as "".
                itemId = null;
            }
            displayId = JSONObjectExt.toString(attributes, "display-id");
            code = JSONObjectExt.toString(attributes, "code");
            // The attributes "type" key is stored as the delivery option, not as the resource
            // type.
            deliveryOption = JSONObjectExt.toString(attributes, "type");
            promisedTime = JSONObjectExt.toString(attributes, "promised-time");

            name = JSONObjectExt.toString(attributes, "name");
            imageUri = JSONObjectExt.toString(attributes, "image-uri");
            quantity = JSONObjectExt.toInt(attributes, "quantity");
            subtotal = JSONObjectExt.toDouble(attributes, "subtotal");

            vatRate = JSONObjectExt.toDouble(attributes, "vat-rate");
            deliveryCharge = JSONObjectExt.toDouble(attributes, "delivery-charge");
            discount = JSONObjectExt.toDouble(attributes, "discount");
            discountDisplay = JSONObjectExt.toDouble(attributes, "discount-display");
            vatAmount = JSONObjectExt.toDouble(attributes, "vat-amount");
            couponCode = JSONObjectExt.toString(attributes, "coupon-code");
            total = JSONObjectExt.toDouble(attributes, "total");
            locationId = JSONObjectExt.toInt(attributes, "location-id");
            locationName = JSONObjectExt.toString(attributes, "location-name");
            paymentMethod = JSONObjectExt.toString(attributes, "payment-method");

            price = JSONObjectExt.toDouble(attributes, "price");
            // Only current-price among the numeric keys is read with an explicit 0.0 passed as the
            // third argument.
            currentPrice = JSONObjectExt.toDouble(attributes, "current-price", 0.0);

            driverId = JSONObjectExt.toString(attributes, "driver-id");
            driverName = JSONObjectExt.toString(attributes, "driver-name");
            driverMobile = JSONObjectExt.toString(attributes, "driver-mobile");

            customerLat = JSONObjectExt.toDouble(attributes, "customer-lat");
            customerLng = JSONObjectExt.toDouble(attributes, "customer-lng");
            customerAddressId = JSONObjectExt.toString(attributes, "customer-address-id");

            loyaltyPointsRedeemed = JSONObjectExt.toInt(attributes, "loyalty-points-redeemed");
            loyaltyPointsEarned = JSONObjectExt.toInt(attributes, "loyalty-points-earned");
            // Each flag is read with false passed as the third argument, which is the same value
            // the defaults branch uses.
            canCancel = JSONObjectExt.toBoolean(attributes, "can-cancel", false);


            canCancelBeforeUtc = JSONObjectExt.toString(attributes, "can-cancel-before-utc");
            isFavouritable = JSONObjectExt.toBoolean(attributes, "is-favouritable", false);
            isReorderable = JSONObjectExt.toBoolean(attributes, "is-reorderable", false);
            tableLabel = JSONObjectExt.toString(attributes, "table-label");

            // isNull is true for a missing key or a JSON null, and either case gives a fresh
            // OrderStatus. getJSONObject throws JSONException when the value is present but not an
            // object; the catch then leaves the instance created at the top of parse.
            try {
                orderStatus = attributes.isNull("current-status") ? new OrderStatus() : OrderStatus.parse(attributes.getJSONObject("current-status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Same fallback pattern as current-status, applied to "elvetro-status".
            try {
                elvetroStatus = attributes.isNull("elvetro-status") ? new ElvetroStatus() : ElvetroStatus.parse(attributes.getJSONObject("elvetro-status"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Same fallback pattern, so payments is a parsed object, a fresh Payments, or the
            // instance created at the top of parse.
            try {
                payments = attributes.isNull("payments") ? new Payments() : Payments.parse(attributes.getJSONObject("payments"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            carMakerName = JSONObjectExt.toString(attributes, "car-maker-name");
            carMakerId = JSONObjectExt.toInt(attributes, "car-maker-id");
            carColor = JSONObjectExt.toString(attributes, "car-color");
            carPlateNumber = JSONObjectExt.toString(attributes, "car-plate-number");

            // The group id, code and name come from a nested object; when it is absent or not an
            // object, all three reset to 0 or "", exactly as in the defaults branch.
            JSONObject modifierGp = attributes.optJSONObject("modifier-group");
            if (modifierGp != null) {

                modifierGroupId = JSONObjectExt.toInt(modifierGp, "id");
                modifierGroupCode = JSONObjectExt.toString(modifierGp, "code");
                modifierGroupName = JSONObjectExt.toString(modifierGp, "name");
            } else {
                modifierGroupId = 0;
                modifierGroupCode = "";
                modifierGroupName = "";
            }
        }

        // attributes is checked again because this code runs after both branches and attributes
        // may be null. isNull also covers an explicit JSON null before optJSONArray is called.
        JSONArray charges = attributes == null || attributes.isNull("charges") ? null : attributes.optJSONArray("charges");
        if (charges != null) {
            for (int i = 0; i < charges.length(); i++) {
                // Array elements that are not JSON objects are skipped without error.
                JSONObject singleCharge = charges.optJSONObject(i);
                if (singleCharge != null) {

                    // optDouble returns NaN when "amount" is missing or not numeric, and NaN > 0
                    // is false, so such entries are dropped along with zero and negative amounts.
                    // For example, amounts 2.5, 0, -1 and a missing amount leave a single charge.
                    if (singleCharge.optDouble("amount") > 0) {
                        serviceChargeArrayList.add(ServiceCharge.parse(singleCharge));
                    }
                }
            }
        }
        // Taxes follow the same rules as charges: null-safe access, non-object elements skipped,
        // and only a positive "amount" kept. Both lists are parsed with ServiceCharge.parse.
        JSONArray taxes = attributes == null || attributes.isNull("taxes") ? null : attributes.optJSONArray("taxes");
        if (taxes != null) {
            for (int i = 0; i < taxes.length(); i++) {
                JSONObject singleTax = taxes.optJSONObject(i);
                if (singleTax != null) {
                    if (singleTax.optDouble("amount") > 0)
                        taxesArrList.add(ServiceCharge.parse(singleTax));
                }
            }
        }

        // The links object is read from the top level, not from attributes, and only its "self"
        // entry is kept.
        JSONObject links = jsonObject.optJSONObject("links");
        selfLink = links != null ? JSONObjectExt.toString(links, "self") : "";

        // Both relationship kinds are merged into one list, so a consumer can tell modifiers from
        // ingredients only by each entry's own type value.
        JSONObject relationshipsObject = jsonObject.optJSONObject("relationships");
        if (relationshipsObject != null) {

            // Any missing level (modifiers object, its data array, or an element that is not an
            // object) is skipped without error, leaving the list shorter or empty.
            JSONObject modifiersObject = relationshipsObject.optJSONObject("modifiers");
            if (modifiersObject != null) {
                JSONArray modifierDataArray = modifiersObject.optJSONArray("data");
                if (modifierDataArray != null) {
                    for (int j = 0; j < modifierDataArray.length(); j++) {
                        JSONObject modifierObject = modifierDataArray.optJSONObject(j);
                        if (modifierObject != null) {
                            relationshipData.add(RelationshipData.parse(modifierObject));
                        }
                    }
                }
            }

            // Ingredient references are appended after all modifier references, so modifiers
            // always come first in the combined list.
            JSONObject ingredientsObject = relationshipsObject.optJSONObject("ingredients");
            if (ingredientsObject != null) {
                JSONArray ingredientsDataObjArray = ingredientsObject.optJSONArray("data");
                if (ingredientsDataObjArray != null) {
                    for (int k = 0; k < ingredientsDataObjArray.length(); k++) {
                        JSONObject ingredientsDataObj = ingredientsDataObjArray.optJSONObject(k);
                        if (ingredientsDataObj != null) {
                            relationshipData.add(RelationshipData.parse(ingredientsDataObj));
                        }
                    }
                }
            }
        }

        // The arguments must follow the constructor's parameter order, not the field order. The
        // primitive price is autoboxed into the Double parameter, and the int modifierGroupId is
        // boxed into the Integer parameter.
        orderDetails = new OrderDetails(type, id, createdAt, updatedAt,
                itemId, code, deliveryOption, promisedTime, name, imageUri,
                quantity, subtotal, deliveryCharge, discount, discountDisplay,
                vatAmount, couponCode, total, locationId, locationName, displayId,
                paymentMethod, price, currentPrice, driverId, driverName, driverMobile,
                customerLat, customerLng, customerAddressId, selfLink, modifierGroupId, modifierGroupCode, modifierGroupName,
                sizeCount, loyaltyPointsRedeemed, loyaltyPointsEarned, canCancel,
                canCancelBeforeUtc, isFavouritable, isReorderable, orderStatus,
                elvetroStatus, relationshipData, payments, vatRate, carMakerName,
                carMakerId, carColor, carPlateNumber, tableLabel, serviceChargeArrayList, taxesArrList);

        return orderDetails;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Null after parse when none of item-id, modifier-id or ingredient-id was present; 0 when
     * there was no attributes object.
     */
    public Integer getItemId() {
        return itemId;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getCode() {
        return code;
    }

    public String getDeliveryOption() {
        return deliveryOption;
    }

    public String getPromisedTime() {
        return promisedTime;
    }

    public String getName() {
        return name;
    }

    public String getImageUri() {
        return imageUri;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public double getDeliveryCharge() {
        return deliveryCharge;
    }

    public double getDiscount() {
        return discount;
    }

    public double getDiscountDisplay() {
        return discountDisplay;
    }

    public double getVatAmount() {
        return vatAmount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public double getTotal() {
        return total;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Boxes the primitive price field, so the result is never null even though the type is Double.
     */
    public Double getPrice() {
        return price;
    }

    /**
     * 0 when there was no attributes object, and the value passed as 0.0 to the helper when the
     * key is read.
     */
    public double getCurrentPrice() {
        return currentPrice;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverMobile() {
        return driverMobile;
    }

    public double getCustomerLat() {
        return customerLat;
    }

    public double getCustomerLng() {
        return customerLng;
    }

    public String getCustomerAddressId() {
        return customerAddressId;
    }

    /**
     * Defaults to 1, not 0, when parse finds no attributes object.
     */
    public int getSizeCount() {
        return sizeCount;
    }

    public int getLoyaltyPointsRedeemed() {
        return loyaltyPointsRedeemed;
    }

    public int getLoyaltyPointsEarned() {
        return loyaltyPointsEarned;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public String getCanCancelBeforeUtc() {
        return canCancelBeforeUtc;
    }

    public boolean isFavouritable() {
        return isFavouritable;
    }

    public boolean isReorderable() {
        return isReorderable;
    }

    /**
     * After parse this is either a parsed status or a fresh default instance; it is null only on
     * an object built with the no-argument constructor and never given a status.
     */
    public OrderStatus getOrderStatus() {
        return orderStatus;
    }

    public ElvetroStatus getElvetroStatus() {
        return elvetroStatus;
    }

    public String getCarMakerName() {

        return carMakerName;
    }

    public int getCarMakerId() {
        return carMakerId;
    }

    public String getCarColor() {
        return carColor;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public String getTableLabel() {
        return tableLabel;
    }

    /**
     * The self URL from the top-level links object, or "" when that object is absent.
     */
    public String getLink() {
        return link;
    }

    public Integer getModifierGroupId() {
        return modifierGroupId;
    }

    /**
     * Returns the initial empty instance unless setRelationships was called; parse records
     * relationships in getRelationshipData instead.
     */
    public Relationships getRelationships() {
        return relationships;
    }

    public HashMap<String, String> getLinks() {
        return links;
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller are seen by toString.
     */
    public List<RelationshipData> getRelationshipData() {
        return relationshipData;
    }

    public String getModifierGroupCode() {
        return modifierGroupCode;
    }

    public String getModifierGroupName() {
        return modifierGroupName;
    }

    public Payments getPayments() {
        return payments;
    }

    public double getVatRate() {
        return vatRate;
    }

    /**
     * Contains only entries whose amount was greater than zero when parsed; the list itself is
     * shared, not copied.
     */
    public ArrayList<ServiceCharge> getCharges() {
        return charges;
    }

    /**
     * Same positive-amount rule and sharing as getCharges.
     */
    public ArrayList<ServiceCharge> getTaxes() {
        return taxes;
    }


    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeliveryOption(String deliveryOption) {
        this.deliveryOption = deliveryOption;
    }

    public void setPromisedTime(String promisedTime) {
        this.promisedTime = promisedTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public void setDeliveryCharge(double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountDisplay(double discountDisplay) {
        this.discountDisplay = discountDisplay;
    }

    public void setVatAmount(double vatAmount) {
        this.vatAmount = vatAmount;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * The Double is unboxed into the primitive field, so passing null throws NullPointerException.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverMobile(String driverMobile) {
        this.driverMobile = driverMobile;
    }

    public void setCustomerLat(double customerLat) {
        this.customerLat = customerLat;
    }

    public void setCustomerLng(double customerLng) {
        this.customerLng = customerLng;
    }

    public void setLoyaltyPointsRedeemed(int loyaltyPointsRedeemed) {
        this.loyaltyPointsRedeemed = loyaltyPointsRedeemed;
    }

    public void setLoyaltyPointsEarned(int loyaltyPointsEarned) {
        this.loyaltyPointsEarned = loyaltyPointsEarned;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public void setCanCancelBeforeUtc(String canCancelBeforeUtc) {
        this.canCancelBeforeUtc = canCancelBeforeUtc;
    }

    /**
     * The parameter name differs from the field name, so the assignment does not need this.
     */
    public void setFavouritable(boolean favouritable) {
        isFavouritable = favouritable;
    }

    public void setReorderable(boolean reorderable) {
        isReorderable = reorderable;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setElvetroStatus(ElvetroStatus elvetroStatus) {
        this.elvetroStatus = elvetroStatus;
    }

    public void setCarMakerName(String carMakerName) {
        this.carMakerName = carMakerName;
    }

    public void setCarMakerId(int carMakerId) {
        this.carMakerId = carMakerId;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setTableLabel(String tableLabel) {
        this.tableLabel = tableLabel;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setModifierGroupId(Integer modifierGroupId) {
        this.modifierGroupId = modifierGroupId;
    }

    public void setRelationships(Relationships relationships) {
        this.relationships = relationships;
    }

    public void setLinks(HashMap<String, String> links) {
        this.links = links;
    }

    /**
     * Replaces the list used by toString; a null list would make that loop throw.
     */
    public void setRelationshipData(List<RelationshipData> relationshipData) {
        this.relationshipData = relationshipData;
    }

    public void setModifierGroupCode(String modifierGroupCode) {
        this.modifierGroupCode = modifierGroupCode;
    }

    public void setModifierGroupName(String modifierGroupName) {
        this.modifierGroupName = modifierGroupName;
    }

    public void setCustomerAddressId(String customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public void setPayments(Payments payments) {
        this.payments = payments;
    }

    public void setVatRate(double vatRate) {
        this.vatRate = vatRate;
    }

    /**
     * The list is stored as given, so the positive-amount filter from parse does not apply to
     * lists set here.
     */
    public void setCharges(ArrayList<ServiceCharge> charges) {
        this.charges = charges;
    }

    public void setTaxes(ArrayList<ServiceCharge> taxes) {
        this.taxes = taxes;
    }

    /**
     * A type and id pair that points to one related modifier or ingredient resource; the fields
     * are public and also reachable through getters and setters.
     */
    public static class RelationshipData {
        public String type = "";
        public String id = "";

        public RelationshipData() {

        }

        public RelationshipData(String type, String id) {
            this.type = type;
            this.id = id;
        }

        /**
         * Prints a "Relationship Data" block that the outer toString appends once per entry.
         */
        @Override
        public String toString() {

            String STUB = "";

            STUB += "Relationship Data:\n" +
                    "Type - " + this.type + "\n" +
                    "ID - " + this.id + "\n";

            return STUB;
        }

        /**
         * Reads only the "type" and "id" keys from one element of a relationships data array; any
         * other keys in that element are ignored.
         */
        public static RelationshipData parse(JSONObject jsonObject) {
            String type = JSONObjectExt.toString(jsonObject, "type");
            String id = JSONObjectExt.toString(jsonObject, "id");
            return new RelationshipData(type, id);
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
