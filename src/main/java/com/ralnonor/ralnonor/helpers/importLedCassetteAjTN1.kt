/*
 * Saves the given LED models to the repository one by one, in list order; an empty list does
 * nothing.
 */
package com.ralnonor.ralnonor.helpers

import com.ralnonor.ralnonor.database.DatabaseRepository
import com.ralnonor.ralnonor.models.LedDbModel

suspend fun importLedCassetteAjTN1(resultArrayOfModels: ArrayList<LedDbModel>, db: DatabaseRepository) {
    for (model in resultArrayOfModels) {
        db.insertLedModel(model)
    }
}
