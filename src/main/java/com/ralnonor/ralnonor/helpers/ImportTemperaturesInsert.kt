package com.ralnonor.ralnonor.helpers

import com.ralnonor.ralnonor.database.DatabaseRepository
import com.ralnonor.ralnonor.models.DeviceCharacteristicsModel

/**
 * Inserts each model in list order, one call per model; a failing insert stops the loop, leaving
 * earlier rows inserted.
 */
internal suspend fun importTemperaturesInsert(resultArrayOfModels: ArrayList<DeviceCharacteristicsModel>,
                                              db: DatabaseRepository) {
    for (model in resultArrayOfModels) {
        db.insertDeviceCharacteristic(model)
    }
}
