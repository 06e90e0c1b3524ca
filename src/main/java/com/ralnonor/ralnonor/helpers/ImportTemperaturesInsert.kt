package com.ralnonor.ralnonor.helpers

import com.ralnonor.ralnonor.database.DatabaseRepository
import com.ralnonor.ralnonor.models.DeviceCharacteristicsModel
import kotlin.jvm.internal.Ref

/**
 * Inserts each model in list order, one call per model; a null list or repository throws before or
 * during the loop, leaving earlier rows inserted.
 */
internal suspend fun importTemperaturesInsert(resultArrayOfModels: Ref.ObjectRef<ArrayList<DeviceCharacteristicsModel>?>,
                                              db: Ref.ObjectRef<DatabaseRepository>) {
    for (model in resultArrayOfModels.element!!) {
        db.element!!.insertDeviceCharacteristic(model)
    }
}
