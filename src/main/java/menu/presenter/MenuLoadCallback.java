package menu.presenter;

import app.core.SessionCache;
import logging.ErrorLogger;
import app.api.ApiCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MenuLoadCallback implements ApiCallback {
    public final MenuLoadTask task;
    public final String id;

    public MenuLoadCallback(MenuLoadTask task, String id) {
        this.task = task;
        this.id = id;
    }

    @Override
    public void onError(Object result) {
        ErrorLogger.log(result.toString());
        if (result instanceof JSONObject) {
            try {
                Object error = ((JSONObject) result).get("error");
                String msg = SessionCache.getInstance().translate("an_error_occurred");
                if (error instanceof JSONObject) {
                    JSONObject jsonError = (JSONObject) error;
                    msg = jsonError.getString("detail");
                } else if (error instanceof JSONArray) {
                    JSONObject jsonError = ((JSONArray) error).getJSONObject(0);
                    msg = jsonError.getString("detail");
                }
                if (!task.database.getAddressDao().hasEntries(id)) {
                    task.presenter.view.showToast(msg);
                } else {
                    task.presenter.buildCategoriesFromDb(task.database, task.key, task.label);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (!task.database.getAddressDao().hasEntries(id)) {
                    task.presenter.loadMenuWithRetry(task.key, task.label);
                } else {
                    task.presenter.buildCategoriesFromDb(task.database, task.key, task.label);
                }
            }
        } else if (!task.database.getAddressDao().hasEntries(id)) {
            task.presenter.loadMenuWithRetry(task.key, task.label);
        } else {
            task.presenter.buildCategoriesFromDb(task.database, task.key, task.label);
        }
    }

    @Override
    public void onSuccess(Object result) {
        try {
            task.database.getOrderDao().clear(id);
            task.database.getItemDao().clear(id);
            task.database.getElvetroDao().clear(id);
            task.database.getVehicleDao().clear(id);
            task.database.getAccountDao().clear(id);
            task.database.getCacheDao().clear(id);
            task.database.getAddressDao().clear(id);
            task.database.getCarDao().clear(id);

            JSONObject jsonObject = new JSONObject(result.toString());
            task.presenter.processMenuResponse(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            if (!task.database.getAddressDao().hasEntries(id)) {
                task.presenter.loadMenuWithRetry(task.key, task.label);
            } else {
                task.presenter.buildCategoriesFromDb(task.database, task.key, task.label);
            }
        }
    }
}
