/*
 * Stores and looks up link preview rows in the `link_preview` table through Room. The constructor
 * builds two insertion adapters over the same five columns, and they differ only in how they
 * handle a conflicting row: the first aborts, the second replaces. The blocking methods run on the
 * calling thread, while the suspending ones hand a Callable to CoroutinesRoom and deliver its
 * result through the Continuation. Each write wraps the adapter call in begin,
 * setTransactionSuccessful and end, so an exception skips setTransactionSuccessful and the
 * transaction is rolled back.
 */
package co.evrovik.linkpreview;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LinkPreviewDAO_Impl implements LinkPreviewDAO {
  // Shared by both adapters and every method, which open their transactions and cursors on it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LinkPreviewEntity> __insertionAdapterOfLinkPreviewEntity;

  public final EntityInsertionAdapter<LinkPreviewEntity> __insertionAdapterOfLinkPreviewEntity_1;

  public LinkPreviewDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes SQLite stop the statement on a constraint conflict, such as an existing key,
    // so the insert throws and the table is left unchanged.
    this.__insertionAdapterOfLinkPreviewEntity = new EntityInsertionAdapter<LinkPreviewEntity>(__db)
        {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `link_preview` (`id`,`link`,`link_title`,`link_description`,`link_thumbnail`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LinkPreviewEntity entity) {
        // Placeholders 1 to 5 follow the column order in createQuery, and a null id is bound as
        // SQL NULL rather than as a number.
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        statement.bindString(2, entity.link);
        statement.bindString(3, entity.linkTitle);
        statement.bindString(4, entity.linkDescription);
        statement.bindString(5, entity.linkThumbnail);
      }
    };
    // OR REPLACE deletes a conflicting existing row and inserts the new one, so this succeeds
    // where the first adapter would throw.
    this.__insertionAdapterOfLinkPreviewEntity_1 = new EntityInsertionAdapter<LinkPreviewEntity>(__db)
        {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `link_preview` (`id`,`link`,`link_title`,`link_description`,`link_thumbnail`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LinkPreviewEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.id);
        }
        statement.bindString(2, entity.link);
        statement.bindString(3, entity.linkTitle);
        statement.bindString(4, entity.linkDescription);
        statement.bindString(5, entity.linkThumbnail);
      }
    };
  }

  @Override
  public long insertLinkPreview(final LinkPreviewEntity linkPreviewEntity) {
    // This is a blocking entry point, and Room rejects it when the current thread is inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the inserted row.
      final long _result = __insertionAdapterOfLinkPreviewEntity.insertAndReturnId(linkPreviewEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object insertOne(final LinkPreviewEntity item,
      final Continuation<? super Long> $completion) {
    // The true flag makes Room run the callable in its transaction context, and the returned
    // Object is either the row id or the coroutine suspension marker.
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLinkPreviewEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceOne(final LinkPreviewEntity item,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLinkPreviewEntity_1.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<? extends LinkPreviewEntity> itemList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so a single conflicting item makes the call
          // throw and none of the list's rows are kept.
          __insertionAdapterOfLinkPreviewEntity.insert(itemList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertOrReplaceAll(final List<? extends LinkPreviewEntity> itemList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.Companion.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Conflicting items replace existing rows instead of failing the batch, so the whole
          // list is written in one transaction.
          __insertionAdapterOfLinkPreviewEntity_1.insert(itemList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LinkPreviewEntity findLinkPreview(final String link) {
    // LIKE matches a pattern, so % and _ inside link act as wildcards and ASCII letters compare
    // case-insensitively, and LIMIT 1 returns only the first matching row.
    final String _sql = "SELECT * FROM link_preview WHERE link LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, link);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
      final int _cursorIndexOfLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "link_description");
      final int _cursorIndexOfLinkThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "link_thumbnail");
      final LinkPreviewEntity _result;
      // When no row matches, the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // A NULL id column becomes a null Integer in the entity.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpLinkTitle;
        _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
        final String _tmpLinkDescription;
        _tmpLinkDescription = _cursor.getString(_cursorIndexOfLinkDescription);
        final String _tmpLinkThumbnail;
        _tmpLinkThumbnail = _cursor.getString(_cursorIndexOfLinkThumbnail);
        _result = new LinkPreviewEntity(_tmpId,_tmpLink,_tmpLinkTitle,_tmpLinkDescription,_tmpLinkThumbnail);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool, and both steps run
      // even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps directly to an Integer or a String.
    return Collections.emptyList();
  }
}
