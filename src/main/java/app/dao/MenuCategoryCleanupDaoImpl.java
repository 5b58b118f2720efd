package app.dao;

import javax.annotation.processing.Generated;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@Generated("androidx.room.RoomProcessor")
public final class MenuCategoryCleanupDaoImpl implements MenuCategoryCleanupDao {
  public final RoomDatabase database;

  public final MenuCategoryDeleteAllQuery deleteAllAdapter;

  public final MenuCategoryDeleteByApplicationQuery deleteByApplicationAdapter;

  public MenuCategoryCleanupDaoImpl(final RoomDatabase database) {
    this.database = database;
    // Created but not kept by this DAO
    new MenuCategoryInsertAdapter(database);
    new MenuCategoryDeleteAdapter(database);
    this.deleteAllAdapter = new MenuCategoryDeleteAllQuery(database);
    this.deleteByApplicationAdapter = new MenuCategoryDeleteByApplicationQuery(database);
  }

  @Override
  public void deleteByApplication(final String applicationId) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByApplicationAdapter.acquire();
    int _argIndex = 1;
    if (applicationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, applicationId);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByApplicationAdapter.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllAdapter.release(_stmt);
    }
  }
}
