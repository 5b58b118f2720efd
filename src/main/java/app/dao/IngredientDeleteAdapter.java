package app.dao;

import o2.f_2;
import o2.q_2;

public final class IngredientDeleteAdapter extends f_2 {
    public IngredientDeleteAdapter(q_2 database) {
        super(database, 0);
    }

    @Override
    public String c() {
        return "DELETE FROM `ingredients` WHERE `item_ingredient_id` = ?";
    }
}
