/*
 * Gives AppDB its SQLite schema at version 23 and its DAO implementations. createOpenHelper passes
 * a RoomOpenHelper delegate that creates, drops and checks the three tables, then builds the
 * helper with the configured factory. On every open, foreign keys are switched on and the
 * invalidation tracker is set up before user callbacks run. The DAO accessors and clearAllTables
 * both work through the open helper this method returns.
 */
package com.galvoro.evrovik.data.local.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import co.evrovik.linkpreview.LinkPreviewDAO
import co.evrovik.linkpreview.LinkPreviewDAO_Impl
import com.galvoro.alert.fcm.notification.LocalNotiDAO
import com.galvoro.alert.fcm.notification.LocalNotiDAO_Impl
import com.galvoro.alert.fcm.notification.NotiTagDAO
import com.galvoro.alert.fcm.notification.NotiTagDAO_Impl

class AppDB_Impl : AppDB() {
  /**
   * Each DAO is created on first access and then reused, so every call to its accessor returns the
   * same object.
   */
  private val _notiTagDAO: Lazy<NotiTagDAO> = lazy {
    NotiTagDAO_Impl(this)
  }

  private val _localNotiDAO: Lazy<LocalNotiDAO> = lazy {
    LocalNotiDAO_Impl(this)
  }

  private val _linkPreviewDAO: Lazy<LinkPreviewDAO> = lazy {
    LinkPreviewDAO_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(23) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Column names, types, nullability and indexes here must match onValidateSchema exactly,
        // or the next open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `system_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_notification_system_id` ON `notification` (`system_id`)")
        // Deleting a notification row removes its tag rows through ON DELETE CASCADE, but only on
        // connections where foreign keys are enabled, which onOpen does.
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `local_noti_id` INTEGER NOT NULL, `tag` TEXT NOT NULL, FOREIGN KEY(`local_noti_id`) REFERENCES `notification`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_notification_tag_local_noti_id` ON `notification_tag` (`local_noti_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `link_preview` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `link` TEXT NOT NULL, `link_title` TEXT NOT NULL, `link_description` TEXT NOT NULL, `link_thumbnail` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // A fixed row with id 42 stores the schema hash, so RoomOpenHelper can compare it with the
        // identity hash given below on later opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ece049e4a3d55710b1ed1f1b38ee0832')")
      }

