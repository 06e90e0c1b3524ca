/*
 * Room DAO for the errorCodes table. Rows are found by exact errorCode, and inserts replace any
 * row whose key clashes.
 */
package com.ralnonor.ralnonor.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralnonor.ralnonor.models.ErrorCodeModel

@Dao
interface ErrorCodeDao {

    /**
     * Returns the SQLite row id of the new row. Under REPLACE, a row with the same key is deleted
     * before the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: ErrorCodeModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: ErrorCodeModel)

    @Delete
    suspend fun delete(item: ErrorCodeModel)

    @Query("SELECT * FROM errorCodes")
    fun getAllItems(): List<ErrorCodeModel>

    @Query("SELECT * FROM errorCodes WHERE errorCode = :code")
    fun getItemByErrorCode(code:String): List<ErrorCodeModel>

    @Query("DELETE FROM errorCodes")
    public fun deleteAll()
}
