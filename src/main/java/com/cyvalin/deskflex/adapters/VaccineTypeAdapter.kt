/*
 * Spinner adapter for vaccine types, in which the closed spinner and each drop-down entry use the
 * same row layout. The row shows the item's vaccineTypeName. The resource id 0 is given to
 * ArrayAdapter because createView inflates vaccine_type_row itself. setData replaces the adapter's
 * items and refreshes the spinner.
 */
package com.cyvalin.deskflex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.cyvalin.deskflex.R
import com.cyvalin.deskflex.models.VaccineTypeModelItem

/*
*
Project : Deskflex
Module name : VaccineTypeAdapter.kt
Description : Adapter class for the VaccineType spinner
*
* */
class VaccineTypeAdapter(
    context: Context,
    list: ArrayList<VaccineTypeModelItem>
) : ArrayAdapter<VaccineTypeModelItem>(context, 0, list) {

    private var vaccineTypeList = ArrayList<VaccineTypeModelItem>()

    init {
        this.vaccineTypeList = list
    }

    override fun getView(position: Int, recycledView: View?, parent: ViewGroup): View {
        return createView(position, recycledView, parent)
    }

    override fun getDropDownView(position: Int, recycledView: View?, parent: ViewGroup): View {
        return createView(position, recycledView, parent)
    }

    private fun createView(position: Int, recycledView: View?, parent: ViewGroup): View {
        val vaccineTypeModelItem = getItem(position)
        var view = recycledView
        // A recycled row is reused, and a new row is inflated only when none is offered.
        if (view == null)
            view = LayoutInflater.from(context)
                .inflate(R.layout.vaccine_type_row, parent, false)

        val txtVaccineTypeName = view!!.findViewById<TextView>(R.id.txtVaccineTypeName)
        // A null item leaves the text empty.
        txtVaccineTypeName.text = vaccineTypeModelItem?.vaccineTypeName
        return view
    }

    fun setData(vaccineTypeList: ArrayList<VaccineTypeModelItem>) {
        // ArrayAdapter keeps the list it was given, so clear() empties that list. Copying first
        // keeps the new items intact even if the caller passes that same list.
        this.vaccineTypeList = ArrayList(vaccineTypeList)
        clear()
        addAll(this.vaccineTypeList)
        notifyDataSetChanged()
    }
}
