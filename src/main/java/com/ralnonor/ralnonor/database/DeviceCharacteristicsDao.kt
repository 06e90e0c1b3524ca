/*
 * Room DAO for the deviceCharacteristics table: inserts that replace on key conflict, a delete,
 * reads of all rows or of one model, and a full wipe.
 */
package com.ralnonor.ralnonor.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralnonor.ralnonor.models.DeviceCharacteristicsModel

@Dao
interface DeviceCharacteristicsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: DeviceCharacteristicsModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: DeviceCharacteristicsModel)

    @Delete
    suspend fun delete(item: DeviceCharacteristicsModel)

    @Query("SELECT * FROM deviceCharacteristics")
    fun getAllItems(): List<DeviceCharacteristicsModel>

    @Query("SELECT * FROM deviceCharacteristics WHERE model = :model")
    fun getItemsByModel(model:String): List<DeviceCharacteristicsModel>

    @Query("DELETE FROM deviceCharacteristics")
    public fun deleteAll()
}
