package app.dao;

import o2.q_2;
import o2.u;

public final class IngredientDeleteByMenuItemQuery extends u {
    public IngredientDeleteByMenuItemQuery(q_2 database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM ingredients WHERE menu_item_id = ?";
    }
}
