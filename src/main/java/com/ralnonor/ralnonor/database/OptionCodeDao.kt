/*
 * Room DAO for the optionCodes table, offering an exact match on optionCode and a LIKE match on a
 * pattern the caller supplies.
 */
package com.ralnonor.ralnonor.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralnonor.ralnonor.models.OptionCodeModel

@Dao
interface OptionCodeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: OptionCodeModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: OptionCodeModel)

    @Delete
    suspend fun delete(item: OptionCodeModel)

    @Query("SELECT * FROM optionCodes")
    fun getAllItems(): List<OptionCodeModel>

    @Query("SELECT * FROM optionCodes WHERE optionCode = :code")
    fun getItemByOptionCode(code:String): List<OptionCodeModel>

    /**
     * The pattern is used as given, with no wildcards added here. SQLite LIKE ignores ASCII case
     * by default, so "ab%" matches "AB12".
     */
    @Query("SELECT * FROM optionCodes WHERE optionCode like :code")
    fun getItemByOptionCodePartial(code:String): List<OptionCodeModel>

    @Query("DELETE FROM optionCodes")
    public fun deleteAll()
}
