/*
 * Receives the result of the menu request that MenuLoadTask starts and decides what the presenter
 * does next. On success it clears rows stored for the application id from eight DAOs, parses the
 * response and hands it to processMenuResponse. On failure it checks whether the address DAO,
 * which MenuLoadTask reads category rows from, still holds rows for the id. If it does, the
 * presenter rebuilds categories from the database. If not, the presenter retries the load, except
 * that a JSONObject error body which parses shows its message as a toast instead.
 */
package menu.presenter;

import app.core.SessionCache;
import logging.ErrorLogger;
import app.api.ApiCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MenuLoadCallback implements ApiCallback {
    public final MenuLoadTask task;
    /**
     * The application id whose stored rows are checked on failure and deleted on success.
     */
    public final String id;

    public MenuLoadCallback(MenuLoadTask task, String id) {
        this.task = task;
        this.id = id;
    }

    @Override
    public void onError(Object result) {
        // The message falls back to the translated generic text when "error" is neither an object
        // nor an array; a missing "error" or "detail" key throws JSONException, which leads to a
        // retry or the stored menu instead of a toast.
        ErrorLogger.log(result.toString());
        if (result instanceof JSONObject) {
            try {
                Object error = ((JSONObject) result).get("error");
                String msg = SessionCache.getInstance().translate("an_error_occurred");
                if (error instanceof JSONObject) {
                    JSONObject jsonError = (JSONObject) error;
                    msg = jsonError.getString("detail");
                } else if (error instanceof JSONArray) {
                    // Only the first entry of an error array supplies the detail.
                    JSONObject jsonError = ((JSONArray) error).getJSONObject(0);
                    msg = jsonError.getString("detail");
                }
                if (!task.database.getAddressDao().exists(id)) {
                    task.presenter.view.showToast(msg);
                } else {
                    task.presenter.buildCategoriesFromDb(task.database, task.key, task.label);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (!task.database.getAddressDao().exists(id)) {
                    task.presenter.loadMenuWithRetry(task.key, task.label);
                } else {
                    task.presenter.buildCategoriesFromDb(task.database, task.key, task.label);
                }
            }
        } else if (!task.database.getAddressDao().exists(id)) {
            task.presenter.loadMenuWithRetry(task.key, task.label);
        } else {
            task.presenter.buildCategoriesFromDb(task.database, task.key, task.label);
        }
    }

    @Override
    public void onSuccess(Object result) {
        try {
            // The deletions run before parsing, so they are not undone when a JSONException is
            // thrown later in this block.
            task.database.getOrderDao().deleteByApplication(id);
            task.database.getItemDao().deleteByApplicationId(id);
            task.database.getElvetroDao().deleteByApplicationId(id);
            task.database.getVehicleDao().deleteByApplicationId(id);
            task.database.getAccountDao().deleteByApplication(id);
            task.database.getCacheDao().deleteByApplication(id);
            task.database.getAddressDao().deleteByApplication(id);
            task.database.getCarDao().deleteByApplicationId(id);

            JSONObject jsonObject = new JSONObject(result.toString());
            task.presenter.processMenuResponse(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            if (!task.database.getAddressDao().exists(id)) {
                task.presenter.loadMenuWithRetry(task.key, task.label);
            } else {
                task.presenter.buildCategoriesFromDb(task.database, task.key, task.label);
            }
        }
    }
}
