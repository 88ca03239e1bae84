/*
 * Shows users as RecyclerView rows with translated labels and supports a search by name. usersList
 * holds the full set and usersFilterList holds the rows on screen. Both start as the same list,
 * and setData makes them the same again. The Filter builds a new subset from usersList in
 * performFiltering, and publishResults stores it in usersFilterList and redraws. Binding, item
 * count and clicks all read usersFilterList, so they follow the current search.
 */
package com.cyvalin.deskflex.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvalin.deskflex.R
import com.cyvalin.deskflex.models.Users
import com.cyvalin.deskflex.translation.TranslationManager
import com.cyvalin.deskflex.translation.TranslationSingelton
import java.util.Locale

/*===============================================================
    *
Project name: Deskfelx
Module name: UsersListAdapter.kt
Description: User list adapter used to display the corresponsing user details in a row onto recycler view 

     *
    *==============================================================*/
class UsersListAdapter(
    private val context: Context,
    private var usersList: ArrayList<Users>
) : RecyclerView.Adapter<UsersListAdapter.UserViewHolder>(), Filterable {

    /**
     * Rows shown on screen. It is either the full usersList object itself or a new list built by
     * the filter.
     */
    var usersFilterList = ArrayList<Users>()
    var onItemClick: ((Users) -> Unit)? = null

    /*init used to set the values*/
    init {
        // Assigns the same list object, not a copy, so until a non-empty search runs, both fields
        // point to one list.
        usersFilterList = usersList
    }

    inner class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name = itemView.findViewById<TextView>(R.id.txtUserListName)
        val phone = itemView.findViewById<TextView>(R.id.txtUserListPhone)
        val dept = itemView.findViewById<TextView>(R.id.txtUserListDepartments)
        val groups = itemView.findViewById<TextView>(R.id.txtUserListGroups)
        val reserved = itemView.findViewById<TextView>(R.id.txtUserListReserved)
        val status = itemView.findViewById<TextView>(R.id.txtUserListStatus)
        val lblStatus = itemView.findViewById<TextView>(R.id.txtLabelUserListStatus)
        val lblReserved = itemView.findViewById<TextView>(R.id.txtLabelUserListReserved)
        val lblPhone = itemView.findViewById<TextView>(R.id.txtLabelUserListPhone)
        val lblDept = itemView.findViewById<TextView>(R.id.txtLabelUserListDept)
        val lblGroup = itemView.findViewById<TextView>(R.id.txtLabelUserListGroup)

        init {
            itemView.setOnClickListener {
                // The position is looked up in the filtered list, so a tap during a search returns
                // the user shown in that row.
                onItemClick?.invoke(usersFilterList[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val itemView: View =
            LayoutInflater.from(parent.context).inflate(R.layout.user_row_layout, parent, false)
        return UserViewHolder(itemView)
    }

    /*fill the input values*/
    fun setData(usersList: List<Users>) {
        // The list must be an ArrayList at runtime because of this cast. Resetting usersFilterList
        // drops any earlier search result until the filter runs again.
        this.usersList = usersList as ArrayList<Users>
        usersFilterList = this.usersList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return usersFilterList.size
    }

    /*bind the value into source*/
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val currentUser = usersFilterList[position]
        // Each label gets a trailing space so that it stays apart from the value shown after it.
        holder.lblStatus.text = (TranslationSingelton.getTranslatedValue(TranslationManager.lblStatus) + " ")
        holder.lblReserved.text = (TranslationSingelton.getTranslatedValue(TranslationManager.lblReserved) + " ")
        holder.lblPhone.text = (TranslationSingelton.getTranslatedValue(TranslationManager.lblPhone) + " ")
        holder.lblDept.text = (TranslationSingelton.getTranslatedValue(TranslationManager.lblDept) + " ")
        holder.lblGroup.text = (TranslationSingelton.getTranslatedValue(TranslationManager.lblGroup) + " ")

        holder.phone.text = currentUser.phone
        holder.dept.text = currentUser.department

        // The translated None text is shown when groupName is null, empty, or the literal text
        // "null".
        if (currentUser.groupName != null) {
            if (currentUser.groupName.isNotEmpty() && currentUser.groupName != "null" && currentUser.groupName != "")
                holder.groups.text = currentUser.groupName
            else
                holder.groups.text = TranslationSingelton.getTranslatedValue(TranslationManager.None)
        } else
            holder.groups.text = TranslationSingelton.getTranslatedValue(TranslationManager.None)

        holder.name.text = currentUser.name
        holder.reserved.text = currentUser.reserv
        holder.status.text = currentUser.status
    }

    /*Search filter for users*/
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint becomes the text "null" here and is searched for as that text.
                val charSearch = constraint.toString()
                val filtered: ArrayList<Users>
                // An empty search gives back usersList itself, so the full list is shown again.
                if (charSearch.isEmpty()) {
                    filtered = usersList
                } else {
                    val resultList = ArrayList<Users>()
                    for (row in usersList) {
                        // The match ignores case and finds the search text anywhere in the name.
                        // For example, "an" matches both "Anna" and "Dan".
                        if (row.name.lowercase(Locale.ROOT)
                                .contains(charSearch.lowercase(Locale.ROOT))
                        ) {
                            resultList.add(row)
                        }
                    }
                    filtered = resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Android's Filter calls this on the main thread, after performFiltering has run
                // on a worker thread. The result replaces the shown rows.
                usersFilterList = results?.values as ArrayList<Users>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the live list the rows are drawn from, not a copy.
     */
    fun getFilteredList(): ArrayList<Users> {
        return usersFilterList
    }
}
