package app.dao;

import o2.q_2;
import o2.u;

public final class IngredientDeleteByApplicationQuery extends u {
    public IngredientDeleteByApplicationQuery(q_2 database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM ingredients WHERE application_id = ?";
    }
}
