package com.cyvalin.deskflex

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalin.deskflex.adapters.UsersListAdapter
import com.cyvalin.deskflex.models.Users
import com.cyvalin.deskflex.usersList.UsersListRepository
import com.cyvalin.deskflex.usersList.UsersListViewModel
import com.cyvalin.deskflex.usersList.UsersListViewModelFactory

/*===============================================================
Module name: UsersListActivity.kt
Description: The admin's home: the site's users, searched by name.
 *==============================================================*/
class UsersListActivity : AppCompatActivity() {

    lateinit var usersListAdapter: UsersListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_users_list)

        usersListAdapter = UsersListAdapter(this, ArrayList())
        val rvUsersList = findViewById<RecyclerView>(R.id.rvUsersList)
        rvUsersList.layoutManager = LinearLayoutManager(this)
        rvUsersList.adapter = usersListAdapter

        findViewById<EditText>(R.id.edtUsersListSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                usersListAdapter.filter.filter(s.toString())
            }
        })

        // The admin's own login is kept under the keyRegular* keys (createRegularUserSession).
        val prefs = SessionManager(this).pref
        val viewModel = ViewModelProvider(this, UsersListViewModelFactory(this, UsersListRepository()))
            .get(UsersListViewModel::class.java)
        viewModel.usersListMutableLiveData.observe(this) { users ->
            usersListAdapter.setData(ArrayList<Users>(users))
        }
        viewModel.getUsersList(
            prefs.getString(SessionManager.KEY_REGULAR_USER_SITE_ID, "")!!,
            prefs.getString(SessionManager.KEY_REGULAR_USER_NAME, "")!!,
            prefs.getString(SessionManager.KEY_REGULAR_USER_VERSION, "")!!
        )
    }
}
