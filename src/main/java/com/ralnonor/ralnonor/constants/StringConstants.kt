/*
 * Builds, once per instance, the display data the app shows: menu entries, contact entries grouped
 * into three lists, system entries, unit groups and several tables. Every string and picture comes
 * from app resources through the application context, so the text follows whatever configuration
 * that context has when the instance is made. The tables are lists of rows whose cells are either
 * strings or drawable resource ids. The companion keeps one shared instance, and initStrings
 * replaces it with a new one, which reads every resource again.
 */
package com.ralnonor.ralnonor.constants

import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.models.ContactUsModel
import com.ralnonor.ralnonor.models.MenuModel
import com.ralnonor.ralnonor.models.SystemModel
import com.ralnonor.ralnonor.models.UnitModel

/**
 * All properties are filled in by their initializers when the instance is made, and no method
 * changes them, so the data only changes when a new instance is built.
 */
class StringConstants {

    /**
     * This must stay the first property, because Kotlin runs initializers in declaration order.
     * Every initializer below reads through it and would fail if it were declared later.
     */
    var aContext = RalnonorApplication.instance.applicationContext

    /**
     * Each MenuModel gets two strings that are already resolved, not resource ids, so later
     * configuration changes do not reach these entries.
     */
    val menuItems = arrayListOf(
        MenuModel(aContext.getString(R.string.storingscodes), aContext.getString(R.string.vul_uw_storingscode_in)),
        MenuModel(aContext.getString(R.string.led), aContext.getString(R.string.geef_aan_welke)),
        MenuModel(aContext.getString(R.string.optiecode), aContext.getString(R.string.vul_modelcode_in)),
        MenuModel(aContext.getString(R.string.weerstandswaarden), aContext.getString(R.string.bekljk_de)),
    )
    var agreementText = aContext.getString(R.string.agreement_text)

    /**
     * The second entry here has the same values as the only entry in contactItemsFR. A change to
     * one does not carry over to the other.
     */
    var contactItemsNL = arrayListOf(
        ContactUsModel(
            title = aContext.getString(R.string.contact_title),
            email = "info@vendor-nl.example",
            phone = "+31 00 0000001",
            address = aContext.getString(R.string.address_)
        ),
        ContactUsModel(
            title = aContext.getString(R.string.contact_title_b),
            email = "info@vendor-be.example",
            phone = "+32 0 000 00 02",
            address = aContext.getString(R.string.address_b)
        ),
    )

    var contactItemsFR = arrayListOf(
        ContactUsModel(
            title = aContext.getString(R.string.contact_title_b),
            email = "info@vendor-be.example",
            phone = "+32 0 000 00 02",
            address = aContext.getString(R.string.address_b)
        )
    )

    /**
     * There are two entries, each with its own title and address resources.
     */
    var contactItemsDE = arrayListOf(
        ContactUsModel(
            title = aContext.getString(R.string.contact_title_d),
            email = "support@partner-de.example",
            phone = "+49 (0) 0000 00000003",
            address = aContext.getString(R.string.address_d)
        ),
        ContactUsModel(
            title = aContext.getString(R.string.contact_title_s),
            email = "support@partner-at.example",
            phone = "+43-000000004",
            address = aContext.getString(R.string.address_s)
        )
    )

