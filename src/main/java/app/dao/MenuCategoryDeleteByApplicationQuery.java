package app.dao;

import o2.q_2;
import o2.u;

public final class MenuCategoryDeleteByApplicationQuery extends u {
    public MenuCategoryDeleteByApplicationQuery(q_2 database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM menu_categories WHERE application_id = ?";
    }
}
