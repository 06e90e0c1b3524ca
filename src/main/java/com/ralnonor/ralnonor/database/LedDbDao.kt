/*
 * Room DAO for the ledErrors table, whose rows carry a system subtype, a model and one numeric
 * state column per LED. Fixed queries list the models of a subtype and the rows of a subtype and
 * model. getItemByLeds assembles its WHERE clause at run time and hands it to the @RawQuery
 * method.
 */
package com.ralnonor.ralnonor.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.ralnonor.ralnonor.helpers.DatabaseImportHelper
import com.ralnonor.ralnonor.models.LedDbModel
import com.ralnonor.ralnonor.models.LedModel

@Dao
interface LedDbDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LedDbModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(item: LedDbModel)

    @Delete
    suspend fun delete(item: LedDbModel)

    @Query("SELECT * FROM ledErrors")
    fun getAllItems(): List<LedDbModel>

    @Query("SELECT * FROM ledErrors WHERE systemSubTypeId = :system AND model = :model")
    fun getItemBySystemAndModel(system:Int,model:String): List<LedDbModel>

    /**
     * DISTINCT returns each model once, even when that model has many LED rows.
     */
    @Query("SELECT DISTINCT model FROM ledErrors WHERE systemSubTypeId = :system")
    fun getItemsBySystem(system:Int): MutableList<String>

    /**
     * Room runs whatever query it is given and maps each result row to LedDbModel, so the
     * statement must select the ledErrors columns.
     */
    @RawQuery
    fun getItemByErrorCodeBase(query: SupportSQLiteQuery?): List<LedDbModel>

    @Query("DELETE FROM ledErrors")
    public fun deleteAll()

    // Builds a query matching the device of the first LED and the state of every LED;
    // an LED without a current selection is matched by its first listed state
    fun getItemByLeds(ledModels:ArrayList<LedModel>) : List<LedDbModel> {
        // The list must not be empty, because the subtype and model come from index 0. Only these
        // two values are bound as arguments; each LED's column name and state number are written
        // into the SQL text.
        var sqlStatement = "systemSubTypeId = ? AND model = ?"
        val bindArgs = arrayOf<Any?>(ledModels[0].ledDbModel.systemSubTypeId, ledModels[0].ledDbModel.model)
        for (ledModel in ledModels){
            // A selection of 0 falls back to the number of the first listed state. For example,
            // ledRedA at selection 0 and ledGreenA at selection 2 give "... AND ledRedA =
            // <ledStrToNumber(ledStates[0])> AND ledGreenA = 2".
            if(ledModel.ledCurrentSelection==0) {
                sqlStatement += " AND " + ledModel.ledField + " = " + DatabaseImportHelper.ledStrToNumber(ledModel.ledStates[0])
            } else {
                sqlStatement += " AND " + ledModel.ledField + " = " + ledModel.ledCurrentSelection
            }
        }

        return getItemByErrorCodeBase(SimpleSQLiteQuery("SELECT * from ledErrors WHERE "+ sqlStatement, bindArgs))
    }
}
