/*
 * Wraps the four Room DAOs in one class that the app both queries and fills. The lookups are plain
 * blocking calls that return whatever rows the DAO query finds. The insert and clear methods are
 * suspend functions, so they have to be called from a coroutine. Option codes can be looked up
 * exactly or by prefix. clearDatabase empties all four tables, so a later import starts from empty
 * tables.
 */
package com.ralnonor.ralnonor.database

import com.ralnonor.ralnonor.models.DeviceCharacteristicsModel
import com.ralnonor.ralnonor.models.ErrorCodeModel
import com.ralnonor.ralnonor.models.LedDbModel
import com.ralnonor.ralnonor.models.LedModel
import com.ralnonor.ralnonor.models.OptionCodeModel
import com.ralnonor.ralnonor.models.UnitModel
import com.ralnonor.ralnonor.utils.Utils

class DatabaseRepository(private val errorCodeDao: ErrorCodeDao, private var ledDbDao: LedDbDao,
                         private val optionCodeDao: OptionCodeDao,
                         private val deviceCharacteristicsDao:DeviceCharacteristicsDao) {

    fun getSolutionByCode(errorCode : String):List<ErrorCodeModel>{
        return errorCodeDao.getItemByErrorCode(errorCode)
    }

    fun getOptionCodeValues(optionCode : String):List<OptionCodeModel>{
        // Only the exact lookup passes the code through Utils.clearedFromUnicode first, so the
        // stored optionCode must equal the cleaned string rather than the raw input.
        return optionCodeDao.getItemByOptionCode(Utils.clearedFromUnicode(optionCode))
    }

    fun getOptionCodePartialValues(optionCode : String):List<OptionCodeModel>{
        // Appending % turns the LIKE into a prefix match: "AB" becomes "AB%" and finds both "AB"
        // and "AB12". A % or _ already inside optionCode also acts as a wildcard.
        return optionCodeDao.getItemByOptionCodePartial("$optionCode%")
    }

    fun getSolutionByLeds(ledModels: ArrayList<LedModel>) : List<LedDbModel>{
        return ledDbDao.getItemByLeds(ledModels)
    }

    fun getLeds(ledModels: ArrayList<LedModel>):List<LedDbModel>{
        return ledDbDao.getItemByLeds(ledModels)
    }

    /**
     * Wraps each distinct model name of one system subtype in a UnitModel, keeping the order the
     * query returns. An unknown subtype gives an empty list.
     */
    fun getModelsBySystemType(systemType:Int) : java.util.ArrayList<UnitModel>{
        val currentList : MutableList<String> = ledDbDao.getItemsBySystem(systemType)
        val unitsModelList : java.util.ArrayList<UnitModel> = java.util.ArrayList()
        currentList.forEach {
            unitsModelList.add(UnitModel(it))
        }
        return unitsModelList
    }

    fun getItemBySystem(system: Int, model: String) : List<LedDbModel>{
        return ledDbDao.getItemBySystemAndModel(system,model)
    }

    fun getCharacteristicsByModel(model: String) : List<DeviceCharacteristicsModel>{
        return deviceCharacteristicsDao.getItemsByModel(model)
    }

    /**
     * The four deletes run one after another in this order, each as its own DAO call.
     */
    suspend fun clearDatabase(){
        errorCodeDao.deleteAll()
        ledDbDao.deleteAll()
        optionCodeDao.deleteAll()
        deviceCharacteristicsDao.deleteAll()
    }

    suspend fun insertErrorCode(item: ErrorCodeModel){
        errorCodeDao.insert(item)
    }

    suspend fun insertOptionCode(item: OptionCodeModel){
        optionCodeDao.insert(item)
    }

    suspend fun insertDeviceCharacteristic(item: DeviceCharacteristicsModel){
        deviceCharacteristicsDao.insert(item)
    }

    suspend fun insertLedModel(item: LedDbModel){
        ledDbDao.insert(item)
    }


}
