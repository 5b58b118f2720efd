/*
 * Writes one page of cached store and facility rows to the database; StoreListCallback runs it on
 * a background executor. On page 1 it first deletes all rows for the application id, so the first
 * page replaces the cache and later pages add to it.
 */
package app.order;

import com.ixravel.database.entities.FacilityEntity;
import com.ixravel.database.entities.StoreDb;

import java.util.List;

public final class SaveEntitiesTask implements Runnable {
    public final StoreListCallback callback;
    public final List facilities;
    public final List stores;

    @Override
    public final void run() {
        try {
            if (this.callback.page == 1) {
                this.callback.database.getSettingsDao().deleteByApplicationId(this.callback.applicationId);
                this.callback.database.getRecordDao().deleteByApplication(this.callback.applicationId);
            }
            // An ArrayIndexOutOfBoundsException from either insert is caught and ignored, which
            // skips any insert that has not yet run.
            this.callback.database.getSettingsDao().insertAll((StoreDb[]) this.stores.toArray(new StoreDb[this.stores.size()]));
            this.callback.database.getRecordDao().insert((FacilityEntity[]) this.facilities.toArray(new FacilityEntity[this.facilities.size()]));
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }

    public SaveEntitiesTask(StoreListCallback storeListCallback, List stores, List facilities) {
        this.callback = storeListCallback;
        this.stores = stores;
        this.facilities = facilities;
    }
}
