/*
 * Shows device characteristics in a RecyclerView, either as one row per temperature/resistance
 * entry or as a single row of fixed tables, picked by the mode passed at construction.
 * getItemCount and onBindViewHolder both switch on that mode: list mode binds one entry per row,
 * and every other mode reports one item, so its tables are built once per bind. Each bind first
 * hides the containers, then shows one and fills it. Table contents come from
 * StringConstants.shared and are built into the bound table views by TableCreationHelper.
 */
package com.ralnonor.ralnonor.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnonor.ralnonor.RalnonorApplication
import com.ralnonor.ralnonor.R
import com.ralnonor.ralnonor.constants.StringConstants
import com.ralnonor.ralnonor.databinding.ItemTemperaturBinding
import com.ralnonor.ralnonor.helpers.TableCreationHelper
import com.ralnonor.ralnonor.models.CharacteristicModeModel
import com.ralnonor.ralnonor.models.DeviceCharacteristicsModel

/**
 * The mode cannot be changed after construction, so one adapter instance always shows the same
 * kind of content.
 */
class CharacteristicsAdapter(listItems: ArrayList<DeviceCharacteristicsModel>, private val type: CharacteristicModeModel ): RecyclerView.Adapter<CharacteristicsAdapter.NavigationViewHolder>(){

    private var mListItems = listItems
    /**
     * Created lazily from the first parent's context and reused for every later view holder.
     */
    private var inflater: LayoutInflater? = null

    /**
     * Stores the given list reference and rebinds every row; in non-list modes the count stays 1
     * whatever the list holds.
     */
    fun setmListItems(listItems : ArrayList<DeviceCharacteristicsModel>){
        mListItems = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): NavigationViewHolder {
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.context)
        }
        val binding = DataBindingUtil.inflate<ItemTemperaturBinding>(
            inflater!!,
            R.layout.item_temperatur, viewGroup, false
        )
        return NavigationViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: NavigationViewHolder, i: Int) {
        viewHolder.binding.run{
            // Resets visibility because view holders are recycled; bldcContainer is not reset
            // here, but each branch below sets it explicitly.
            temperaturContainer.visibility = View.GONE
            eevContainer.visibility = View.GONE
            commingContainer.visibility = View.GONE
            when(type){
                CharacteristicModeModel.listView ->{
                    if(mListItems.size > 0){
                        val item = mListItems[i]
                        temperaturContainer.visibility = View.VISIBLE
                        eevContainer.visibility = View.GONE
                        commingContainer.visibility = View.GONE
                        bldcContainer.visibility = View.GONE
                        // Concatenating with an empty string turns the temperature value into text
                        // for the TextView.
                        temperatur.text = "" + item.temperature
                        kohm.text = item.resistanceKohm
                    }
                }
                CharacteristicModeModel.compressor ->{
                    temperaturContainer.visibility = View.GONE
                    eevContainer.visibility = View.GONE
                    commingContainer.visibility = View.VISIBLE
                    bldcContainer.visibility = View.GONE
                    // The compressor row holds two tables, each filled from its own shared data
                    // set on every bind.
                    resultTableCompressor1.let{
                        TableCreationHelper.createTable(StringConstants.shared.compressorDVMSTableData, it)
                    }

                    resultTableCompressor2.let{
                        TableCreationHelper.createTable(StringConstants.shared.compressorFJMTableData, it)
                    }
                }
                CharacteristicModeModel.eev ->{
                    temperaturContainer.visibility = View.GONE
                    eevContainer.visibility = View.VISIBLE
                    commingContainer.visibility = View.GONE
                    bldcContainer.visibility = View.GONE
                    resultTableEev.let{
                        TableCreationHelper.createTable(StringConstants.shared.eevTableData, it)
                    }
                }
                CharacteristicModeModel.bldc ->{
                    temperaturContainer.visibility = View.GONE
                    eevContainer.visibility = View.GONE
                    commingContainer.visibility = View.GONE
                    bldcContainer.visibility = View.VISIBLE
                    // The title comes from the application context through
                    // RalnonorApplication.instance rather than from the row's own context.
                    bldcTitle.text =  RalnonorApplication.instance.applicationContext.getText(R.string.bldc_fan_motor)
                    resultTableBldc1.let{
                        TableCreationHelper.createTable(StringConstants.shared.bldcTable1, it)
                    }
                    resultTableBldc2.let{
                        TableCreationHelper.createTable(StringConstants.shared.bldcTable2, it)
                    }
                    resultTableBldc3.let{
                        TableCreationHelper.createTable(StringConstants.shared.bldcTable3, it)
                    }

                }
            }

            // Applies pending binding changes right away so the row is laid out with its final
            // content.
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        // For example, list mode with 5 entries gives 5 rows, while the eev mode gives 1 row even
        // if the list holds 5 entries.
        return when(type){
            CharacteristicModeModel.listView -> mListItems.size
            else -> 1
        }
    }

    inner class NavigationViewHolder(val binding: ItemTemperaturBinding) :
        RecyclerView.ViewHolder(binding.root){

    }
}
