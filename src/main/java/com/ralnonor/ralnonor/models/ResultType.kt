/*
 * Enumerates three result kinds: code, optionCode and table.
 */
package com.ralnonor.ralnonor.models

enum class ResultType {
    code,
    optionCode,
    table
}
