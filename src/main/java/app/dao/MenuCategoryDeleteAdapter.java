package app.dao;

import o2.f_2;
import o2.q_2;

public final class MenuCategoryDeleteAdapter extends f_2 {
    public MenuCategoryDeleteAdapter(q_2 database) {
        super(database, 0);
    }

    @Override
    public String c() {
        return "DELETE FROM `menu_categories` WHERE `id` = ?";
    }
}
