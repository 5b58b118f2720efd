package app.dao;

import com.ixravel.database.entities.MenuCategoryDb;

import o2.q_2;

public final class MenuCategoryInsertAdapter extends o2.f_2 {
    public MenuCategoryInsertAdapter(q_2 database) {
        super(database, 1);
    }

    @Override
    public String c() {
        return "INSERT OR REPLACE INTO `menu_categories` (`id`,`application_id`,`data`,`created`) VALUES (?,?,?,?)";
    }

    @Override
    public void e(t2.f_2 statement, Object object) {
        MenuCategoryDb entity = (MenuCategoryDb) object;
        if (entity.id == null) {
            statement.H0(1);
        } else {
            statement.u(1, entity.id);
        }
        if (entity.applicationId == null) {
            statement.H0(2);
        } else {
            statement.u(2, entity.applicationId);
        }
        if (entity.data == null) {
            statement.H0(3);
        } else {
            statement.u(3, entity.data);
        }
        statement.c0(4, entity.created);
    }
}
