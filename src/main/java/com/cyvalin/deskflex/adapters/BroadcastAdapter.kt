/*
 * Shows broadcast announcements as RecyclerView rows, each with a title and a notification date.
 * Each bind re-reads the date format from DateTimeFormat, colours the row white if it has been
 * read and light blue if not, and formats the date with that pattern. Taps go to onItemClick with
 * the tapped broadcast. setData swaps in a new list and redraws every row.
 */
package com.cyvalin.deskflex.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyvalin.deskflex.DateTimeFormat
import com.cyvalin.deskflex.R
import com.cyvalin.deskflex.SessionManager
import com.cyvalin.deskflex.models.BroadcastModel
import com.cyvalin.deskflex.utility.DateAndTimeUtil

class BroadcastAdapter(
    private val context: Context,
    private var broadcastList: ArrayList<BroadcastModel>
) : RecyclerView.Adapter<BroadcastAdapter.BroadcastViewHolder>() {

    /**
     * Called with the tapped broadcast; while it is null, taps do nothing.
     */
    var onItemClick: ((BroadcastModel) -> Unit)? = null
    var myFormat: String? = null
    var myDateTimeFormat: String? = null
    var check_time_format:Boolean = false
    var session: SessionManager? = null
    var dateTimeFormatClass: DateTimeFormat? = null

    inner class BroadcastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.txtBroadcastTitle)
        val dateTime = itemView.findViewById<TextView>(R.id.txtBroadcastDateTime)
        val lyBroadcastRow = itemView.findViewById<ConstraintLayout>(R.id.lyBroadcastRow)

        init {
            itemView.setOnClickListener {
                // adapterPosition indexes broadcastList directly, so it must match the list this
                // adapter last drew.
                onItemClick?.invoke(broadcastList[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BroadcastViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.broadcast_row_layout, parent, false)
        return BroadcastViewHolder(itemView)
    }

    /**
     * The format settings are read again on every bind, so a changed date format shows up as rows
     * are rebound, without building a new adapter.
     */
    override fun onBindViewHolder(holder: BroadcastViewHolder, position: Int) {
        /*DateTime Format*/
        session = SessionManager(context)
        dateTimeFormatClass = DateTimeFormat(context)
        check_time_format = dateTimeFormatClass!!.checkTimeFormat24()
        myFormat = dateTimeFormatClass!!.dateFormat
        myDateTimeFormat = dateTimeFormatClass!!.dateAndTimeFormat

        val currentBroadcast = broadcastList[position]
        // Both branches set a colour because a recycled holder keeps the colour of the row it
        // showed before.
        if (currentBroadcast.isRead)
            holder.lyBroadcastRow.setBackgroundColor(Color.WHITE)
        else
            holder.lyBroadcastRow.setBackgroundColor(ContextCompat.getColor(context,R.color.light_blue))

        holder.title.text = currentBroadcast.announcementTitle
        // notificationDate is rendered with myFormat, the date pattern just taken from
        // DateTimeFormat.
        holder.dateTime.text = DateAndTimeUtil.parseDateToddMMyyyy(currentBroadcast.notificationDate,myFormat)
    }

    override fun getItemCount(): Int {
        return broadcastList.size
    }

    /**
     * Stores the caller's list reference as it is, then redraws all rows, since no per-item change
     * is worked out.
     */
    fun setData(broadcastList: ArrayList<BroadcastModel>) {
        this.broadcastList = broadcastList
        notifyDataSetChanged()
    }
}