    /**
     * The systemId values run from 1 to 11 in list order, so each id is its position plus one.
     * Several entries share a drawable: ids 3 to 5 use one picture and ids 7 to 9 use another.
     */
    var systemModels = arrayListOf(
        SystemModel(systemId = 1, systemTitle = aContext.getString(R.string.buitendelen), systemImage = R.drawable.buitendeel_rac),
        SystemModel(systemId = 2, systemTitle = aContext.getString(R.string.buitendelen_fjm), systemImage = R.drawable.buitendeel_fjm),
        SystemModel(systemId = 3, systemTitle = aContext.getString(R.string.wandmodellen_rac_aq), systemImage = R.drawable.wandmodel_rac_aq_aqv_ar),
        SystemModel(systemId = 4, systemTitle = aContext.getString(R.string.wandmodellen_rac_aqv), systemImage = R.drawable.wandmodel_rac_aq_aqv_ar),
        SystemModel(systemId = 5, systemTitle = aContext.getString(R.string.wandmodellen_rac_ar), systemImage = R.drawable.wandmodel_rac_aq_aqv_ar),
        SystemModel(systemId = 6, systemTitle = aContext.getString(R.string.wandmodellen_cac), systemImage = R.drawable.wandmodel_cac),
        SystemModel(systemId = 7, systemTitle = aContext.getString(R.string.cassette_units_ch), systemImage = R.drawable.cassette_unit_ch_ns),
        SystemModel(systemId = 8, systemTitle = aContext.getString(R.string.cassette_units_ns), systemImage = R.drawable.cassette_unit_ch_ns),
        SystemModel(systemId = 9, systemTitle = aContext.getString(R.string.cassette_units_aj), systemImage = R.drawable.cassette_unit_ch_ns),
        SystemModel(systemId = 10, systemTitle = aContext.getString(R.string.cassette_units_360), systemImage = R.drawable.cassette_unit_360),
        SystemModel(systemId = 11, systemTitle = aContext.getString(R.string.consoleceiling), systemImage = R.drawable.console)
    )


    /**
     * Each UnitModel is built from one resolved title string.
     */
    var characteristicsGroups = arrayListOf(
        UnitModel(aContext.getString(R.string.s103at)),
        UnitModel(aContext.getString(R.string.s204ctb)),
        UnitModel(aContext.getString(R.string.eev)),
        UnitModel(aContext.getString(R.string.compressor)),
        UnitModel(aContext.getString(R.string.bldc_fan_motor))
    )

    /**
     * Rows are ArrayList<Any> because cells mix Strings and Int drawable ids. The crossview row
     * and the last row hold ids, not text, so a reader must check each cell's type. The max step
     * values "480" and "2000" are stored as strings. The last row's first cell is an empty string.
     */
    var eevTableData: ArrayList<ArrayList<Any>> = arrayListOf(
        arrayListOf(aContext.getString(R.string.classification), aContext.getString(R.string.conventional_ind), aContext.getString(R.string.new_indoors)),
        arrayListOf(aContext.getString(R.string.type), aContext.getString(R.string.cam_direct_acting_type), aContext.getString(R.string.edm_gear_type)),
        arrayListOf(aContext.getString(R.string.max_eev_step), "480", "2000"),
        arrayListOf(aContext.getString(R.string.power), aContext.getString(R.string.dc12_1), aContext.getString(R.string.dc12_2)),
        arrayListOf(aContext.getString(R.string.crossview), R.drawable.dc12, R.drawable.dc12_2),
        arrayListOf("", R.drawable.dc12info, R.drawable.dc12info_2)
    )

    /**
     * Every row has five cells, and the second cell is always blank (" " in the header, ""
     * elsewhere). In the U-V resistance row, for example, "< 2Ω" appears under the third and
     * fourth cells and the fifth is empty.
     */
    var compressorDVMSTableData: ArrayList<ArrayList<Any>> = arrayListOf(
        arrayListOf(aContext.getString(R.string.model_dvms), " ", aContext.getString(R.string.weerstanden_over_de), "", ""),
        arrayListOf(aContext.getString(R.string.compressor_aansluiting), "", "U", "V", "W"),
        arrayListOf(aContext.getString(R.string.kleur_draad), "", aContext.getString(R.string.rood), aContext.getString(R.string.blauw), aContext.getString(R.string.geel)),
        arrayListOf(aContext.getString(R.string.weerstand_uv), "", "< 2\u03a9", "< 2\u03a9", ""),
        arrayListOf(aContext.getString(R.string.weerstand_vw), "", "", "< 2\u03a9", "< 2\u03a9"),
        arrayListOf(aContext.getString(R.string.weerstand_wu), "", "< 2\u03a9", "", "< 2\u03a9"),
        arrayListOf(aContext.getString(R.string.weerstand_uvw), "", "OL", "OL", "OL"),
    )

