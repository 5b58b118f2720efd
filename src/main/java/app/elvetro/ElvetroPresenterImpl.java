/*
 * Links an ElvetroView to the customer cars service. Each operation queues one request on the
 * shared ApiClient3; its callback parses the response's "data" field with Gson and passes the
 * result to one view method. Store names and car makers are also kept in fields, so the getters
 * return the last fetched lists. Each onError callback logs the raw result and shows the server's
 * "detail" text when it can find one, or else a translated generic message. The constructor
 * registers the presenter with the view, and start() then runs the view's three setup calls.
 */
package app.elvetro;

import logging.ErrorLogger;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;
import com.ixravel.solosdk.api.models.objects.CarMaker;
import com.ixravel.solosdk.api.models.objects.CustomerCar;

import java.util.ArrayList;
import java.util.List;

import android.support.v4.media.b_2;

import app.api.ApiCallback;
import app.api.ApiEndpoints;
import app.core.SessionCache;
import app.core.StringUtils2;
import app.support.MiscUtils;

import aj.CustomerCarsService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ui.MvpPresenter;

import api.ApiClient3;

public final class ElvetroPresenterImpl implements ElvetroPresenter {

    /**
     * Every callback reports back through this view.
     */
    public ElvetroView view;

    /**
     * Last list stored by fetchCarMakers, including the blank entry appended there; null until the
     * first successful fetch.
     */
    public List<CarMaker> carMakers;

    /**
     * Last list stored by fetchStoreNames; null until the first successful fetch.
     */
    public List<String> storeNames;

    /**
     * The argument must implement ElvetroView or the cast throws ClassCastException; the presenter
     * then registers itself so the view can call back into it.
     */
    public ElvetroPresenterImpl(MvpPresenter view) {
        this.view = (ElvetroView) view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        // The view is asked to build its widgets first, then apply fonts, then set translated
        // texts.
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    @Override
    public void fetchStoreNames(boolean notify) {
        ApiClient3 client = ApiClient3.getInstance();
        client.enqueue(((CustomerCarsService) client.service)
                        .getCarColors(ApiEndpoints.instance.jsonHeaders()),
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            // The result's string form is parsed as a JSON object, so any result
                            // type whose toString yields that JSON works here.
                            JSONObject jsonObject = new JSONObject(result.toString());
                            // isNull is true both for an absent key and for a JSON null, so
                            // neither case reaches the parser as the text null; both become an
                            // empty string.
                            String data = jsonObject.isNull("data") ? "" : jsonObject.optString("data");
                            storeNames = MiscUtils.createGson().fromJson(data, new StoreNamesToken().getType());
                            if (notify)
                                view.showStoreNames(storeNames);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    }

                    @Override
                    public void onError(Object result) {

                        ErrorLogger.log(result);

                        if (result instanceof JSONObject) {
                            try {
                                JSONObject errorObj = (JSONObject) result;
                                String msg = SessionCache.getInstance().translate("an_error_occurred");
                                // get throws JSONException when "error" is absent, so that case
                                // lands in the catch below and shows the generic message.
                                Object error = errorObj.get("error");
                                if (error instanceof JSONObject) {
                                    JSONObject errorObject = (JSONObject) error;
                                    msg = errorObject.getString("detail");
                                } else if (error instanceof JSONArray) {
                                    // Only the first array entry is read; an empty array, or an
                                    // entry without "detail", throws and falls back to the generic
                                    // message.
                                    JSONObject errorObject = ((JSONArray) error).getJSONObject(0);
                                    msg = errorObject.getString("detail");
                                }
                                view.showError(msg);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                            }
                        } else {
                            // A result that is not a JSONObject is never inspected; only the
                            // generic text is shown.
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    }
                });
    }

    @Override
    public void fetchCarMakers(boolean notify) {
        ApiClient3 client = ApiClient3.getInstance();
        client.enqueue(((CustomerCarsService) client.service)
                        .getCarMakers(ApiEndpoints.instance.jsonHeaders()),
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result.toString());
                            String data = jsonObject.isNull("data") ? "" : jsonObject.optString("data");
                            carMakers = MiscUtils.createGson().fromJson(data, new CarMakersToken().getType());
                            // an empty maker entry is appended after the fetched ones
                            carMakers.add(new CarMaker());
                            // Because of the appended blank entry, the list is one longer than the
                            // server sent: 4 fetched makers become 5 entries, both in the view and
                            // in getCarMakers.
                            if (notify)
                                view.showCarMakers(carMakers);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    }

