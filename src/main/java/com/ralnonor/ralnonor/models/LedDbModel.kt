/*
 * Holds one database row: a system and its type, subtype and model, a set of LED values, and the
 * problem and solution texts for that combination in a base language plus French and German. The
 * constructor copies every argument into the mutable field of the same name. getProblem and
 * getSolution read SettingsHelper.settings.currentLanguage on each call, so the text returned
 * follows the language at call time, not at construction.
 */
package com.ralnonor.ralnonor.models

import com.ralnonor.ralnonor.helpers.SettingsHelper

open class LedDbModel (system: String, systemType: String, systemSubType: String, systemSubTypeId: Int, model: String, ledOperation: Int, ledKlokje: Int, ledTurbo: Int, ledOption: Int, ledDefrost: Int, ledOntdooien: Int, ledTimer: Int, ledVentilator: Int, ledFilter: Int, ledYellow: Int, ledLightBlue: Int, ledYellowGreen: Int, ledBlue: Int, ledGreen: Int, ledRed: Int, ledRedA: Int, ledGreenA: Int, ledRedB: Int, ledGreenB: Int, ledGeelB: Int, problem: String, solution: String, problemFR: String, solutionFR: String, problemDE: String, solutionDE: String) {
    /**
     * Not a constructor argument, so it stays 0 unless a caller assigns it.
     */
    var dbId: Int = 0
    var system: String = ""
    var systemType: String = ""
    var systemSubType: String = ""
    var systemSubTypeId: Int = 0
    var model: String = ""
    /**
     * The LED fields are plain Ints copied from the constructor; this class puts no range on them
     * and never reads them itself.
     */
    var ledOperation: Int = 0
    var ledKlokje: Int = 0
    var ledTurbo: Int = 0
    var ledOption: Int = 0
    var ledDefrost: Int = 0
    var ledOntdooien: Int = 0
    var ledTimer: Int = 0
    var ledVentilator: Int = 0
    var ledFilter: Int = 0
    var ledYellow: Int = 0
    var ledLightBlue: Int = 0
    var ledYellowGreen: Int = 0
    var ledBlue: Int = 0
    var ledGreen: Int = 0
    var ledRed: Int = 0
    var ledRedA: Int = 0
    var ledGreenA: Int = 0
    var ledRedB: Int = 0
    var ledGreenB: Int = 0
    var ledGeelB: Int = 0
    var problem: String = ""
    var solution: String = ""
    var problemFR: String = ""
    var solutionFR: String = ""
    var problemDE: String = ""
    var solutionDE: String = ""
    
    /**
     * Runs after the field initializers above, so each default of 0 or an empty string is replaced
     * by the matching argument.
     */
    init {
        this.system = system
        this.systemType = systemType
        this.systemSubType = systemSubType
        this.systemSubTypeId = systemSubTypeId
        this.model = model
        this.ledOperation = ledOperation
        this.ledKlokje = ledKlokje
        this.ledTurbo = ledTurbo
        this.ledOption = ledOption
        this.ledDefrost = ledDefrost
        this.ledOntdooien = ledOntdooien
        this.ledTimer = ledTimer
        this.ledVentilator = ledVentilator
        this.ledFilter = ledFilter
        this.ledYellow = ledYellow
        this.ledLightBlue = ledLightBlue
        this.ledYellowGreen = ledYellowGreen
        this.ledBlue = ledBlue
        this.ledGreen = ledGreen
        this.ledRed = ledRed
        this.ledRedA = ledRedA
        this.ledGreenA = ledGreenA
        this.ledRedB = ledRedB
        this.ledGreenB = ledGreenB
        this.ledGeelB = ledGeelB
        this.problem = problem
        this.solution = solution
        this.problemFR = problemFR
        this.solutionFR = solutionFR
        this.problemDE = problemDE
        this.solutionDE = solutionDE
    }

    /**
     * The JVM name differs from the problem property's getter so both can exist. With "fr" and an
     * empty problemFR this returns problem, and "nl" or any other language returns problem
     * directly.
     */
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
     * Mirrors getProblem for the solution texts, with the same fallback to solution when the
     * chosen variant is empty.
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
