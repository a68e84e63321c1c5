/*
 * Persists notification rows through Room from coroutines. Two insertion adapters share one binder
 * and differ only in how they handle conflicts. Two private helpers run either adapter for one
 * item or for a list, so each public insert is a helper plus the matching adapter. Writes go
 * through CoroutinesRoom.execute with its transaction flag set and also open an explicit
 * transaction, so a failing statement leaves the table unchanged; the delete reuses one shared
 * statement, acquired and released around each call.
 */
package com.galvoro.alert.fcm.notification;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the notification table: inserts ignore (OR IGNORE) or replace (OR REPLACE) a row
 * whose system_id is taken; deleteItemById removes one row, and its tags go by the cascade.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalNotiDAO_Impl implements LocalNotiDAO {
  // The database that all adapters and statements are built against; every call runs its work on
  // it.
  public final RoomDatabase __db;

  // Used by insertOne and insertAll: a conflicting row is left in place and the new one is
  // dropped.
  public final EntityInsertionAdapter<LocalNoti> __insertionAdapterOfLocalNoti;

  // Used by the OrReplace methods: SQLite deletes the conflicting row first, then inserts the new
  // one.
  public final EntityInsertionAdapter<LocalNoti> __insertionAdapterOfLocalNoti_1;

  // One compiled DELETE shared across calls; each user must acquire it and release it afterwards.
  public final SharedSQLiteStatement __preparedStmtOfDeleteItemById;

  public LocalNotiDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalNoti = new EntityInsertionAdapter<LocalNoti>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `notification` (`id`,`system_id`,`created_at`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalNoti entity) {
        bindLocalNoti(statement, entity);
      }
    };
    this.__insertionAdapterOfLocalNoti_1 = new EntityInsertionAdapter<LocalNoti>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification` (`id`,`system_id`,`created_at`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LocalNoti entity) {
        bindLocalNoti(statement, entity);
      }
    };
    this.__preparedStmtOfDeleteItemById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM notification WHERE id = ?";
      }
    };
  }

  // Binds the three columns in the order of the INSERT placeholders: 1 id, 2 system_id, 3
  // created_at.
  static void bindLocalNoti(final SupportSQLiteStatement statement, final LocalNoti entity) {
    // A null id is bound as SQL NULL, so SQLite assigns the next row id.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    statement.bindLong(2, entity.getSystemId());
    statement.bindLong(3, entity.getCreatedAt());
  }

  private Object insertWith(final EntityInsertionAdapter<LocalNoti> adapter, final LocalNoti item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back.
        __db.beginTransaction();
        try {
          final Long _result = adapter.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  private Object insertAllWith(final EntityInsertionAdapter<LocalNoti> adapter,
      final List<? extends LocalNoti> itemList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. With OR IGNORE, conflicting items are
          // skipped and the rest are kept, an exception rolls back every item, and an empty list
          // commits nothing.
          adapter.insert(itemList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOne(final LocalNoti item, final Continuation<? super Long> $completion) {
    // OR IGNORE gives -1 when the row is skipped.
    return insertWith(__insertionAdapterOfLocalNoti, item, $completion);
  }

  @Override
  public Object insertOrReplaceOne(final LocalNoti item,
      final Continuation<? super Long> $completion) {
    return insertWith(__insertionAdapterOfLocalNoti_1, item, $completion);
  }

  @Override
  public Object insertAll(final List<? extends LocalNoti> itemList,
      final Continuation<? super Unit> $completion) {
    return insertAllWith(__insertionAdapterOfLocalNoti, itemList, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends LocalNoti> itemList,
      final Continuation<? super Unit> $completion) {
    return insertAllWith(__insertionAdapterOfLocalNoti_1, itemList, $completion);
  }

  @Override
  public Object deleteItemById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is released in the outer finally so it goes back to the shared slot even
        // when the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItemById.acquire();
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            // An id with no row deletes nothing and raises no error; the count of affected rows is
            // not passed on to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteItemById.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
