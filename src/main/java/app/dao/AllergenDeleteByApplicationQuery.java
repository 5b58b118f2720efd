package app.dao;

import o2.q_2;
import o2.u;

public final class AllergenDeleteByApplicationQuery extends u {
    public AllergenDeleteByApplicationQuery(q_2 database) {
        super(database);
    }

    @Override
    public String c() {
        return "DELETE FROM allergens WHERE application_id = ?";
    }
}
