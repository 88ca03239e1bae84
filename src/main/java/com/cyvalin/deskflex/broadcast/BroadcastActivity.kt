/*
 * Shows the current user's broadcasts in a list and lets them mark one as read. onCreate sets up
 * the list and its click dialog, builds the view model through the factory and starts the fetch.
 * When the fetched list arrives through live data, it fills the adapter and swaps the progress bar
 * for the list. Pressing OK in a broadcast's dialog posts a read result if that broadcast is
 * unread. Back navigation then goes to the admin or the main screen.
 */
package com.cyvalin.deskflex.broadcast

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalin.deskflex.MainActivity
import com.cyvalin.deskflex.R
import com.cyvalin.deskflex.UsersListActivity
import com.cyvalin.deskflex.adapters.BroadcastAdapter
import com.cyvalin.deskflex.models.BroadcastModel
import com.cyvalin.deskflex.translation.TranslationManager
import com.cyvalin.deskflex.translation.TranslationSingelton

class BroadcastActivity : AppCompatActivity() {

    private lateinit var recyclerView: RecyclerView
    lateinit var broadcastAdapter: BroadcastAdapter
    private lateinit var broadcastList: ArrayList<BroadcastModel>
    private lateinit var progressBar : ProgressBar
    lateinit var broadcastViewModel : BroadcastViewModel




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_broadcast)

        // This must run before the observer below is registered, because the observer writes to
        // broadcastAdapter, progressBar and recyclerView, and those lateinit fields are only
        // assigned here.
        initRecyclerview()


        val repository = BroadcastRepository()
        // The factory hands this activity to the view model as the Context it uses for the
        // connectivity check and toasts.
        val factory = BroadcastViewModelFactory(this, repository)
        broadcastViewModel = ViewModelProvider(this, factory).get(BroadcastViewModel::class.java)

        // Results only arrive through broadcastMutableLiveData. If the device is offline or the
        // call throws, no value is posted, so the progress bar stays and the list stays hidden.
        broadcastViewModel.getBroadcast(MainActivity.userSiteName,MainActivity.userId.toString())


        broadcastViewModel.broadcastMutableLiveData.observe(this){
            // Each emission replaces the adapter's whole data set rather than merging with earlier
            // results.
            broadcastList = it as ArrayList<BroadcastModel>
            broadcastAdapter.setData(broadcastList)
            progressBar.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE

        }


    }

    private fun initRecyclerview() {
        recyclerView = findViewById(R.id.rv_broadcasts)
        progressBar = findViewById(R.id.progressbar_broadcast)
        // The adapter starts empty so the list can be attached before any data exists; setData
        // fills it later.
        broadcastAdapter = BroadcastAdapter(this , arrayListOf())
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)

        recyclerView.adapter = broadcastAdapter


        // The tapped broadcast's announcementTitle and announcementHtml become the dialog's title
        // and message.
        broadcastAdapter.onItemClick = { broadcast ->
            val builder = AlertDialog.Builder(this)
            builder.setTitle(broadcast.announcementTitle)
            builder.setMessage(broadcast.announcementHtml)

            builder.setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK)) { _, _ ->
                // Mark an unread broadcast as read once the server confirms it
                if (!broadcast.isRead) {
                    broadcastViewModel.sendBroadcastResult(MainActivity.userSiteName,MainActivity.userId.toString(), broadcast.id.toString())
                    broadcastViewModel.postBroadcastResponse.observe(this){
                        // The view model wraps the server reply in a one-element list, so index 0
                        // is the raw reply string. Only an exact "Success" sets isRead and redraws
                        // the list.
                        if (it!![0].toString() == "Success"){
                            broadcast.isRead = true
                            broadcastAdapter.notifyDataSetChanged()

                        }
                    }
                }
            }


            builder.show()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()

        // Admins go back to UsersListActivity and everyone else to MainActivity; finish removes
        // this screen from the stack.
        if (MainActivity.isAdmin){
            startActivity(Intent(this@BroadcastActivity, UsersListActivity::class.java))
            finish()
        }else{
            startActivity(Intent(this@BroadcastActivity, MainActivity::class.java))
            finish()
        }

    }
}
