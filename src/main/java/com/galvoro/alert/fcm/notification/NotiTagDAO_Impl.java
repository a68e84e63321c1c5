/*
 * Persists notification_tag rows and queries and deletes notifications by their tags, through Room
 * from coroutines. Inserts use one binder, an OR IGNORE and an OR REPLACE adapter, and helpers
 * that run either adapter for one item or a list in a transaction. findNotisByTag joins the two
 * tables on notification_tag.local_noti_id for an exact tag match, and clearNotiWithPrefix uses
 * the same join to delete whole notification rows whose tag begins with a prefix. The query runs
 * outside a transaction and can be cancelled; writes run inside one.
 */
package com.galvoro.alert.fcm.notification;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the notification_tag table and the tag lookups over notification.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotiTagDAO_Impl implements NotiTagDAO {
  public final RoomDatabase __db;

  // OR IGNORE adapter for insertOne and insertAll: a row that conflicts with an existing one is
  // dropped, and insertOne then gets -1.
  public final EntityInsertionAdapter<NotiTag> __insertionAdapterOfNotiTag;

  // OR REPLACE adapter for the OrReplace methods: the conflicting row is deleted before the new
  // one goes in.
  public final EntityInsertionAdapter<NotiTag> __insertionAdapterOfNotiTag_1;

  // One compiled prefix DELETE shared across calls through acquire and release.
  public final SharedSQLiteStatement __preparedStmtOfClearNotiWithPrefix;

  public NotiTagDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotiTag = new EntityInsertionAdapter<NotiTag>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `notification_tag` (`id`,`local_noti_id`,`tag`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotiTag entity) {
        bindNotiTag(statement, entity);
      }
    };
    this.__insertionAdapterOfNotiTag_1 = new EntityInsertionAdapter<NotiTag>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notification_tag` (`id`,`local_noti_id`,`tag`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotiTag entity) {
        bindNotiTag(statement, entity);
      }
    };
    this.__preparedStmtOfClearNotiWithPrefix = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes from notification, not from notification_tag. The subquery picks each
        // notification with at least one matching tag, so a notification with no tag rows is never
        // matched.
        return "DELETE FROM notification WHERE id IN (SELECT notification.id FROM notification INNER JOIN notification_tag ON notification.id = notification_tag.local_noti_id WHERE notification_tag.tag LIKE ? || '%' )";
      }
    };
  }

  // Column order matches the INSERT: 1 id (NULL when unset), 2 local_noti_id, 3 tag.
  static void bindNotiTag(final SupportSQLiteStatement statement, final NotiTag entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    statement.bindLong(2, entity.getLocalNotiId());
    statement.bindString(3, entity.getTag());
  }

  private Object insertWith(final EntityInsertionAdapter<NotiTag> adapter, final NotiTag item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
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

  private Object insertAllWith(final EntityInsertionAdapter<NotiTag> adapter,
      final List<? extends NotiTag> itemList, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All items share one transaction, so an exception rolls back the whole list, while an
          // OR IGNORE conflict only skips its own item.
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
  public Object insertOne(final NotiTag item, final Continuation<? super Long> $completion) {
    return insertWith(__insertionAdapterOfNotiTag, item, $completion);
  }

  @Override
  public Object insertOrReplaceOne(final NotiTag item, final Continuation<? super Long> $completion) {
    return insertWith(__insertionAdapterOfNotiTag_1, item, $completion);
  }

  @Override
  public Object insertAll(final List<? extends NotiTag> itemList,
      final Continuation<? super Unit> $completion) {
    return insertAllWith(__insertionAdapterOfNotiTag, itemList, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends NotiTag> itemList,
      final Continuation<? super Unit> $completion) {
    return insertAllWith(__insertionAdapterOfNotiTag_1, itemList, $completion);
  }

  @Override
  public Object findNotisByTag(final String tag,
      final Continuation<? super List<LocalNoti>> $completion) {
    // The inner join returns one row per matching tag row, so a notification tagged twice with the
    // same tag appears twice; a tag with no match gives an empty list.
    final String _sql = "SELECT notification.id, notification.system_id, notification.created_at FROM notification INNER JOIN notification_tag ON notification.id = notification_tag.local_noti_id WHERE notification_tag.tag =?";
    // Pooled query object holding one argument; it must be released, which the finally inside call
    // does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, tag);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.Companion.execute(__db, false, _cancellationSignal, new Callable<List<LocalNoti>>() {
      @Override
      @NonNull
      public List<LocalNoti> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once before the loop and throw if the result lacks
          // a column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSystemId = CursorUtil.getColumnIndexOrThrow(_cursor, "system_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final List<LocalNoti> _result = new ArrayList<LocalNoti>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // A NULL id column is read as null, matching the nullable id of LocalNoti.
            final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
            _result.add(new LocalNoti(_tmpId, _cursor.getInt(_cursorIndexOfSystemId),
                _cursor.getLong(_cursorIndexOfCreatedAt)));
          }
          return _result;
        } finally {
          // Both the cursor and the pooled query are freed even if reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearNotiWithPrefix(final String prefix,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotiWithPrefix.acquire();
        // The prefix is bound as text and joined with '%' in SQL, so LIKE matches tags that start
        // with it. For example, prefix "chat" deletes notifications tagged "chat1" and "chatroom".
        // A % or _ inside the prefix still acts as a wildcard, an empty prefix matches every
        // tagged notification, and SQLite's default LIKE ignores ASCII case.
        _stmt.bindString(1, prefix);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released in the outer finally so the shared statement is returned even when the delete
          // fails.
          __preparedStmtOfClearNotiWithPrefix.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
