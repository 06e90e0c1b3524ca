/*
 * Converts objects to and from JSON, creating a new Gson instance on every call; serialization
 * failures give an empty JSON object instead of throwing.
 */
package com.ralnonor.ralnonor.helpers

import com.google.gson.Gson

class JsonHelper {
    companion object {
        fun <T> toJson(inClass: T) : String {
            val gson  = Gson()
            var json: String
            try {
                json = gson.toJson(inClass);
            }
            catch (e: Exception) {
                json = "{}"
            }
            return json
        }


        inline fun <reified T> fromJson(inString: String) : T {
            val gson = Gson()
            // Unlike toJson, this does not catch parse errors.
            return gson.fromJson(inString, T::class.java)
        }
    }
}
