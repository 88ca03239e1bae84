/*
 * Lists the site's users for an admin and signs in as one of them. UsersListViewModel queries the
 * list with the admin's site, name and version, stored under the regular-user keys, and its
 * LiveData fills the adapter. Typing in the search box runs the adapter's filter, and an adapter
 * observer shows the empty label whenever no rows remain. Tapping a row calls loginAsUser, which
 * fetches that user's login, refreshes the cached dashboards and languages, rewrites the user
 * session from the reply, and opens MainActivity in place of this screen.
 */
package com.cyvalin.deskflex

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalin.deskflex.adapters.UsersListAdapter
import com.cyvalin.deskflex.models.LoginResponseModel
import com.cyvalin.deskflex.models.Users
import com.cyvalin.deskflex.translation.TranslationDatabase
import com.cyvalin.deskflex.translation.TranslationManager
import com.cyvalin.deskflex.translation.TranslationSingelton
import com.cyvalin.deskflex.utility.APIClient
import com.cyvalin.deskflex.utility.Constants
import com.cyvalin.deskflex.utility.DateAndTimeUtil
import com.cyvalin.deskflex.usersList.UsersListRepository
import com.cyvalin.deskflex.usersList.UsersListViewModel
import com.cyvalin.deskflex.usersList.UsersListViewModelFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/*===============================================================
Module name: UsersListActivity.kt
Description: The admin's home: the site's users, searched by name.
 *==============================================================*/
class UsersListActivity : AppCompatActivity() {

