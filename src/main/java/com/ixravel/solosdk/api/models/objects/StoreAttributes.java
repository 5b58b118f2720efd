/*
 * Holds one store's details as read from a JSON object with hyphenated keys, and renders them as a
 * text block. An instance can come from two places. The static parseStoreAttributes reads the keys
 * into locals and passes them to the full constructor. The instance method parse overwrites the
 * fields of an existing object, typically one made by the no-argument constructor, and returns it.
 * Both hand the nested promised-time object to StorePromisedTime and the four opening-hours arrays
 * to OpeningHours. Each parser applies its own defaults for absent or JSON-null keys.
 */
package com.ixravel.solosdk.api.models.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixravel.solosdk.api.models.ext.JSONObjectExt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreAttributes {
    @Expose
    @SerializedName("created-at")
    private String createdAt;

    @Expose
    @SerializedName("updated-at")
    private String updatedAt;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("telephone")
    private String telephone;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("lat")
    private Double lat;

    /**
     * The JSON key is "long", which is a Java keyword, so the field is named lng and the
     * annotation maps it back.
     */
    @Expose
    @SerializedName("long")
    private Double lng;

    @Expose
    @SerializedName("pos")
    private String pos;

    @Expose
    @SerializedName("is-open")
    private Boolean isOpen;

    @Expose
    @SerializedName("is-open-deliver")
    private Boolean isOpenDeliver;

    @Expose
    @SerializedName("is-open-pickup")
    private Boolean isOpenPickup;

    @Expose
    @SerializedName("line1")
    private String line1;

    @Expose
    @SerializedName("line2")
    private String line2;

    @Expose
    @SerializedName("image-uri")
    private String image;

    @Expose
    @SerializedName("delivery-charge")
    private Double deliveryCharge;

    /**
     * Stored as an int taken straight from the JSON number rather than as a boolean. It starts at
     * 1, and it keeps 1 whenever the static parser finds the key absent or null.
     */
    @Expose
    @SerializedName("delivery-enabled")
    private int deliveryEnabled = 1;

    @Expose
    @SerializedName("pickup-enabled")
    private int pickupEnabled = 1;

    @Expose
    @SerializedName("elvetro-enabled")
    private int elvetroEnabled = 0;

    /**
     * Starts at -1.0, which is what remains when no distance is supplied. Both parsers fall back
     * to -1.0 in that case.
     */
    @Expose
    @SerializedName("distance")
    private Double distance = -1.0;

    @Expose
    @SerializedName("promised-time-delta")
    private StorePromisedTime promisedTimeDelta;

    @Expose
    @SerializedName("opening-hours")
    private List<OpeningHours> openingHours;

    @Expose
    @SerializedName("opening-hours-utc")
    public List<OpeningHours> openingHoursUtc;

    @Expose
    @SerializedName("opening-hours-deliver")
    public List<OpeningHours> openingHoursDeliver;

    @Expose
    @SerializedName("opening-hours-pickup")
    public List<OpeningHours> openingHoursPickup;

    @Expose
    @SerializedName("open-24-hours")
    private boolean open24Hours = false;

    private String currentDateTime = "";

    @Expose
    @SerializedName("has-prompt-for-table-number")
    public int hasPromptForTableNumber = 0;

    /**
     * Null lat and lng print as empty text, while the other null wrapper fields print as "null"
     * through string concatenation. promisedTimeDelta and openingHours must both be non-null here;
     * they are after the no-argument constructor or parseStoreAttributes. Only the general
     * openingHours list is appended, not the UTC, delivery or pickup lists.
     */
    @Override
    public String toString() {
        String str = "Store Details:\n"
                + "Created At - " + createdAt + "\n"
                + "Updated At - " + updatedAt + "\n"
                + "Status - " + status + "\n"
                + "Name - " + name + "\n"
                + "Telephone - " + telephone + "\n"
                + "Email - " + email + "\n"
                + "Country - " + country + "\n"
                + "Latitude - " + (lat == null ? "" : String.valueOf(lat)) + "\n"
                + "Longitude - " + (lng == null ? "" : String.valueOf(lng)) + "\n"
                + "Pos - " + pos + "\n"
                + "Is Open - " + isOpen + "\n"
                + "Is Open Deliver - " + isOpenDeliver + "\n"
                + "Is Open Pickup - " + isOpenPickup + "\n"
                + "Delivery Charge - " + deliveryCharge + "\n"
                + promisedTimeDelta.toString() + "\n";

        for(int i=0;i<openingHours.size();i++){
            str += openingHours.get(i).toString();
        }

        return str;
    }

    /**
     * Builds a new instance without touching any existing one. Every key is optional, and each
     * missing or JSON-null key leaves the local default declared below. The caller must pass a
     * non-null object, because isNull is called on it directly.
     */
    public static StoreAttributes parseStoreAttributes(JSONObject store){
        // These locals hold the defaults that survive when a key is absent or null. Strings
        // default to "", coordinates and open flags to null, the two enabled flags to 1, the
        // elvetro flag to 0 and distance to -1.0.
        String created = "";
        String updated = "";
        String status = "";
        String name = "";
        String telephone = "";
        String email = "";
        String country = "";
        Double lat = null;
        Double lng = null;
        String pos = "";
        Boolean isOpen = null;
        Boolean isOpenDeliver = null;
        Boolean isOpenPickup = null;
        String line1 = "";
        String line2 = "";
        String image = "";
        Double deliveryCharge = null;
        int deliveryEnabled = 1;
        int pickupEnabled = 1;
        int elvetroEnabled = 0;
        Double distance = -1.0;
        StorePromisedTime promisedTimeDeltas;
        ArrayList<OpeningHours> openingHours = new ArrayList<>();
        ArrayList<OpeningHours> openingHoursUtc = new ArrayList<>();
        ArrayList<OpeningHours> openingHourDeliver = new ArrayList<>();
        ArrayList<OpeningHours> openingHoursPickup = new ArrayList<>();
        boolean open24Hours = false;
        String currentDateTime = "";
        int hasPromptForTableNumber = 0;

        // In org.json, isNull is true both for a missing key and for an explicit null, so one
        // check covers both cases. The opt* readers then convert leniently. optString turns a
        // number into text, optDouble gives NaN for text such as "lat":"abc", optBoolean gives
        // false for anything other than true or "true", and optInt gives 0 for non-numeric text.
        if(!store.isNull("current-datetime")){
            currentDateTime = store.optString("current-datetime");
        }
        if(!store.isNull("created-at")){
            created = store.optString("created-at");
        }
        if(!store.isNull("updated-at")){
            updated = store.optString("updated-at");
        }
        if(!store.isNull("status")){
            status = store.optString("status");
        }
        if(!store.isNull("name")){
            name = store.optString("name");
        }
        if(!store.isNull("telephone")){
            telephone = store.optString("telephone");
        }
        if(!store.isNull("email")){
            email = store.optString("email");
        }
        if(!store.isNull("country")){
            country = store.optString("country");
        }
        if(!store.isNull("lat")){
            lat = store.optDouble("lat");
        }
        if(!store.isNull("long")){
            lng = store.optDouble("long");
        }
        if(!store.isNull("pos")){
            pos = store.optString("pos");
        }
        if(!store.isNull("is-open")){
            isOpen = store.optBoolean("is-open");
        }
        if(!store.isNull("is-open-deliver")){
            isOpenDeliver = store.optBoolean("is-open-deliver");
        }
        if(!store.isNull("is-open-pickup")){
            isOpenPickup = store.optBoolean("is-open-pickup");
        }
        if(!store.isNull("line1")){
            line1 = store.optString("line1");
        }
        if(!store.isNull("line2")){
            line2 = store.optString("line2");
        }
        if(!store.isNull("image-uri")){
            image = store.optString("image-uri");
        }
        if(!store.isNull("delivery-enabled")){
            deliveryEnabled = store.optInt("delivery-enabled");
        }
        if(!store.isNull("pickup-enabled")){
            pickupEnabled = store.optInt("pickup-enabled");
        }
        if(!store.isNull("elvetro-enabled")){
            elvetroEnabled = store.optInt("elvetro-enabled");
        }
        // Unlike the other doubles, an absent or null charge becomes 0.0, not null. As a result,
        // getDeliveryCharge never returns null for an object built on this path.
        if(!store.isNull("delivery-charge")){
            deliveryCharge = store.optDouble("delivery-charge");
        } else {
            deliveryCharge = 0.0;
        }
        if(!store.isNull("current-datetime")){
            currentDateTime = store.optString("current-datetime");
        }
        if(!store.isNull("has-prompt-for-table-number")){
            hasPromptForTableNumber = store.optInt("has-prompt-for-table-number");
        }
        // The has check is redundant with isNull, since isNull is already true for a missing key.
        // Either way, distance stays at -1.0 unless a non-null value is present.
        if((store.has("distance") && !store.isNull("distance"))){
            distance = store.optDouble("distance");
        }

        // optJSONObject returns null both when the key is missing and when its value is not an
        // object. Either case yields an empty StorePromisedTime, so promisedTimeDelta is never
        // null on this path, which toString relies on.
        JSONObject promisedTime = store.optJSONObject("promised-time-delta");
        if(promisedTime == null){
            promisedTimeDeltas = new StorePromisedTime();
        } else {
            promisedTimeDeltas = StorePromisedTime.parseStorePromisedTime(promisedTime);
        }


        // A missing or non-array value leaves the list empty. Elements that are not objects are
        // skipped, so the list can be shorter than the array. For example, [ {…}, 5, {…} ] gives
        // two entries.
        JSONArray storeOpeningHours = store.optJSONArray("opening-hours");
        if(storeOpeningHours != null){
            for(int j=0;j<storeOpeningHours.length();j++){
                JSONObject hours = storeOpeningHours.optJSONObject(j);
                if(hours != null){
                    openingHours.add(OpeningHours.parseStoreOpeningHours(hours));
                }
            }
        }

        // Same rule as the general hours: non-object elements are skipped and a missing array
        // gives an empty list. The same holds for the delivery and pickup arrays below.
        JSONArray openingHoursUtcJSONArray = store.optJSONArray("opening-hours-utc");
        if(openingHoursUtcJSONArray != null){
            for(int j=0;j<openingHoursUtcJSONArray.length();j++){
                JSONObject hours = openingHoursUtcJSONArray.optJSONObject(j);
                if(hours != null){
                    openingHoursUtc.add(OpeningHours.parseStoreOpeningHours(hours));
                }
            }
        }

        JSONArray openingHoursDeliverJSONArray = store.optJSONArray("opening-hours-deliver");
        if(openingHoursDeliverJSONArray != null){
            for(int j=0;j<openingHoursDeliverJSONArray.length();j++){
                JSONObject hours = openingHoursDeliverJSONArray.optJSONObject(j);
                if(hours != null){
                    openingHourDeliver.add(OpeningHours.parseStoreOpeningHours(hours));
                }
            }
        }

        JSONArray openingHoursPickupJSONArray = store.optJSONArray("opening-hours-pickup");
        if(openingHoursPickupJSONArray != null){
            for(int j=0;j<openingHoursPickupJSONArray.length();j++){
                JSONObject hours = openingHoursPickupJSONArray.optJSONObject(j);
                if(hours != null){
                    openingHoursPickup.add(OpeningHours.parseStoreOpeningHours(hours));
                }
            }
        }

        // open24Hours becomes true only when the value is the boolean true or the string "true" in
        // any letter case. Any other present value, and any missing or null key, leaves it false.
        if(!store.isNull("open-24-hours")) {
            if(store.optBoolean("open-24-hours")){
                open24Hours = true;
            }
        }

        // The arguments are positional and must follow the constructor's parameter order exactly.
        // distance comes last, after hasPromptForTableNumber.
        return new StoreAttributes(created, updated, status, name, telephone, email, country, lat, lng, pos, isOpen, isOpenDeliver, isOpenPickup,
                line1, line2, image, deliveryCharge, deliveryEnabled, pickupEnabled, elvetroEnabled, promisedTimeDeltas, openingHours, openingHoursUtc, openingHourDeliver, openingHoursPickup, open24Hours, currentDateTime, hasPromptForTableNumber, distance);
    }

    /**
     * Each list is stored by reference, not copied, so later changes to the caller's lists show
     * through this object. Passing null for promisedTimeDelta or openingHours leaves toString
     * unable to run.
     */
    public StoreAttributes(String createdAt, String updatedAt, String status, String name, String telephone, String email, String country,
                           Double lat, Double lng, String pos, Boolean isOpen, Boolean isOpenDeliver, Boolean isOpenPickup, String line1, String line2, String image, Double deliveryCharge,
                           int deliveryEnabled, int pickupEnabled , int elvetroEnabled, StorePromisedTime promisedTimeDelta, List<OpeningHours> openingHours,List<OpeningHours> openingHoursUtc,
                           List<OpeningHours> openingHoursDeliver, List<OpeningHours> openingHoursPickup, boolean open24Hours,
                           String currentDateTime,
                           int hasPromptForTableNumber,
                           Double distance){
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
        this.name = name;
        this.telephone = telephone;
        this.email = email;
        this.country = country;
        this.lat = lat;
        this.lng = lng;
        this.pos = pos;
        this.line1 = line1;
        this.line2 = line2;
        this.image = image;
        this.isOpen = isOpen;
        this.isOpenDeliver = isOpenDeliver;
        this.isOpenPickup = isOpenPickup;
        this.deliveryCharge = deliveryCharge;
        this.deliveryEnabled = deliveryEnabled;
        this.pickupEnabled = pickupEnabled;
        this.elvetroEnabled = elvetroEnabled;
        this.promisedTimeDelta = promisedTimeDelta;
        this.openingHours = openingHours;
        this.openingHoursUtc = openingHoursUtc;
        this.openingHoursDeliver = openingHoursDeliver;
        this.openingHoursPickup = openingHoursPickup;
        this.open24Hours = open24Hours;
        this.currentDateTime = currentDateTime;
        this.hasPromptForTableNumber = hasPromptForTableNumber;
        this.distance = distance;
    }

    /**
     * Strings, the promised-time object and all four lists start non-null, which is what parse and
     * toString expect. lat, lng, line1, line2, image, deliveryCharge and the three open flags stay
     * null. The field initializers supply the remaining defaults: the enabled flags are 1, 1 and
     * 0, distance is -1.0, open24Hours is false, currentDateTime is "" and the table prompt is 0.
     */
    public StoreAttributes() {
        createdAt = "";
        updatedAt = "";
        status = "";
        name = "";
        telephone = "";
        email = "";
        country = "";
        pos = "";
        promisedTimeDelta = new StorePromisedTime();
        openingHours = new ArrayList<>();
        openingHoursUtc = new ArrayList<>();
        openingHoursDeliver = new ArrayList<>();
        openingHoursPickup = new ArrayList<>();
    }

    public String getCountry() {
        return country;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getElvetroEnabled(){
        return elvetroEnabled;
    }

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public Double getDeliveryCharge() {
        return deliveryCharge;
    }

    /**
     * Boxes the int field, so the result is never null, unlike the Boolean and Double getters.
     */
    public Integer getDeliveryEnabled() {
        return deliveryEnabled;
    }

    public Double getDistance() {
        return distance;
    }

    public String getEmail() {
        return email;
    }

    public int getHasPromptForTableNumber() {
        return hasPromptForTableNumber;
    }

    public String getImage() {
        return image;
    }

    public Double getLat() {
        return lat;
    }

    public String getLine1() {
        return line1;
    }

    public String getLine2() {
        return line2;
    }

    public Double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    /**
     * May return null when the source had no is-open value. Unboxing the result straight into a
     * boolean would then throw NullPointerException.
     */
    public Boolean getOpen() {
        return isOpen;
    }

    public Boolean getOpenDeliver() {
        return isOpenDeliver;
    }

    public Boolean getOpenPickup() {
        return isOpenPickup;
    }

    public List<OpeningHours> getOpeningHours() {
        return openingHours;
    }

    public List<OpeningHours> getOpeningHoursDeliver() {
        return openingHoursDeliver;
    }

    public List<OpeningHours> getOpeningHoursPickup() {
        return openingHoursPickup;
    }

    public List<OpeningHours> getOpeningHoursUtc() {
        return openingHoursUtc;
    }

    public int getPickupEnabled() {
        return pickupEnabled;
    }

    public String getPos() {
        return pos;
    }

    public StorePromisedTime getPromisedTimeDelta() {
        return promisedTimeDelta;
    }

    public String getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isOpen24Hours() {
        return open24Hours;
    }

    /**
     * Mutates this object in place and returns it, so it can be chained after new
     * StoreAttributes(). A null argument returns the object unchanged. currentDateTime is not read
     * on this path.
     */
    public StoreAttributes parse(JSONObject object){
        if(object != null){
            this.createdAt = JSONObjectExt.toString(object, "created-at");
            this.updatedAt = JSONObjectExt.toString(object, "updated-at");
            this.status = JSONObjectExt.toString(object, "status");
            this.name = JSONObjectExt.toString(object, "name");
            this.telephone = JSONObjectExt.toString(object, "telephone");
            this.email = JSONObjectExt.toString(object, "email");
            this.country = JSONObjectExt.toString(object, "country");
            this.lat = JSONObjectExt.toDouble(object, "lat");
            this.lng = JSONObjectExt.toDouble(object, "long");
            this.pos = JSONObjectExt.toString(object, "pos");
            this.isOpen = JSONObjectExt.toBoolean(object, "is-open");
            this.isOpenDeliver = JSONObjectExt.toBoolean(object, "is-open-deliver");
            this.isOpenPickup = JSONObjectExt.toBoolean(object, "is-open-pickup");
            this.line1 = JSONObjectExt.toString(object, "line1");
            this.line2 = JSONObjectExt.toString(object, "line2");
            this.image = JSONObjectExt.toString(object, "image-uri");
            this.deliveryCharge = JSONObjectExt.toDouble(object, "delivery-charge");
            // The third argument is the default that JSONObjectExt.toInt is given for these flags.
            // Here it is 1 for all three, including elvetro.
            this.deliveryEnabled = JSONObjectExt.toInt(object, "delivery-enabled", 1);
            this.pickupEnabled = JSONObjectExt.toInt(object, "pickup-enabled", 1);
            this.elvetroEnabled = JSONObjectExt.toInt(object, "elvetro-enabled", 1);
            if(!object.has("distance") && object.isNull("distance")){
                this.distance = -1.0;
            } else {
                this.distance = JSONObjectExt.toDouble(object, "distance", -1.0);
            }
            // getJSONObject throws JSONException when the key is missing or its value is not an
            // object. The exception is printed and swallowed, so promisedTimeDelta keeps whatever
            // value it had before, such as the empty one from the no-argument constructor.
            try {
                this.promisedTimeDelta = new StorePromisedTime().parse(object.getJSONObject("promised-time-delta"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                // The list is replaced before reading, so entries from an earlier parse are
                // dropped. If an element is not an object, getJSONObject throws, the loop stops
                // and the entries read so far remain. For example, [ {…}, 5, {…} ] leaves one
                // entry.
                this.openingHours = new ArrayList<>();
                if(!object.isNull("opening-hours")){
                    final JSONArray jsonArray = object.optJSONArray("opening-hours");
                    for(int i=0; i < jsonArray.length(); i++) {
                        JSONObject openingHour = jsonArray.getJSONObject(i);
                        OpeningHours oHour = new OpeningHours();
                        openingHours.add(oHour.parse(openingHour));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.open24Hours = JSONObjectExt.toBoolean(object, "open-24-hours");

            // Unlike the general hours, this loop uses optJSONObject, so a non-object element is
            // passed to OpeningHours.parse as null rather than ending the loop. A value that is
            // not an array gives a null array and leaves the list empty.
            this.openingHoursUtc = new ArrayList<>();
            if(!object.isNull("opening-hours-utc")){
                JSONArray openingHoursUtcArray = object.optJSONArray("opening-hours-utc");
                if(openingHoursUtcArray != null){
                    for(int i = 0; i < openingHoursUtcArray.length(); i++) {
                        JSONObject openingHour = openingHoursUtcArray.optJSONObject(i);
                        OpeningHours oHour = new OpeningHours();
                        openingHoursUtc.add(oHour.parse(openingHour));
                    }
                }
            }

            this.openingHoursDeliver = new ArrayList<>();
            if(!object.isNull("opening-hours-deliver")){
                final JSONArray jsonArray = object.optJSONArray("opening-hours-deliver");
                if(jsonArray != null){
                    for(int i=0; i < jsonArray.length(); i++) {
                        JSONObject openingHour = jsonArray.optJSONObject(i);
                        OpeningHours oHour = new OpeningHours();
                        openingHoursDeliver.add(oHour.parse(openingHour));
                    }
                }
            }
            this.openingHoursPickup = new ArrayList<>();
            if(!object.isNull("opening-hours-pickup")){
                final JSONArray jsonArray = object.optJSONArray("opening-hours-pickup");
                if(jsonArray != null){
                    for(int i=0; i < jsonArray.length(); i++) {
                        JSONObject openingHour = jsonArray.optJSONObject(i);
                        OpeningHours oHour = new OpeningHours();
                        openingHoursPickup.add(oHour.parse(openingHour));
                    }
                }
            }

            // Uses the two-argument toInt, so no explicit default is supplied for this flag.
            this.hasPromptForTableNumber = JSONObjectExt.toInt(object, "has-prompt-for-table-number");
        }
        return this;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setElvetroEnabled(int elvetroEnabled) {
        this.elvetroEnabled = elvetroEnabled;
    }

    public void setDeliveryCharge(Double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDeliveryEnabled(int deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    /**
     * The Integer overload unboxes its argument, so passing null throws NullPointerException.
     */
    public void setDeliveryEnabled(Integer deliveryEnabled) {
        this.deliveryEnabled = deliveryEnabled;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHasPromptForTableNumber(int hasPromptForTableNumber) {
        this.hasPromptForTableNumber = hasPromptForTableNumber;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public void setOpen24Hours(boolean open24Hours) {
        this.open24Hours = open24Hours;
    }

    public void setOpenDeliver(Boolean openDeliver) {
        isOpenDeliver = openDeliver;
    }

    public void setOpenPickup(Boolean openPickup) {
        isOpenPickup = openPickup;
    }

    /**
     * This and the other list setters store the caller's list itself. Changes made to that list
     * later are seen by this object.
     */
    public void setOpeningHours(List<OpeningHours> openingHours) {
        this.openingHours = openingHours;
    }

    public void setOpeningHoursDeliver(List<OpeningHours> openingHoursDeliver) {
        this.openingHoursDeliver = openingHoursDeliver;
    }

    public void setOpeningHoursPickup(List<OpeningHours> openingHoursPickup) {
        this.openingHoursPickup = openingHoursPickup;
    }

    public void setOpeningHoursUtc(List<OpeningHours> openingHoursUtc) {
        this.openingHoursUtc = openingHoursUtc;
    }

    public void setPickupEnabled(int pickupEnabled) {
        this.pickupEnabled = pickupEnabled;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public void setPromisedTimeDelta(StorePromisedTime promisedTimeDelta) {
        this.promisedTimeDelta = promisedTimeDelta;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
