/*
 * Inserts every LED model from the list into the repository, in list order.
 */
package com.ralnonor.ralnonor.helpers

import com.ralnonor.ralnonor.database.DatabaseRepository
import com.ralnonor.ralnonor.models.LedDbModel

suspend fun insertLedRacWandmodelArModels(
    models: ArrayList<LedDbModel>,
    db: DatabaseRepository
) {

    for (model in models) {
        // Inserts run one after another, each awaited in turn; an empty list inserts nothing.
        db.insertLedModel(model)
    }
}
