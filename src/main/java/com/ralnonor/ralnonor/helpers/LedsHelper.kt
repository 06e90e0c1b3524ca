/*
 * Maps one stored device record to the ordered list of LedModel entries for its systemSubTypeId.
 * Each entry carries a lookup key, a localized label, either a colour key or a drawable resource
 * id, and the localized states that LED can take. A single when on the sub-type picks a fixed set
 * of entries, and sub-type 9 also branches on the record's model string. Every entry holds a
 * reference to the same LedDbModel passed in, and labels are read from string resources at call
 * time, so nothing is cached between calls. The helper keeps no state of its own; the only
 * ordering need is that the application instance exists before the first call.
 */
package com.ralnonor.ralnonor.helpers

import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.models.LedDbModel
import com.ralnonor.ralnonor.models.LedModel

/**
 * Has no fields or instance members; all work is reached through the companion object, so callers
 * never need to create a LedsHelper.
 */
class LedsHelper {
    /**
     * The companion object lets callers write LedsHelper.getLedsByLedDbModel(...) without an
     * instance.
     */
    companion object {
        /**
         * Returns a newly built list on each call, so two calls never hand back the same list
         * object. List order is the order of the add calls inside the chosen branch. A
         * systemSubTypeId outside 1 to 11 matches no branch because the when has no else, and the
         * method then returns an empty list rather than failing.
         */
        fun getLedsByLedDbModel(ledDbModel: LedDbModel): ArrayList<LedModel> {
            val leds = arrayListOf<LedModel>()
            // Labels are resolved once per call through the application context, so they follow
            // the current locale and need no Activity. This requires RalnonorApplication.instance
            // to be set before the first call.
            val application = RalnonorApplication.instance.applicationContext

            // Drawable ids for icons shared by several sub-types are kept in locals, while
            // icon_circle_arrows, icon_fan and icon_torch are referenced inline at each use. These
            // are plain resource ints, not loaded drawables.
            val freezeDrawable = R.drawable.icon_freeze
            val waveDrawable = R.drawable.icon_wave
            val clockDrawable = R.drawable.icon_clock

            // Each branch is self-contained and adds its entries directly; there is no
            // fall-through between cases, and only case 9 has a shared tail. Keys such as
            // ledOperation repeat across sub-types but are unique within any one branch, so a key
            // identifies one entry in a given result. Some entries pass a colour key string as the
            // fourth argument and others a drawable id, and case 9 mixes both forms within one
            // list, so LedModel accepts both.
            when (ledDbModel.systemSubTypeId) {
                // Sub-type 1 yields three colour-keyed entries, ledYellow, ledGreen and ledRed in
                // that order, each with the same three state labels from uit, knipperen and aan.
                1 -> {
                    // Each entry is given its own newly built ArrayList of states rather than a
                    // shared one, even where the contents are identical to a neighbouring entry.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledYellow",
                            application.getString(R.string.gele_led),
                            "yellow",
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knipperen),
                                application.getString(R.string.aan)
                            )
                        )
                    )
                    // This ledGreen uses the groene_led label; sub-type 9 reuses the ledGreen key
                    // with a different label resource, so the key alone does not fix the label.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledGreen",
                            application.getString(R.string.groene_led),
                            "green",
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knipperen),
                                application.getString(R.string.aan)
                            )
                        )
                    )
                    // ledRed with rode_led also appears in sub-type 10, but there it has the
                    // two-state list uit, knippert instead of the three states used here.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledRed",
                            application.getString(R.string.rode_led),
                            "red",
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knipperen),
                                application.getString(R.string.aan)
                            )
                        )
                    )
                }

                // Sub-type 2 yields five entries: ledRedA and ledGreenA with two states (uit,
                // aan), then ledRedB, ledGreenB and ledGeelB with three (uit, knipperen, aan). For
                // example, the A entries offer no knipperen state, while all three B entries do.
                2 -> {
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledRedA",
                            application.getString(R.string.rood_a),
                            "red",
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.aan)
                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledGreenA",
                            application.getString(R.string.groen_a),
                            "green",
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.aan)
                            )
                        )
                    )
                    // The B group starts here, and from this entry on the state lists gain the
                    // middle knipperen label, giving three states per entry for the rest of this
                    // branch.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledRedB",
                            application.getString(R.string.rood_b),
                            "red",
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knipperen),
                                application.getString(R.string.aan)
                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledGreenB",
                            application.getString(R.string.groun_b),
                            "green",
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knipperen),
                                application.getString(R.string.aan)
                            )
                        )
                    )
                    // ledGeelB is added last, so for sub-type 2 the result has five items at
                    // indexes 0 to 4; its colour key is yellow, the same key ledYellow uses in
                    // sub-type 1.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledGeelB",
                            application.getString(R.string.geel_b),
                            "yellow",
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knipperen),
                                application.getString(R.string.aan)
                            )
                        )
                    )
                }

                // Sub-types 3 and 4 build identical lists: ledOperation, ledKlokje and ledTurbo,
                // all icon-based and each with the two states uit and knippert. A change meant for
                // both sub-types has to be made in both branches.
                3 -> {
                    // knippert is a separate string resource from the knipperen used in sub-types
                    // 1 and 2, so editing one resource does not change the other.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledOperation",
                            application.getString(R.string.operation),
                            waveDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledKlokje",
                            application.getString(R.string.klokje),
                            clockDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    // icon_circle_arrows is used only by ledTurbo, in this branch and in sub-type
                    // 4.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledTurbo",
                            application.getString(R.string.turbo),
                            R.drawable.icon_circle_arrows,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                }

                // Same three entries, icons, state lists and order as sub-type 3.
                4 -> {
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledOperation",
                            application.getString(R.string.operation),
                            waveDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledKlokje",
                            application.getString(R.string.klokje),
                            clockDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledTurbo",
                            application.getString(R.string.turbo),
                            R.drawable.icon_circle_arrows,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                }

                // Sub-type 5 has three icon-based entries, each with three states from uit,
                // knippert and aan; its third entry is ledOption with the freeze icon.
                5 -> {
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledOperation",
                            application.getString(R.string.operation),
                            waveDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert), application.getString(
                                    R.string.aan
                                )
                            )
                        )
                    )

                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledKlokje",
                            application.getString(R.string.klokje),
                            clockDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert),application.getString(
                                    R.string.aan
                                ))
                        )
                    )

                    // ledOption here and ledDefrost in sub-type 6 both use freezeDrawable and
                    // identical state lists; the key and label are all that separate the two
                    // branches.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledOption",
                            application.getString(R.string.option),
                            freezeDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert),application.getString(
                                    R.string.aan
                                ))
                        )
                    )
                }

                // Sub-type 6 matches sub-type 5 entry for entry, except that the third item is
                // keyed ledDefrost with the defrost label instead of ledOption with the option
                // label.
                6 -> {
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledOperation",
                            application.getString(R.string.operation),
                            waveDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert),application.getString(
                                    R.string.aan
                                ))
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledKlokje",
                            application.getString(R.string.klokje),
                            clockDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert),
                                application.getString(
                                    R.string.aan))
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledDefrost",
                            application.getString(R.string.defrost),
                            freezeDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert),application.getString(
                                    R.string.aan
                                ))
                        )
                    )
                }

                // Sub-type 7 yields five icon-based entries, each with the two states uit and
                // knippert: ledOperation, ledOntdooien, ledTimer, ledVentilator and ledFilter.
                // Here the clock icon belongs to ledTimer, not to ledKlokje as in sub-types 3 to
                // 6.
                7 -> {
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledOperation",
                            application.getString(R.string.operation),
                            waveDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    // freezeDrawable serves several differently keyed entries across sub-types
                    // (ledOption, ledDefrost, ledOntdooien), so the icon alone does not identify
                    // an entry; the key does.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledOntdooien",
                            application.getString(R.string.ontdooien),
                            freezeDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledTimer",
                            application.getString(R.string.timer),
                            clockDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    // ledVentilator is present in sub-types 7, 9 and 11 but not in 8, and that is
                    // the only difference between the 7 and 8 lists.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledVentilator",
                            application.getString(R.string.ventilator),
                            R.drawable.icon_fan,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledFilter",
                            application.getString(R.string.filter),
                            R.drawable.icon_torch,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)                            )
                        )
                    )
                }

                // Sub-type 8 is sub-type 7 without ledVentilator, giving four entries in this
                // order: ledOperation, ledOntdooien, ledTimer, ledFilter.
                8 -> {
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledOperation",
                            application.getString(R.string.operation),
                            waveDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledOntdooien",
                            application.getString(R.string.ontdooien),
                            freezeDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledTimer",
                            application.getString(R.string.timer),
                            clockDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    // ledFilter here takes the filter label; sub-type 11 keeps the same key and
                    // icon but reads filter_of_mpl instead.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledFilter",
                            application.getString(R.string.filter),
                            R.drawable.icon_torch,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)                            )
                        )
                    )
                }

                // LED states differ per model
                9 -> {
                    // The model comparison ignores case, so a stored model that differs only in
                    // letter case still takes this branch, and any other model value takes the
                    // else branch. Both branches add the same five keys in the same order,
                    // ledBlue, ledGreen, ledOntdooien, ledTimer and ledVentilator, and differ only
                    // in which entries get the single nvt state.
                    if (ledDbModel.model.equals("AJ***TN1", true)) {
                        // In this branch ledBlue and ledVentilator get the two states uit and
                        // knippert, and ledOntdooien is the one entry limited to nvt.
                        leds.add(
                            LedModel(
                                ledDbModel,
                                "ledBlue",
                                application.getString(R.string.operation_blauw),
                                "blue",
                                arrayListOf(
                                    application.getString(R.string.uit),
                                    application.getString(R.string.knippert)
                                )
                            )
                        )
                        leds.add(
                            LedModel(
                                ledDbModel,
                                "ledGreen",
                                application.getString(R.string.operation_groen),
                                "green",
                                arrayListOf(
                                    application.getString(R.string.uit),
                                    application.getString(R.string.knippert)
                                )
                            )
                        )

                        // A one-element state list holding only nvt is how this code gives an LED
                        // no uit or knippert choice for the matched model.
                        leds.add(
                            LedModel(
                                ledDbModel,
                                "ledOntdooien",
                                application.getString(R.string.ontdooien),
                                freezeDrawable,
                                arrayListOf(
                                    application.getString(R.string.nvt)
                                )
                            )
                        )

                        leds.add(
                            LedModel(
                                ledDbModel,
                                "ledTimer",
                                application.getString(R.string.timer),
                                clockDrawable, arrayListOf(
                                    application.getString(R.string.uit),
                                    application.getString(R.string.knippert)
                                )
                            )
                        )
                        leds.add(
                            LedModel(
                                ledDbModel,
                                "ledVentilator",
                                application.getString(R.string.ventilator),
                                R.drawable.icon_fan,
                                arrayListOf(
                                    application.getString(R.string.uit),
                                    application.getString(R.string.knippert)
                                )
                            )
                        )
                    }
                    else {
                        // The else branch swaps the nvt cases: ledBlue and ledVentilator get only
                        // nvt, while ledOntdooien gets uit and knippert. ledGreen and ledTimer are
                        // the same in both branches.
                        leds.add(
                            LedModel(
                                ledDbModel,
                                "ledBlue",
                                application.getString(R.string.operation_blauw),
                                "blue",
                                arrayListOf(
                                    application.getString(R.string.nvt)
                                )
                            )
                        )
                        leds.add(
                            LedModel(
                                ledDbModel,
                                "ledGreen",
                                application.getString(R.string.operation_groen),
                                "green",
                                arrayListOf(
                                    application.getString(R.string.uit),
                                    application.getString(R.string.knippert)
                                )
                            )
                        )

                        leds.add(
                            LedModel(
                                ledDbModel,
                                "ledOntdooien",
                                application.getString(R.string.ontdooien),
                                freezeDrawable,
                                arrayListOf(
                                    application.getString(R.string.uit),
                                    application.getString(R.string.knippert)
                                )
                            )
                        )

                        leds.add(
                            LedModel(
                                ledDbModel,
                                "ledTimer",
                                application.getString(R.string.timer),
                                clockDrawable, arrayListOf(
                                    application.getString(R.string.uit),
                                    application.getString(R.string.knippert)
                                )
                            )
                        )
                        leds.add(
                            LedModel(
                                ledDbModel,
                                "ledVentilator",
                                application.getString(R.string.ventilator),
                                R.drawable.icon_fan,
                                arrayListOf(
                                    application.getString(R.string.nvt)
                                )
                            )
                        )
                    }
                    // Added after the if/else, so ledFilter is always the sixth and last entry for
                    // sub-type 9 whichever branch ran, giving six items in total.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledFilter",
                            application.getString(R.string.filter),
                            R.drawable.icon_torch,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                }

                // Sub-type 10 yields four colour-keyed entries, each with uit and knippert. Its
                // colour keys include lightBlue and yellow/green; the latter is a single string
                // containing a slash, not two keys.
                10 -> {
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledLightBlue",
                            application.getString(R.string.licht_blauw_led),
                            "lightBlue",
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledYellowGreen",
                            application.getString(R.string.geel_groen_led),
                            "yellow/green",
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    // This ledBlue uses the blauw_led label, while the ledBlue in sub-type 9 uses
                    // operation_blauw.
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledBlue",
                            application.getString(R.string.blauw_led),
                            "blue",
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledRed",
                            application.getString(R.string.rode_led),
                            "red",
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                }

                // Sub-type 11 has the same five keys, icons and two-state lists as sub-type 7, in
                // the same order; only the ledFilter label differs, coming from filter_of_mpl.
                11 -> {
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledOperation",
                            application.getString(R.string.operation),
                            waveDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledOntdooien",
                            application.getString(R.string.ontdooien),
                            freezeDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledTimer",
                            application.getString(R.string.timer),
                            clockDrawable,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledVentilator",
                            application.getString(R.string.ventilator),
                            R.drawable.icon_fan,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                    leds.add(
                        LedModel(
                            ledDbModel,
                            "ledFilter",
                            application.getString(R.string.filter_of_mpl),
                            R.drawable.icon_torch,
                            arrayListOf(
                                application.getString(R.string.uit),
                                application.getString(R.string.knippert)
                            )
                        )
                    )
                }
            }

            // Reached for every sub-type, including unmatched ones, where leds is still the empty
            // list created at the start.
            return leds
        }
    }
}
