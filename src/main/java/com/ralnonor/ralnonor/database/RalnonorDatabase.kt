/*
 * Declares the Room database that holds the four entity tables at schema version 3 and hands out
 * one shared instance of it. getDatabase builds that instance lazily under a lock, using the
 * application context. It registers two migrations, so a file at version 1 or 2 is brought up step
 * by step by adding columns. Main-thread queries are allowed, which lets the repository's
 * non-suspend lookups run on any thread.
 */
package com.ralnonor.ralnonor.database

import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.models.DeviceCharacteristicsModel
import com.ralnonor.ralnonor.models.ErrorCodeModel
import com.ralnonor.ralnonor.models.LedDbModel
import com.ralnonor.ralnonor.models.OptionCodeModel

@Database(
    entities = [ErrorCodeModel::class, LedDbModel::class, OptionCodeModel::class, DeviceCharacteristicsModel::class],
    version = 3,
    exportSchema = false
)
abstract class RalnonorDatabase : RoomDatabase() {

    /**
     * Room generates the implementation behind each of these DAO getters.
     */
    abstract fun ErrorCodeDao(): ErrorCodeDao
    abstract fun LedDbDao(): LedDbDao
    abstract fun OptionCodeDao(): OptionCodeDao
    abstract fun DeviceCharacteristicsDao(): DeviceCharacteristicsDao

    companion object {

        @Volatile
        private var INSTANCE: RalnonorDatabase? = null

        fun getDatabase(): RalnonorDatabase {
            // INSTANCE is read again inside the block, so a thread that waited on the lock takes
            // the database the first one built.
            return INSTANCE ?: synchronized(this) {
                // RalnonorApplication.instance must already exist on the first call, because its
                // context is used to create or open the "ralnonor_database" file.
                val instance = INSTANCE ?: Room.databaseBuilder(
                    RalnonorApplication.instance.applicationContext,
                    RalnonorDatabase::class.java,
                    "ralnonor_database").
                    addMigrations(MIGRATION_1_2).
                    addMigrations(MIGRATION_2_3).
                    allowMainThreadQueries().build()
                INSTANCE = instance
                instance
            }
        }

        val MIGRATION_1_2= object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {

                // Existing rows take the column defaults, so the NOT NULL constraints hold. If one
                // statement throws, the rest of the block is skipped and the error is only logged,
                // and Room then compares the resulting schema with the entities.
                try {
                    database.execSQL("ALTER TABLE errorCodes ADD COLUMN problemFR TEXT NOT NULL DEFAULT \"\";")
                    database.execSQL("ALTER TABLE errorCodes ADD COLUMN solutionFR TEXT NOT NULL DEFAULT \"\";")

                    database.execSQL("ALTER TABLE ledErrors ADD COLUMN problemFR TEXT NOT NULL DEFAULT \"\";")
                    database.execSQL("ALTER TABLE ledErrors ADD COLUMN solutionFR TEXT NOT NULL DEFAULT \"\";")
                    database.execSQL("ALTER TABLE ledErrors ADD COLUMN systemSubTypeId INTEGER NOT NULL DEFAULT 0;")
                    database.execSQL("ALTER TABLE ledErrors ADD COLUMN ledRedA INTEGER NOT NULL DEFAULT 0;")
                    database.execSQL("ALTER TABLE ledErrors ADD COLUMN ledRedB INTEGER NOT NULL DEFAULT 0;")
                    database.execSQL("ALTER TABLE ledErrors ADD COLUMN ledGreenA INTEGER NOT NULL DEFAULT 0;")
                    database.execSQL("ALTER TABLE ledErrors ADD COLUMN ledGreenB INTEGER NOT NULL DEFAULT 0;")
                    database.execSQL("ALTER TABLE ledErrors ADD COLUMN ledGeelB INTEGER NOT NULL DEFAULT 0;")
                } catch (e:java.lang.Exception) {
                    Log.e("TRANSACTION ERROR", e.localizedMessage)
                }

            }
        }

        val MIGRATION_2_3= object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {

                try {
                    // Adds problemDE and solutionDE to both tables in the same way as
                    // MIGRATION_1_2, with the same handling if a statement throws.
                    database.execSQL("ALTER TABLE errorCodes ADD COLUMN problemDE TEXT NOT NULL DEFAULT \"\";")
                    database.execSQL("ALTER TABLE errorCodes ADD COLUMN solutionDE TEXT NOT NULL DEFAULT \"\";")

                    database.execSQL("ALTER TABLE ledErrors ADD COLUMN problemDE TEXT NOT NULL DEFAULT \"\";")
                    database.execSQL("ALTER TABLE ledErrors ADD COLUMN solutionDE TEXT NOT NULL DEFAULT \"\";")
                } catch (e:java.lang.Exception) {
                    Log.e("TRANSACTION ERROR", e.localizedMessage)
                }

            }
        }
    }
}
