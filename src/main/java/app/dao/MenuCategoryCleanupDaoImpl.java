package app.dao;

import javax.annotation.processing.Generated;

import o2.q_2;
import t2.f_2;

@Generated("androidx.room.RoomProcessor")
public final class MenuCategoryCleanupDaoImpl implements MenuCategoryCleanupDao {
  public final q_2 database;

  public final MenuCategoryDeleteAllQuery deleteAllAdapter;

  public final MenuCategoryDeleteByApplicationQuery deleteByApplicationAdapter;

  public MenuCategoryCleanupDaoImpl(final q_2 database) {
    this.database = database;
    // Created but not kept by this DAO
    new MenuCategoryInsertAdapter(database);
    new MenuCategoryDeleteAdapter(database);
    this.deleteAllAdapter = new MenuCategoryDeleteAllQuery(database);
    this.deleteByApplicationAdapter = new MenuCategoryDeleteByApplicationQuery(database);
  }

  @Override
  public void deleteByApplication(final String applicationId) {
    database.b();
    final f_2 _stmt = deleteByApplicationAdapter.a();
    int _argIndex = 1;
    if (applicationId == null) {
      _stmt.H0(_argIndex);
    } else {
      _stmt.u(_argIndex, applicationId);
    }
    database.c();
    try {
      _stmt.z();
      database.o();
    } finally {
      database.l();
      deleteByApplicationAdapter.d(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.b();
    final f_2 _stmt = deleteAllAdapter.a();
    database.c();
    try {
      _stmt.z();
      database.o();
    } finally {
      database.l();
      deleteAllAdapter.d(_stmt);
    }
  }
}
