package app.dao;

import o2.q_2;
import o2.u;

public final class MenuCategoryDeleteAllQuery extends u {
    public MenuCategoryDeleteAllQuery(q_2 database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM menu_categories";
    }
}
