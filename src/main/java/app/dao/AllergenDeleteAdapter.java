package app.dao;

import o2.f_2;
import o2.q_2;

public final class AllergenDeleteAdapter extends f_2 {
    public AllergenDeleteAdapter(q_2 database) {
        super(database, 0);
    }

    @Override
    public String c() {
        return "DELETE FROM `allergens` WHERE `item_allergen_id` = ?";
    }
}
