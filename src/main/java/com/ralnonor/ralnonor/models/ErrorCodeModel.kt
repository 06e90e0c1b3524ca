/*
 * Holds one error code record: a base problem and solution text plus French and German variants.
 * It picks the text to show from SettingsHelper.settings.currentLanguage at the moment of each
 * call. dbId is not a constructor argument and stays 0 until a caller assigns it.
 */
package com.ralnonor.ralnonor.models

import com.ralnonor.ralnonor.helpers.SettingsHelper

open class ErrorCodeModel (errorCode: String, system: String, problem: String, solution: String, problemFR: String, solutionFR: String, problemDE: String, solutionDE: String) {
    var dbId: Int = 0
    var errorCode: String = ""
    var system: String = ""
    var problem: String = ""
    var solution: String = ""
    var problemFR: String = ""
    var solutionFR: String = ""
    var problemDE: String = ""
    var solutionDE: String = ""

    init {
        this.errorCode  = errorCode
        this.system     = system
        this.problem    = problem
        this.solution   = solution
        this.problemFR  = problemFR
        this.solutionFR = solutionFR
        this.problemDE  = problemDE
        this.solutionDE = solutionDE
    }

    @JvmName("getProblemLocalized")
    fun getProblem(): String {
        return when(SettingsHelper.settings.currentLanguage) {
            "nl" -> problem
            "fr" -> if (problemFR.count() > 0) problemFR else problem
            "de" -> if (problemDE.count() > 0) problemDE else problem
            
            else -> problem
        }
    }

    /**
     * Chooses between the solution texts the same way getProblem does; with "fr" and solutionFR
     * "Reset" it returns "Reset", and with an empty solutionFR it returns solution.
     */
    @JvmName("getSolutionLocalized")
    fun getSolution(): String {
        return when(SettingsHelper.settings.currentLanguage) {
            "nl" -> solution
            "fr" -> if (solutionFR.count() > 0) solutionFR else solution
            "de" -> if (solutionDE.count() > 0) solutionDE else solution
            
            else -> solution
        }
    }
}