                    @Override
                    public void onError(Object result) {

                        ErrorLogger.log(result);

                        if (result instanceof JSONObject) {
                            try {
                                JSONObject errorObj = (JSONObject) result;
                                String msg = SessionCache.getInstance().translate("an_error_occurred");
                                Object error = errorObj.get("error");
                                if (error instanceof JSONObject) {
                                    JSONObject errorObject = (JSONObject) error;
                                    msg = errorObject.getString("detail");
                                } else if (error instanceof JSONArray) {
                                    JSONObject errorObject = ((JSONArray) error).getJSONObject(0);
                                    msg = errorObject.getString("detail");
                                }
                                view.showError(msg);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                            }
                        } else {
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    }
                });
    }

    @Override
    public void loadCustomerCars() {
        ApiClient3 client = ApiClient3.getInstance();
        client.enqueue(((CustomerCarsService) client.service)
                        .getCustomerCars(ApiEndpoints.instance.jsonHeaders(),
                                b_2.a()),
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result.toString());
                            String data = jsonObject.isNull("data") ? "" : jsonObject.optString("data");
                            List<CustomerCar> carList = MiscUtils.createGson().fromJson(data,
                                    new CustomerCarsToken().getType());
                            view.showCustomerCars(carList);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    }

                    @Override
                    public void onError(Object result) {

                        ErrorLogger.log(result);

                        if (result instanceof JSONObject) {
                            try {
                                JSONObject errorObj = (JSONObject) result;
                                String msg = SessionCache.getInstance().translate("an_error_occurred");
                                Object error = errorObj.get("error");
                                if (error instanceof JSONObject) {
                                    JSONObject errorObject = (JSONObject) error;
                                    msg = errorObject.getString("detail");
                                } else if (error instanceof JSONArray) {
                                    JSONObject errorObject = ((JSONArray) error).getJSONObject(0);
                                    msg = errorObject.getString("detail");
                                }
                                view.showError(msg);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                            }
                        } else {
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    }
                });
    }

    @Override
    public void updateCar(String carId, JsonObject data, int pos) {
        ApiClient3 client = ApiClient3.getInstance();
        client.enqueue(((CustomerCarsService) client.service)
                        .updateCustomerCar(ApiEndpoints.instance.jsonHeaders(),
                                b_2.a(), carId, data),
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result.toString());
                            // This local data holds the response text and shadows the request body
                            // parameter of the same name inside this callback.
                            String data = jsonObject.isNull("data") ? "" : jsonObject.optString("data");
                            CustomerCar car = MiscUtils.createGson().fromJson(data, CustomerCar.class);
                            view.showUpdatedCar(car, pos);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    }

                    @Override
                    public void onError(Object result) {

                        ErrorLogger.log(result);

                        if (result instanceof JSONObject) {
                            try {
                                JSONObject errorObj = (JSONObject) result;
                                String msg = SessionCache.getInstance().translate("an_error_occurred");
                                Object error = errorObj.get("error");
                                if (error instanceof JSONObject) {
                                    JSONObject errorObject = (JSONObject) error;
                                    msg = errorObject.getString("detail");
                                } else if (error instanceof JSONArray) {
                                    JSONObject errorObject = ((JSONArray) error).getJSONObject(0);
                                    msg = errorObject.getString("detail");
                                }
                                view.showError(msg);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                            }
                        } else {
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    }
                });
    }

    @Override
    public void addCar(String color, Integer makerId, String makerName, String plateNumber, String mobile) {

        boolean validData = true;

        // index of the allowed country whose dial code starts the number, 0 if none
        ArrayList<AllowedCountries> allowedCountries = SessionCache.getInstance().getConcept().getAllowedCountries();
        int allowedCountryPos = 0;
        // The plus sign is removed from each dial code before the prefix test, so a dial code of
        // +44 matches a mobile written 447700900000. The first country that matches ends the loop.
        for (AllowedCountries a : allowedCountries) {
            if (mobile.startsWith(a.getDialCode().replace("+", ""))) {
                allowedCountryPos = allowedCountries.indexOf(a);
                break;
            }
        }

        // The empty check runs first, so the country-based format check only ever sees non-empty
        // numbers; the two failures show different messages.
        if (mobile.isEmpty()) {
            validData = false;
            view.showError(SessionCache.getInstance().translateWithDefault("mobile_number_required", "Mobile number is required"));
        } else if (!StringUtils2.isValidPhoneForCountry(mobile, allowedCountryPos)) {
            validData = false;
            view.showError(SessionCache.getInstance().translateWithDefault("mobile_number_invalid", "Invalid mobile number"));
        }

        if (!validData)
            return;

        // Builds the request body with hyphenated keys. color and mobile are always sent, maker id
        // and name only when non-null, and plate number only when non-empty. For example, makerId
        // 7 with a null name and an empty plate sends only color, car-maker-id and mobile.
        JsonObject data = new JsonObject();
        data.addProperty("color", color);
        if (makerId != null)
            data.addProperty("car-maker-id", makerId);
        if (makerName != null)
            data.addProperty("car-maker-name", makerName);
        if (!plateNumber.isEmpty())
            data.addProperty("plate-number", plateNumber);
        data.addProperty("mobile", mobile);

        ApiClient3 client = ApiClient3.getInstance();
        client.enqueue(((CustomerCarsService) client.service)
                        .addCustomerCar(ApiEndpoints.instance.jsonHeaders(),
                                b_2.a(), data),
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result.toString());
                            String data = jsonObject.isNull("data") ? "" : jsonObject.optString("data");
                            CustomerCar car = MiscUtils.createGson().fromJson(data, CustomerCar.class);
                            // The created car goes straight to the view; this presenter keeps no
                            // list of customer cars.
                            view.showAddedCar(car);
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    }

                    @Override
                    public void onError(Object result) {

                        ErrorLogger.log(result);

                        if (result instanceof JSONObject) {
                            try {
                                JSONObject errorObj = (JSONObject) result;
                                String msg = SessionCache.getInstance().translate("an_error_occurred");
                                Object error = errorObj.get("error");
                                if (error instanceof JSONObject) {
                                    JSONObject errorObject = (JSONObject) error;
                                    msg = errorObject.getString("detail");
                                } else if (error instanceof JSONArray) {
                                    JSONObject errorObject = ((JSONArray) error).getJSONObject(0);
                                    msg = errorObject.getString("detail");
                                }
                                view.showError(msg);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                            }
                        } else {
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    }
                });
    }

    @Override
    public void removeCar(String carId, int pos) {
        ApiClient3 client = ApiClient3.getInstance();
        client.enqueue(((CustomerCarsService) client.service)
                        .deleteCustomerCar(ApiEndpoints.instance.jsonHeaders(),
                                b_2.a(), carId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        view.showRemovedCar(pos);
                    }

                    @Override
                    public void onError(Object result) {

                        ErrorLogger.log(result);

                        if (result instanceof JSONObject) {
                            try {
                                JSONObject errorObj = (JSONObject) result;
                                String msg = SessionCache.getInstance().translate("an_error_occurred");
                                Object error = errorObj.get("error");
                                if (error instanceof JSONObject) {
                                    JSONObject errorObject = (JSONObject) error;
                                    msg = errorObject.getString("detail");
                                } else if (error instanceof JSONArray) {
                                    JSONObject errorObject = ((JSONArray) error).getJSONObject(0);
                                    msg = errorObject.getString("detail");
                                }
                                view.showError(msg);
                            } catch (JSONException ex) {
                                ex.printStackTrace();
                                view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                            }
                        } else {
                            view.showError(SessionCache.getInstance().translate("an_error_occurred"));
                        }
                    }
                });
    }

    @Override
    public List<String> getStoreNames() {
        // Returns the field itself rather than a copy; it is null until fetchStoreNames succeeds,
        // even if that call used notify=false.
        return storeNames;
    }

    @Override
    public List<CarMaker> getCarMakers() {
        // Returns the field itself, including the blank entry appended by fetchCarMakers; it is
        // null until the first successful fetch.
        return carMakers;
    }
}
