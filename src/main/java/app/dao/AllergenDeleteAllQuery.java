package app.dao;

import o2.q_2;
import o2.u;

public final class AllergenDeleteAllQuery extends u {
    public AllergenDeleteAllQuery(q_2 database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM allergens";
    }
}