    /**
     * Set first thing in onCreate, before the observer, filter and LiveData callbacks that read it
     * are registered.
     */
    lateinit var usersListAdapter: UsersListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_users_list)

        // Starts empty; rows arrive only through setData when the LiveData emits.
        usersListAdapter = UsersListAdapter(this, ArrayList())
        val rvUsersList = findViewById<RecyclerView>(R.id.rvUsersList)
        rvUsersList.layoutManager = LinearLayoutManager(this)
        rvUsersList.adapter = usersListAdapter
        // A search that matches nobody leaves the list empty and says so.
        val txtUsersListEmpty = findViewById<TextView>(R.id.txtUsersListEmpty)
        // Only onChanged is overridden, so the empty label updates on full data-set changes and
        // not on the item-range notifications.
        usersListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                txtUsersListEmpty.visibility = if (usersListAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        })
        usersListAdapter.onItemClick = { user -> loginAsUser(user) }

        findViewById<EditText>(R.id.edtUsersListSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit filters with the full current text, not just the changed part.
                usersListAdapter.filter.filter(s.toString())
            }
        })

        // The admin's own login is kept under the keyRegular* keys (createRegularUserSession).
        val prefs = SessionManager(this).pref
        // The factory gets this activity and a new repository. The provider keeps one view model
        // per activity across configuration changes.
        val viewModel = ViewModelProvider(this, UsersListViewModelFactory(this, UsersListRepository()))
            .get(UsersListViewModel::class.java)
        // Each emission is copied into a new ArrayList before reaching the adapter, and
        // observation stops when the activity is destroyed.
        viewModel.usersListMutableLiveData.observe(this) { users ->
            usersListAdapter.setData(ArrayList<Users>(users))
        }
        // The "" defaults make the !! never fail, so a missing key sends an empty string. The list
        // is requested again on every onCreate.
        viewModel.getUsersList(
            prefs.getString(SessionManager.KEY_REGULAR_USER_SITE_ID, "")!!,
            prefs.getString(SessionManager.KEY_REGULAR_USER_NAME, "")!!,
            prefs.getString(SessionManager.KEY_REGULAR_USER_VERSION, "")!!
        )
    }

    /**
     * Logs the admin in as the picked user (AdminLoginByName) and stores the reply as
     * LoginActivity stores a login; the session stays the admin's (keyIsAdmin), and the dashboard
     * opens with isRegularUser, acting for that user.
     */
    private fun loginAsUser(user: Users) {
        val session = SessionManager(this)
        val prefs = session.pref
        // Site and version come from the admin's stored keys, so the picked user is looked up on
        // the admin's site.
        val siteName = prefs.getString(SessionManager.KEY_REGULAR_USER_SITE_ID, "")!!
        val version = prefs.getString(SessionManager.KEY_REGULAR_USER_VERSION, "")!!
        // The user is identified by userVisitorDID rather than by name, and Constants.DYNAMIC is
        // passed through unchanged.
        APIClient.getClient().create(ApiInterface::class.java)
            .getRegularUserLogin(siteName, user.userVisitorDID, version, Constants.DYNAMIC)
            .enqueue(object : Callback<LoginResponseModel> {
                override fun onResponse(call: Call<LoginResponseModel>, response: Response<LoginResponseModel>) {
                    val loginResponseModel = response.body()
                    val globalOption = loginResponseModel?.globalOption
                    // A null body, a missing globalOption or a userID of 0 all mean no login. The
                    // server's message is shown when present, and nothing is stored.
                    if (globalOption == null || globalOption.userID == 0) {
                        Toast.makeText(this@UsersListActivity, globalOption?.message
                            ?: TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Dashboards are inserted without a prior delete, while languages are cleared
                    // first, so the languages table holds only this reply's list.
                    val database = TranslationDatabase.getInstance(this@UsersListActivity)
                    database.translationDao().insertAllDashboard(loginResponseModel.dashboards)
                    database.translationDao().insertAllDashboardOther(loginResponseModel.dashboardOthers)
                    database.translationDao().deleteAllLanguages()
                    database.translationDao().insertAllLanguages(loginResponseModel.languages)

                    // Stays 0 unless the site is on trial and both dates parse.
                    var trialDaysLeft = 0
                    if (globalOption.isTrial) {
                        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        try {
                            simpleDateFormat.timeZone = TimeZone.getTimeZone(Constants.zone)
                            val strDate = simpleDateFormat.parse(globalOption.trialSiteDateTime)
                            // Formatting now and parsing it back drops the time of day, so both
                            // dates are at midnight in Constants.zone.
                            val dateObj = simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().time))
                            // The +1 counts the end day itself, so the stored value is always one
                            // more than what printDifference returns from today to the trial date.
                            trialDaysLeft = DateAndTimeUtil.printDifference(dateObj!!, strDate!!) + 1
                        } catch (e: ParseException) {
                            // An unparsable trial date leaves 0 days.
                            trialDaysLeft = 0
                        }
                    }
                    var confirmLabel = globalOption.lblConfirm
                    // A null or empty label falls back to "Confirm", the same default
                    // SettingsActivity uses.
                    if (confirmLabel == null || confirmLabel.isEmpty()) {
                        confirmLabel = "Confirm"
                    }
                    // A stored version of "0" turns off the check-in, swap-desk and sanitize flags
                    // and sets the daily limit to 0, whatever the reply says. Any other version,
                    // including an empty one, keeps the reply's values.
                    val simple = version != "0"
                    // The AD flag, the version and the login method come from the admin's stored
                    // keys rather than the reply, so the user's session records how the admin
                    // signed in.
                    session.createUserSession(globalOption.userEmail, globalOption.userName, globalOption.llGlobalSiteName,
                        globalOption.logo, globalOption.userID, globalOption.siteURL, globalOption.socialDFeature,
                        globalOption.socialFeaturepolicy, globalOption.timeZone, globalOption.userSocialPolicy,
                        simple && globalOption.checkInSimple, simple && globalOption.swapDeskSimple,
                        simple && globalOption.allowSanitizeTime, if (simple) globalOption.limitNumberperDay else 0,
                        prefs.getBoolean(SessionManager.KEY_REGULAR_USER_AD, false), version, true,
                        globalOption.surveyFeature, globalOption.surveyEveryLogin, globalOption.socialPopup,
                        globalOption.socialEveryLogin, globalOption.cateringFeature, globalOption.invitationEmailOnConfirm,
                        globalOption.isBeaconsSearch, globalOption.targetLanguages, globalOption.isTrial,
                        globalOption.trialSiteDateTime, trialDaysLeft, globalOption.siteType, globalOption.cosReserveLength,
                        globalOption.cosReserveAdvance, globalOption.cosRecurAllowed, globalOption.cosRecurReserveLength,
                        globalOption.cosRecurReserveAdvance, globalOption.cosPriority, globalOption.employeeVaccination,
                        globalOption.isReservation, globalOption.isConfReservation, globalOption.isRecReservation,
                        globalOption.autoCheckIn, confirmLabel, globalOption.reasonForModify, globalOption.reasonForDelete,
                        globalOption.userPermResrv, prefs.getString(SessionManager.KEY_REGULAR_USER_LOGGED_IN_WITH, "simple"),
                        globalOption.confirmedResDel, globalOption.resvNotes, globalOption.appTimeFormat, globalOption.appDateFormat)

                    val intent = Intent(this@UsersListActivity, MainActivity::class.java)
                    // Tells MainActivity, and SettingsActivity after it, that an admin is acting
                    // for this user.
                    intent.putExtra("isRegularUser", true)
                    startActivity(intent)
                    // Closing the list means Back from the dashboard does not return here.
                    finish()
                }

                // Transport errors only; nothing has been stored, and the list stays open for
                // another pick.
                override fun onFailure(call: Call<LoginResponseModel>, t: Throwable) {
                    Toast.makeText(this@UsersListActivity,
                        TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again),
                        Toast.LENGTH_LONG).show()
                }
            })
    }
}
