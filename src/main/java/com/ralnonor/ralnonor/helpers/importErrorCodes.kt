/*
 * Writes each error-code model to the repository in list order; an empty list writes nothing.
 */
package com.ralnonor.ralnonor.helpers

import com.ralnonor.ralnonor.database.DatabaseRepository
import com.ralnonor.ralnonor.models.ErrorCodeModel

suspend fun importErrorCodes(resultArrayOfModels: ArrayList<ErrorCodeModel>, db: DatabaseRepository) {
    // Each suspending insert completes before the next one begins.
    for (model in resultArrayOfModels) {
        db.insertErrorCode(model)
    }
}