    /**
     * The header keeps the same five-cell width as the DVMS table. Each data row holds two model
     * strings, followed by three ranges for U-V, V-W and W-U. For example, the "RJ070***" row
     * shows "0.2~0.6Ω" in all three.
     */
    var compressorFJMTableData: ArrayList<ArrayList<Any>> = arrayListOf(
        arrayListOf(aContext.getString(R.string.model_fjm), " ", aContext.getString(R.string.weerstanden_over_de), "", ""),
        arrayListOf(aContext.getString(R.string.compressor_aansluiting), "", "U-V", "V-W", "W-U"),
        arrayListOf("RJ040***", "AJ040***", "0.5~1.2\u03a9", "0.5~1.2\u03a9", "0.5~1.2\u03a9"),
        arrayListOf("RJ050***", "AJ050***", "0.5~1.2\u03a9", "0.5~1.2\u03a9", "0.5~1.2\u03a9"),
        arrayListOf("RJ052***", "AJ052***", "0.5~1.1\u03a9", "0.5~1.1\u03a9", "0.5~1.1\u03a9"),
        arrayListOf("RJ060***", "AJ060***", "0.5~1.1\u03a9", "0.5~1.1\u03a9", "0.5~1.1\u03a9"),
        arrayListOf("RJ070***", "AJ070***", "0.2~0.6\u03a9", "0.2~0.6\u03a9", "0.2~0.6\u03a9"),
        arrayListOf("RJ080***", "AJ080***", "0.2~0.6\u03a9", "0.2~0.6\u03a9", "0.2~0.6\u03a9"),
        arrayListOf("RJ100***", "AJ100***", "0.1~0.5\u03a9", "0.1~0.5\u03a9", "0.1~0.5\u03a9")
    )

    /**
     * This holds exactly the literal used in the DVMS table cells. If either is edited, the other
     * must match character for character, or string comparison between them fails.
     */
    var highlightedGreenStrings = arrayListOf("< 2\u03a9")

    /**
     * There are four cells per row: colour label, pin pair, resistance range, and meaning. The
     * header leaves the last two cells as blanks.
     */
    var bldcTable1: ArrayList<ArrayList<Any>> = arrayListOf(
        arrayListOf(aContext.getString(R.string.kleuren), aContext.getString(R.string.codering), " ", " "),
        arrayListOf(aContext.getString(R.string.rood_zwart), "1-3", "> 1 M\u2126", aContext.getString(R.string.motor_power)),
        arrayListOf(aContext.getString(R.string.wit_zwart), "4-3", "1K\u2126 ~2K\u2126", aContext.getString(R.string.control_power)),
        arrayListOf(aContext.getString(R.string.geel_zwart), "5-3", "200K\u2126 - 300K\u2126", aContext.getString(R.string.control)),
        arrayListOf(aContext.getString(R.string.blauw_zwart), "6-3", "10K\u2126 - 50K\u2126", aContext.getString(R.string.pulse))
    )

    /**
     * There are three cells per row: colour label, pin pair and one resolved text. The header's
     * third cell is a blank.
     */
    var bldcTable2: ArrayList<ArrayList<Any>> = arrayListOf(
        arrayListOf(aContext.getString(R.string.kleuren), aContext.getString(R.string.codering), " "),
        arrayListOf(aContext.getString(R.string.rood_zwart), "1-5", aContext.getString(R.string.minder1)),
        arrayListOf(aContext.getString(R.string.rood_wit), "1-3", aContext.getString(R.string.minder2)),
        arrayListOf(aContext.getString(R.string.wit_zwart), "3-5", aContext.getString(R.string.minder3))
    )

    /**
     * Each row has a single cell holding one resolved text, so this table has one column.
     */
    var bldcTable3: ArrayList<ArrayList<Any>> = arrayListOf(

        arrayListOf(aContext.getString(R.string.controle_hall_sensor)),
        arrayListOf(aContext.getString(R.string.maak_de_unit)),
        arrayListOf(aContext.getString(R.string.sluit_de_fan)),
        arrayListOf(aContext.getString(R.string.draai_de_fan)),
        arrayListOf(aContext.getString(R.string.controleer_het_voltage))
    )
    companion object {
        // Created the first time the companion is touched, so RalnonorApplication.instance must
        // already be set by then, or construction fails.
        var shared = StringConstants()
        // Replaces shared with a new instance that reads every resource again. Code still holding
        // the old instance or its lists keeps the old strings, so callers should read shared again
        // after calling this.
        fun initStrings() {
            shared = StringConstants()
        }
    }
}
