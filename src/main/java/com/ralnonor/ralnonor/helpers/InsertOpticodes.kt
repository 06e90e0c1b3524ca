/*
 * Inserts every option code from the list into the repository, in list order.
 */
package com.ralnonor.ralnonor.helpers

import com.ralnonor.ralnonor.database.DatabaseRepository
import com.ralnonor.ralnonor.models.OptionCodeModel

suspend fun insertOpticodes(models: ArrayList<OptionCodeModel>, db: DatabaseRepository) {
    for (model in models) {
        // Each suspending insert completes before the next begins; an empty list makes no calls.
        db.insertOptionCode(model)
    }
}
