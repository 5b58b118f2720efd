/*
 * For case 5, logs a view_item event with a bundle built from the menu item, its price and the
 * fixed arguments null and 1. It works both as a plain Runnable and as a Play services task
 * completion listener. On completion it ignores the task's result and runs the same logic.
 */
package tasks;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import navigation.MenuNavigator;

public final class MenuItemTask implements Runnable, OnCompleteListener<Boolean> {
    public final Object owner;
    public final MenuItem menuItem;
    public final Context context;
    public final int caseId;

    public MenuItemTask(Object owner, MenuItem menuItem, Context context, int caseId) {
        this.owner = owner;
        this.menuItem = menuItem;
        this.context = context;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 5:
                MenuNavigator.log("view_item", MenuNavigator.itemBundle(menuItem, null, menuItem.getPrice(), 1));
                return;
            default:
        }
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        run();
    }
}
