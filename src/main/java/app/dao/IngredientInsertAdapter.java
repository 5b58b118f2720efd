package app.dao;

import com.ixravel.database.entities.IngredientDb;

import o2.q_2;

public final class IngredientInsertAdapter extends o2.f_2 {
    public IngredientInsertAdapter(q_2 database) {
        super(database, 1);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `ingredients` (`item_ingredient_id`,`application_id`,`id`,`menu_item_id`,`data`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void e(t2.f_2 statement, Object object) {
        IngredientDb entity = (IngredientDb) object;
        if (entity.itemIngredientId == null) {
            statement.H0(1);
        } else {
            statement.u(1, entity.itemIngredientId);
        }
        if (entity.applicationId == null) {
            statement.H0(2);
        } else {
            statement.u(2, entity.applicationId);
        }
        if (entity.id == null) {
            statement.H0(3);
        } else {
            statement.u(3, entity.id);
        }
        if (entity.menuItemId == null) {
            statement.H0(4);
        } else {
            statement.u(4, entity.menuItemId);
        }
        if (entity.data == null) {
            statement.H0(5);
        } else {
            statement.u(5, entity.data);
        }
    }
}