      // Called for destructive migration; after the tables are dropped, each registered callback
      // is told through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `notification`")
        db.execSQL("DROP TABLE IF EXISTS `notification_tag`")
        db.execSQL("DROP TABLE IF EXISTS `link_preview`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Runs only when the database file is first created, after createAllTables, and forwards the
      // event to the registered callbacks.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase is set first so that the tracker and callbacks below already see an open
        // database.
        mDatabase = db
        // SQLite leaves foreign key enforcement off for each new connection, so without this the
        // cascade from notification to notification_tag would not fire.
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes Room's full-text sync triggers before a migration runs. None of these tables are
        // full-text tables.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file. It returns a failure at the first mismatch, with both descriptions in
      // the message.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsNotification: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        // Column arguments are name, type, not-null, primary key position and default value. id is
        // not marked not-null because the CREATE statement declares it INTEGER PRIMARY KEY without
        // NOT NULL.
        _columnsNotification.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotification.put("system_id", TableInfo.Column("system_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotification.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotification: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNotification: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // This is a unique index, so two notifications can never share a system_id, and inserting
        // a duplicate fails or follows the DAO's conflict strategy.
        _indicesNotification.add(TableInfo.Index("index_notification_system_id", true,
            listOf("system_id"), listOf("ASC")))
        val _infoNotification: TableInfo = TableInfo("notification", _columnsNotification,
            _foreignKeysNotification, _indicesNotification)
        val _existingNotification: TableInfo = TableInfo.read(db, "notification")
        if (!_infoNotification.equals(_existingNotification)) {
          return RoomOpenHelper.ValidationResult(false,
              "notification(com.galvoro.alert.fcm.notification.LocalNoti).\n Expected:\n" +
              _infoNotification + "\n Found:\n" + _existingNotification)
        }
        val _columnsNotificationTag: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        _columnsNotificationTag.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationTag.put("local_noti_id", TableInfo.Column("local_noti_id", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationTag.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationTag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // Arguments are the referenced table, the on-delete action CASCADE, the on-update action
        // NO ACTION, then local and referenced columns, mirroring the CREATE statement.
        _foreignKeysNotificationTag.add(TableInfo.ForeignKey("notification", "CASCADE",
            "NO ACTION", listOf("local_noti_id"), listOf("id")))
        val _indicesNotificationTag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesNotificationTag.add(TableInfo.Index("index_notification_tag_local_noti_id", false,
            listOf("local_noti_id"), listOf("ASC")))
        val _infoNotificationTag: TableInfo = TableInfo("notification_tag", _columnsNotificationTag,
            _foreignKeysNotificationTag, _indicesNotificationTag)
        val _existingNotificationTag: TableInfo = TableInfo.read(db, "notification_tag")
        if (!_infoNotificationTag.equals(_existingNotificationTag)) {
          return RoomOpenHelper.ValidationResult(false,
              "notification_tag(com.galvoro.alert.fcm.notification.NotiTag).\n Expected:\n" +
              _infoNotificationTag + "\n Found:\n" + _existingNotificationTag)
        }
        val _columnsLinkPreview: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(5)
        _columnsLinkPreview.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLinkPreview.put("link", TableInfo.Column("link", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLinkPreview.put("link_title", TableInfo.Column("link_title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLinkPreview.put("link_description", TableInfo.Column("link_description", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLinkPreview.put("link_thumbnail", TableInfo.Column("link_thumbnail", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLinkPreview: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLinkPreview: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLinkPreview: TableInfo = TableInfo("link_preview", _columnsLinkPreview,
            _foreignKeysLinkPreview, _indicesLinkPreview)
        val _existingLinkPreview: TableInfo = TableInfo.read(db, "link_preview")
        if (!_infoLinkPreview.equals(_existingLinkPreview)) {
          return RoomOpenHelper.ValidationResult(false,
              "link_preview(co.evrovik.linkpreview.LinkPreviewEntity).\n Expected:\n" +
              _infoLinkPreview + "\n Found:\n" + _existingLinkPreview)
        }
        // A valid result is returned only after all three tables have matched.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "ece049e4a3d55710b1ed1f1b38ee0832", "f03067f601ffc60ee4aeba18ec1da7ed")
    // The helper is opened under config.name, which AppDB sets to EvroVik-Patient, with the
    // callback above handling create, open and migration.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no full-text shadow tables and no views.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Observers of these three table names are notified when writes change them.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification",
        "notification_tag", "link_preview")
  }

  public override fun clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Foreign key checks wait until commit, so the order of the deletes inside this transaction
      // cannot break the notification_tag constraint.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `notification`")
      _db.execSQL("DELETE FROM `notification_tag`")
      _db.execSQL("DELETE FROM `link_preview`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction runs even if a delete throws. In that case the transaction rolls back, but
      // the checkpoint and VACUUM still run.
      super.endTransaction()
      // A full checkpoint copies the write-ahead log into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped when an enclosing transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each DAO is listed with an empty list, so none of them needs a type converter.
   */
  protected override fun getRequiredTypeConverters(): MutableMap<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(NotiTagDAO::class.java, emptyList())
    _typeConvertersMap.put(LocalNotiDAO::class.java, emptyList())
    _typeConvertersMap.put(LinkPreviewDAO::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * The set is empty, so no auto-migration spec has to be supplied when the database is built.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * No auto-migrations are returned, so at a version change only manual migrations or the
       * destructive fallback apply.
       */
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily created NotiTagDAO_Impl bound to this database.
   */
  public override fun notiTagDAO(): NotiTagDAO = _notiTagDAO.value

  public override fun localNotiDAO(): LocalNotiDAO = _localNotiDAO.value

  public override fun linkPreviewDAO(): LinkPreviewDAO = _linkPreviewDAO.value
}
