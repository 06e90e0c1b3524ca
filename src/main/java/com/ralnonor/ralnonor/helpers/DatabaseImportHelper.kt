/*
 * Loads CSV tables bundled in the app's assets and turns them into database model rows for LED
 * status tables, error codes, temperature and resistance pairs, and option codes. getCSVData reads
 * a whole asset through readFile, shields quoted fields that contain the separator, and returns
 * rows of string cells. Each import function maps those cells to model objects by fixed column
 * positions, using ledStrToNumber to turn LED state text into small integer codes. Parsing and
 * object building run on the calling thread, and each finished list is then handed to a coroutine
 * on GlobalScope, so an import returns before its insert finishes.
 */
package com.ralnonor.ralnonor.helpers

import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.models.DeviceCharacteristicsModel
import com.ralnonor.ralnonor.models.ErrorCodeModel
import com.ralnonor.ralnonor.models.LedDbModel
import com.ralnonor.ralnonor.models.OptionCodeModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; everything lives in the companion object and goes through the
 * RalnonorApplication singleton for assets, strings, db and repository, so that singleton must be
 * set up before any of these functions run.
 */
class DatabaseImportHelper {
    companion object {
        /**
         * Reads the asset at csv/<filename>.csv as one string, e.g. "opticodes" opens
         * csv/opticodes.csv; use closes the reader even when reading throws, and a missing asset
         * makes open throw before anything is read.
         */
        fun readFile(filename: String): String {
            val inputStream = RalnonorApplication.instance.assets.open("csv/" + filename + ".csv")
            return inputStream.bufferedReader().use { it.readText() }
        }

        /**
         * Returns one list of cells per non-empty line. The separator is used as regex text in the
         * quoted-field patterns but as plain text in split, so it must mean the same in both, as
         * ";" does.
         */
        fun getCSVData(fromFile: String, separator:String): ArrayList<ArrayList<String>> {
            val csvStr = readFile(fromFile)
            var retData = ArrayList<ArrayList<String>>()

            // Quoted fields may contain the separator; swap them for placeholders before splitting
            val separatorRegex = "$separator\"([^\"])+\"$separator".toRegex()
            // Each match spans a separator, a double quote, at least one non-quote character, a
            // closing quote and another separator. Matches do not overlap, and a quoted field
            // without a separator on both sides, such as one at the start of a line, is not
            // matched. The search runs over the original text, not the copy being rewritten.
            val matches = separatorRegex.findAll(csvStr)
            // Working copy in which each matched quoted field is swapped for a placeholder cell.
            var csvStrCopy = csvStr
            // Counter that makes each placeholder key unique: repValueQ0, repValueQ1 and so on.
            var quoteNum = 0

            // Maps each placeholder key back to the full matched text, separators and quotes
            // included.
            val replacements = mutableMapOf<String, String>()
                // replaceFirst swaps the earliest remaining occurrence, so identical quoted fields
                // are replaced in the order they appear, each under its own key. Example:
                // A;"x;y";B becomes A;repValueQ0;B, with repValueQ0 mapped to ;"x;y";.
                matches.map {
                    // Newlines inside the matched text become "---", and that altered text is what
                    // is both searched for in the copy and stored in the map.
                    it.value.replace(Regex("\n")) { "---" }
                }.forEach { elem ->
                    csvStrCopy = csvStrCopy.replaceFirst(elem, "${separator}repValueQ${quoteNum}${separator}")
                    replacements["repValueQ${quoteNum}"] = elem
                    quoteNum++
                }

            // Splits on "\n" only, so in a CRLF file the last cell of each row keeps its trailing
            // "\r"; blank lines are skipped and produce no row.
            csvStrCopy.split("\n").forEach { line ->
                if( line.equals("")) { return@forEach }
                // A cell equal to a placeholder key is swapped back; any other cell passes through
                // unchanged.
                val sp = line.split(separator).map { repl->
                    val res = replacements[repl]
                    // Strips the leading separator-plus-quote and the trailing
                    // quote-plus-separator from the stored text, so in the example above
                    // repValueQ0 yields x;y and the row becomes [A, x;y, B].
                    res?.replace(Regex("^$separator\""), "")?.replace(Regex("\"$separator\$"), "") ?: repl
                }
                // Rows keep whatever cell count their line produced; the import functions index
                // cells directly and get an IndexOutOfBoundsException when a row is too short.
                retData.add(ArrayList(sp))
            }

            return retData
        }

        /**
         * Maps an LED state text to a code from 0 to 4: the fixed words are matched first, then
         * the app's string resources as a second set of spellings that give the same codes.
         */
        fun ledStrToNumber(ledStr:String):Int
        {
            // Both the input and every branch value are lowercased, so matching ignores case;
            // branches are tested top to bottom. Example: "Knippert" lowercases to "knippert" and
            // returns 3.
            when (ledStr.lowercase()) {
                "".lowercase() ->
                {
                    // Empty text gives 0, the same code as unknown text and as the unused slots
                    // the import functions fill with 0, so these cannot be told apart afterwards.
                    return 0
                }
                    "uit".lowercase() -> {
                    return 1
                }
                "aan".lowercase() -> {
                    return 2
                }
                "knipperen".lowercase() -> {
                    return 3
                }
                "knippert".lowercase() -> {
                    return 3
                }
                "n.v.t".lowercase() -> {
                    // Matches only "n.v.t" exactly after lowercasing; other spellings fall through
                    // to the resource branches.
                    return 4
                }
                // Resource strings are looked up only when no fixed word matched, and again on
                // each such call.
                RalnonorApplication.instance.applicationContext.getString(R.string.uit).lowercase()->
                {
                    return 1
                }
                RalnonorApplication.instance.applicationContext.getString(R.string.aan).lowercase()->
                {
                    return 2
                }
                RalnonorApplication.instance.applicationContext.getString(R.string.knipperen).lowercase()->
                {
                    return 3
                }
                RalnonorApplication.instance.applicationContext.getString(R.string.knippert).lowercase()->
                {
                    return 3
                }
                RalnonorApplication.instance.applicationContext.getString(R.string.nvt).lowercase()->
                {
                    return 4
                }
                else -> {
                    // Unrecognised text is not an error; it becomes 0.
                    return 0
                }
            }
        }

        /**
         * Deletes all rows from the four tables on the calling thread; fillDatabase does not call
         * this, so clearing before an import is up to the caller.
         */
        fun clearDatabase() {
            val db = RalnonorApplication.db
            db.ErrorCodeDao().deleteAll()
            db.OptionCodeDao().deleteAll()
            db.LedDbDao().deleteAll()
            db.DeviceCharacteristicsDao().deleteAll()
            }

        /**
         * Builds one LedDbModel per model name: column 1 of each row may list several names, and
         * each gets a copy of the row's other data. The constructor takes column 0, two resource
         * strings, a table id (1 here), the name, twenty integer LED slots and six text fields.
         * Here slots 10, 14 and 15 come from columns 2, 3 and 4, column 5 is not read, and columns
         * 6 to 11 are the text fields.
         */
        fun importLedRacBuitendeel() {
            val ledData = getCSVData("led_rac_buitendeel", ";")
            val dbEntries = arrayListOf<LedDbModel>()
            // Names are split on runs of commas and spaces: "A1, B2 C3" gives three entries, while
            // a leading space or comma in that cell adds one entry with an empty name.
            ledData.forEach() { table->
                table[1].split(Regex("[, ]+")).forEach { it ->
                    val e = LedDbModel(table[0], RalnonorApplication.instance.applicationContext.getString(R.string.buitendelen),
                        RalnonorApplication.instance.applicationContext.getString(R.string.buitendelen), 1, it,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, ledStrToNumber(table[2]),
                        0, 0, 0, ledStrToNumber(table[3]), ledStrToNumber(table[4]),
                        0, 0, 0, 0, 0,
                        table[6], table[7],
                        table[8], table[9], table[10], table[11])
                    dbEntries.add(e)
                }
            }
            // The repository is read on the calling thread and passed into the coroutine with the
            // finished list.
            val repository = RalnonorApplication.repository
            // Launches the insert and returns at once; the list is not touched here after the
            // launch, and an exception inside the coroutine does not reach this caller.
            GlobalScope.launch {
                insertLedRacBuitendeelModels(dbEntries, repository)
            }
        }

        /**
         * Table id 2: columns 2 to 6 fill slots 16 to 20, column 7 is not read, and columns 8 to
         * 13 are the text fields.
         */
        fun importLedRacBuitendeelFJM() {
            val ledData = getCSVData("led_fjm_buitendeel", ";")
            val dbEntries = arrayListOf<LedDbModel>()
            ledData.forEach() { table->
                table[1].split(Regex("[, ]+")).forEach { it ->
                    val e = LedDbModel(table[0],
                        RalnonorApplication.instance.applicationContext.getString(R.string.buitendelen),
                        RalnonorApplication.instance.applicationContext.getString(R.string.buitendelen_fjm),
                    2,
                    it,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0,
                    ledStrToNumber(table[2]),
                    ledStrToNumber(table[3]),
                    ledStrToNumber(table[4]),
                    ledStrToNumber(table[5]),
                    ledStrToNumber(table[6]),
                    table[8], table[9],
                    table[10], table[11], table[12], table[13]
                   )
                    dbEntries.add(e)
                }
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                insertLedRacBuitendeelFjmModels(dbEntries, repository)
            }
        }

        /**
         * Table id 3: columns 2 to 4 fill slots 1 to 3 and columns 5 to 10 are the text fields.
         */
        fun importLedRacWandmodelAq() {
            val ledData = getCSVData("led_rac_wandmodel_aq", ";")
            val dbEntries = arrayListOf<LedDbModel>()
            ledData.forEach() { table->
                table[1].split(Regex("[, ]+")).forEach { it ->
                    val e = LedDbModel(table[0],
                        RalnonorApplication.instance.applicationContext.getString(R.string.wandmodellen),
                        RalnonorApplication.instance.applicationContext.getString(R.string.wandmodellen_rac_aq),
                        3,
                        it,
                        ledStrToNumber(table[2]),
                        ledStrToNumber(table[3]),
                        ledStrToNumber(table[4]), 0, 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        table[5],
                        table[6],
                        table[7],
                        table[8], table[9], table[10])
                    dbEntries.add(e)
                }
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                insertLedRacWandmodelAqModels(dbEntries, repository)
            }
        }

        /**
         * Same layout as importLedRacWandmodelAq under table id 4 and its own subcategory string.
         */
        fun importLedRacWandmodelAqv() {
            val ledData = getCSVData("led_rac_wandmodel_aqv", ";")
            val dbEntries = arrayListOf<LedDbModel>()
            ledData.forEach() { table->
                table[1].split(Regex("[, ]+")).forEach { it ->
                    val e = LedDbModel(table[0],
                        RalnonorApplication.instance.applicationContext.getString(R.string.wandmodellen),
                        RalnonorApplication.instance.applicationContext.getString(R.string.wandmodellen_rac_aqv),
                        4,
                        it,
                        ledStrToNumber(table[2]),
                        ledStrToNumber(table[3]),
                        ledStrToNumber(table[4]), 0, 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        table[5],
                        table[6],
                        table[7],
                        table[8], table[9], table[10])
                    dbEntries.add(e)
                }
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                insertLedRacWandmodelAqvModels(dbEntries, repository)
            }
        }

        /**
         * Table id 5: columns 2, 3 and 4 fill slots 1, 2 and 4, leaving slot 3 at 0; columns 5 to
         * 10 are the text fields.
         */
        fun importLedRacWandmodelAr() {
            val ledData = getCSVData("led_rac_wandmodel_ar", ";")
            val dbEntries = arrayListOf<LedDbModel>()
            ledData.forEach() { table->
                table[1].split(Regex("[, ]+")).forEach { it ->
                    val e = LedDbModel(table[0],
                        RalnonorApplication.instance.applicationContext.getString(R.string.wandmodellen),
                        RalnonorApplication.instance.applicationContext.getString(R.string.wandmodellen_rac_ar),
                        5,
                        it,
                        ledStrToNumber(table[2]) ,
                        ledStrToNumber(table[3]),
                        0,
                        ledStrToNumber(table[4]), 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        table[5],
                        table[6],
                        table[7],
                        table[8], table[9], table[10])
                    dbEntries.add(e)
                }
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                insertLedRacWandmodelArModels(dbEntries, repository)
            }
        }

        /**
         * Table id 6: columns 2, 3 and 4 fill slots 1, 2 and 5; columns 5 to 10 are the text
         * fields.
         */
        fun importLedCacWandmodel() {
            val ledData = getCSVData("led_cac_wandmodel", ";")
            val dbEntries = arrayListOf<LedDbModel>()
            ledData.forEach() { table->
                table[1].split(Regex("[, ]+")).forEach { it ->
                    val e = LedDbModel(table[0],
                        RalnonorApplication.instance.applicationContext.getString(R.string.wandmodellen),
                        RalnonorApplication.instance.applicationContext.getString(R.string.wandmodellen_cac),
                        6,
                        it,
                        ledStrToNumber(table[2]),
                        ledStrToNumber(table[3]),
                        0, 0,
                        ledStrToNumber(table[4]),
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        table[5],
                        table[6],
                        table[7],
                        table[8], table[9], table[10])
                    dbEntries.add(e)
                }
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                // Calls the two-argument function of the same name, not this one.
                importLedCacWandmodel(dbEntries, repository)
            }
        }

        /**
         * Table id 7: column 2 fills slot 1, columns 3 to 6 fill slots 6 to 9, and columns 7 to 12
         * are the text fields.
         */
        fun importLedCassetteCh() {
            val ledData = getCSVData("led_cassette_ch", ";")
            val dbEntries = arrayListOf<LedDbModel>()
            ledData.forEach() { table->
                table[1].split(Regex("[, ]+")).forEach { it ->
                    val e = LedDbModel(table[0],
                        RalnonorApplication.instance.applicationContext.getString(R.string.cassette_units),
                        RalnonorApplication.instance.applicationContext.getString(R.string.cassette_units_ch),
                        7,
                        it,
                        ledStrToNumber(table[2]), 0, 0, 0, 0,
                        ledStrToNumber(table[3]),
                        ledStrToNumber(table[4]),
                        ledStrToNumber(table[5]),
                        ledStrToNumber(table[6]), 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        table[7],
                        table[8],
                        table[9],
                        table[10], table[11], table[12])
                    dbEntries.add(e)
                }
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                importLedCassetteCh(dbEntries, repository)
            }
        }

        /**
         * Table id 8: column 2 fills slot 1, columns 3, 4 and 5 fill slots 6, 7 and 9, and columns
         * 6 to 11 are the text fields.
         */
        fun importLedCassetteNs() {
            val ledData = getCSVData("led_cassette_ns", ";")
            val dbEntries = arrayListOf<LedDbModel>()
            ledData.forEach() { table->
                table[1].split(Regex("[, ]+")).forEach { it ->
                    val e = LedDbModel(table[0],
                        RalnonorApplication.instance.applicationContext.getString(R.string.cassette_units),
                        RalnonorApplication.instance.applicationContext.getString(R.string.cassette_units_ns),
                        8,
                        it,
                        ledStrToNumber(table[2]), 0, 0, 0, 0,
                        ledStrToNumber(table[3]),
                        ledStrToNumber(table[4]),
                        0,
                        ledStrToNumber(table[5]), 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        table[6],
                        table[7],
                        table[8], table[9], table[10], table[11])
                    dbEntries.add(e)
                }
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                importLedCassetteNs(dbEntries, repository)
            }
        }

        /**
         * Table id 9, shared with importLedCassetteAjTNN: slot 6 is fixed at 4, the code
         * ledStrToNumber gives for "n.v.t"; columns 5 to 7 fill slots 7 to 9, columns 2 and 3 fill
         * slots 13 and 14, column 4 is not read, and columns 8 to 13 are the text fields.
         */
        fun importLedCassetteAjTN1() {
            val ledData = getCSVData("led_cassetteunits_aj_tn1", ";")
            val dbEntries = arrayListOf<LedDbModel>()
            ledData.forEach() { table->
                table[1].split(Regex("[, ]+")).forEach { it ->
                    val e = LedDbModel(table[0],
                        RalnonorApplication.instance.applicationContext.getString(R.string.cassette_units),
                        RalnonorApplication.instance.applicationContext.getString(R.string.cassette_units_aj),
                        9,
                        it,
                        0, 0, 0, 0, 0,
                        4,
                        ledStrToNumber(table[5]),
                        ledStrToNumber(table[6]),
                        ledStrToNumber(table[7]), 0,
                        0, 0,
                        ledStrToNumber(table[2]),
                        ledStrToNumber(table[3]), 0,
                        0, 0, 0, 0, 0,
                        table[8], table[9], table[10], table[11], table[12],  table[13])
                    dbEntries.add(e)
                }
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                importLedCassetteAjTN1(dbEntries, repository)
            }
        }

        /**
         * Also table id 9: columns 4, 5 and 7 fill slots 6, 7 and 9, column 3 fills slot 14, slots
         * 8 and 13 are fixed at 4, and columns 2 and 6 are not read; columns 8 to 13 are the text
         * fields.
         */
        fun importLedCassetteAjTNN() {
            val ledData = getCSVData("led_cassetteunits_aj_tnn", ";")
            val dbEntries = arrayListOf<LedDbModel>()
            ledData.forEach() { table->
                table[1].split(Regex("[, ]+")).forEach { it ->
                    val e = LedDbModel(table[0],
                        RalnonorApplication.instance.applicationContext.getString(R.string.cassette_units),
                        RalnonorApplication.instance.applicationContext.getString(R.string.cassette_units_aj),
                        9,
                        it,
                        0, 0, 0, 0, 0,
                        ledStrToNumber(table[4]),
                        ledStrToNumber(table[5]),
                        4,
                        ledStrToNumber(table[7]), 0,
                        0, 0,
                        4,
                        ledStrToNumber(table[3]), 0,
                        0, 0, 0, 0, 0,
                        table[8], table[9], table[10], table[11], table[12],  table[13])
                    dbEntries.add(e)
                }
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                importLedCassetteAjTNN(dbEntries, repository)
            }
        }

        /**
         * Table id 10: columns 2, 3 and 4 fill slots 11 to 13, column 5 fills slot 15, and columns
         * 6 to 11 are the text fields.
         */
        fun importLedCassette360() {
            val ledData = getCSVData("led_cassette_360", ";")
            val dbEntries = arrayListOf<LedDbModel>()
            ledData.forEach() { table->
                table[1].split(Regex("[, ]+")).forEach { it ->
                    val e = LedDbModel(table[0],
                        RalnonorApplication.instance.applicationContext.getString(R.string.cassette_units),
                        RalnonorApplication.instance.applicationContext.getString(R.string.cassette_units_360),
                        10,
                        it,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        ledStrToNumber(table[2]),
                        ledStrToNumber(table[3]),
                        ledStrToNumber(table[4]),
                        0,
                        ledStrToNumber(table[5]),
                        0, 0, 0, 0, 0,
                        table[6],
                        table[7],
                        table[8],
                        table[9], table[10], table[11])
                    dbEntries.add(e)
                }
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                importLedCassette360(dbEntries, repository)
            }
        }

        /**
         * Table id 11 with the same resource string for both labels: column 2 fills slot 1,
         * columns 3 to 6 fill slots 6 to 9, and columns 7 to 12 are the text fields.
         */
        fun importLedConsoleceiling() {
            val ledData = getCSVData("led_consoleceiling", ";")
            val dbEntries = arrayListOf<LedDbModel>()
            ledData.forEach() { table->
                table[1].split(Regex("[, ]+")).forEach { it ->
                    val e = LedDbModel(table[0],
                        RalnonorApplication.instance.applicationContext.getString(R.string.consoleceiling),
                        RalnonorApplication.instance.applicationContext.getString(R.string.consoleceiling),
                        11,
                        it,
                        ledStrToNumber(table[2]), 0, 0, 0, 0,
                        ledStrToNumber(table[3]),
                        ledStrToNumber(table[4]),
                        ledStrToNumber(table[5]),
                        ledStrToNumber(table[6]), 0,
                        0, 0, 0, 0, 0,
                        0, 0, 0, 0, 0,
                        table[7],
                        table[8],
                        table[9],
                        table[10], table[11], table[12])
                    dbEntries.add(e)
                }
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                insertLedConsoleceilingModels(dbEntries, repository)
            }
        }

        /**
         * Builds one ErrorCodeModel per usable row. The key is columns 0 and 1 joined with nothing
         * between them, so "E" and "12" give "E12". system falls back to "Any System" when column
         * 2 is empty, and columns 3 to 8 are three problem and solution pairs, the last two stored
         * as FR and DE.
         */
        fun importErrorCodes() {
            val tableData = getCSVData("error_code", ";")
            val dbEntries = arrayListOf<ErrorCodeModel>()
            // Rows with both column 3 and column 4 empty are dropped; that check already needs at
            // least five cells in the row.
            tableData.forEach() { row->
                if(row[3] == "" && row[4] == "" ) { return@forEach }
                var col4 = row[4]
                // A non-empty column 9 is appended in parentheses to each of the three solution
                // texts, e.g. "Reset" with "PCB" gives "Reset ( PCB )"; if column 9 ends a CRLF
                // line, its "\r" is carried into the suffix.
                if(row.size > 9 && !row[9].equals("")) {
                    col4 += " ( ${row[9]} )"
                }

                // Rows with fewer than nine cells are dropped here, after col4 was already built;
                // rows with exactly nine cells get no suffix, because column 9 does not exist.
                if(row.size < 9 ) { return@forEach }
                var col6 = row[6]
                if(row.size > 9 && !row[9].equals("")) {
                    col6 += " ( ${row[9]} )"
                }

                var col8 = row[8]
                if(row.size > 9 && !row[9].equals("")) {
                    col8 += " ( ${row[9]} )"
                }


                val e = ErrorCodeModel(row[0] + row[1], system = if(!row[2].equals("")) row[2] else "Any System", problem = row[3], solution = col4,
                    problemFR = row[5],
                    solutionFR = col6,
                    problemDE =  row[7],
                    solutionDE = col8
                    )

                dbEntries.add(e)
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                importErrorCodes(dbEntries, repository)
            }
        }

        /**
         * Each row holds two independent pairs, columns 0 and 1 for the model string
         * R.string.s103at and columns 2 and 3 for R.string.s204ctb, so every row yields two
         * entries.
         */
        fun importTemperatures() {
            val tableData = getCSVData("temperatures_kohm", ";")
            val dbEntries = arrayListOf<DeviceCharacteristicsModel>()
            // Temperatures must parse as Int, so a row with a non-integer there, such as a header,
            // throws NumberFormatException and stops the whole import before anything is launched.
            // Resistance stays text, with spaces turned into dots: "32 65" becomes "32.65".
            tableData.forEach() { row->
                val o1 = DeviceCharacteristicsModel(model = RalnonorApplication.instance.applicationContext.getString(R.string.s103at),
                    temperature = row[0].toInt(), resistanceKohm = row[1].replace(" ", "."))
                dbEntries.add(o1)
                val o2 = DeviceCharacteristicsModel(model = RalnonorApplication.instance.applicationContext.getString(R.string.s204ctb),
                    temperature = row[2].toInt(), resistanceKohm = row[3].replace(" ", "."))
                dbEntries.add(o2)
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                importTemperaturesInsert(dbEntries, repository)
            }
        }

        /**
         * Stores each row under column 0 as its key, with the remaining cells joined into one
         * string in which every kept cell ends with ";".
         */
        fun importOpticodes() {
            val tableData = getCSVData("opticodes", ";")
            val dbEntries = arrayListOf<OptionCodeModel>()
            tableData.forEach() { row->
                val lastEl = row.size - 1
                var opticodeRow = ""
                // Columns run from 1 to the last cell, but only columns up to 24 are kept; a row
                // with a single cell gives an empty range and an empty string.
                for (col in 1..lastEl)
                {
                    // Carriage returns are removed before the empty check, so a last cell holding
                    // only "\r" is skipped.
                    val cell = row[col].replace("\r", "")
                    // Example: cells [K, a, , b\r] give "a;b;"; empty cells are dropped rather
                    // than kept as empty positions.
                    if(!cell.equals("") && col <= 24) {
                        opticodeRow += cell + ";"
                    }
                }

                val e = OptionCodeModel(row[0], opticodeRow)
                dbEntries.add(e)
            }
            val repository = RalnonorApplication.repository
            GlobalScope.launch {
                 insertOpticodes(dbEntries, repository)
            }
        }

        /**
         * Runs all fifteen imports in a fixed order. Each import parses on the calling thread and
         * then launches its own insert, so this returns once parsing is done while the inserts may
         * still run in any interleaving. An exception while one import parses stops all the
         * imports after it.
         */
        fun fillDatabase()
        {
            importLedRacBuitendeel()
            importLedRacBuitendeelFJM()
            importLedRacWandmodelAq()
            importLedRacWandmodelAqv()
            importLedRacWandmodelAr()
            importLedCacWandmodel()
            importLedCassetteCh()
            importLedCassetteNs()
            importLedCassette360()
            importLedCassetteAjTN1()
            importLedCassetteAjTNN()
            importLedConsoleceiling()

            // The three non-LED tables are parsed last, but that does not decide the order in
            // which their inserts finish.
            importErrorCodes()
            importTemperatures()
            importOpticodes()
        }
    }
}
