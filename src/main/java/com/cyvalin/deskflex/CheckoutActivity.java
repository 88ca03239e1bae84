/*
 * Lets the user pick desks to check out of, with an optional message and phone number. onCreate
 * binds the views, applies translated labels, reads the user name from the session, and starts an
 * asynchronous request for the user's checkout list, which fills a RecyclerView driven by
 * CheckoutAdapter. Proceed opens CheckoutConfirmation with the message, phone and terms, but only
 * when CheckoutAdapter's static checkedDesksList is non-empty. That static list is shared with the
 * adapter, so onDestroy clears it.
 */
package com.cyvalin.deskflex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.adapters.CheckoutAdapter;
import com.cyvalin.deskflex.models.Checkout;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckoutActivity extends AppCompatActivity implements View.OnClickListener {
    EditText edtCheckoutMessage, edtCheckoutPhone;
    Button btnProceed, btnCancel;
    TextView txtCheckoutLocation, txtCheckoutExtNo, txtCheckoutAppName, txtCheckoutUserName;
    /**
     * Read from the session with "not found" as the default, then shown in the header and sent
     * with the checkout request.
     */
    private String userName;
    SessionManager session;
    private RecyclerView recyclerViewLocation;
    private CheckoutAdapter mAdapter;
    ArrayList<Checkout> checkoutList;
    /**
     * terms is filled from the first item of the checkout response and passed on to the
     * confirmation screen.
     */
    String message, phone, terms ,deskName, extNo, proceedMessage, proceedPhone, proceedDeskName, proceedExtNo;
    TextView txtLabelCheckout_checkoutof,
            txtLabelCheckout_from,
            txtLabelCheckout_selects,
            txtLabelCheckout_desks,
            txtLabelCheckout_extensionassign,
            txtLabelCheckout_optionalimgoing,
            txtLabelCheckout_optionalicanbereached;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout);
        recyclerViewLocation = (RecyclerView) findViewById(R.id.recycler_view_checkout);
        txtCheckoutLocation = (TextView) findViewById(R.id.txtCheckoutLocation);
        txtCheckoutExtNo = (TextView) findViewById(R.id.txtCheckoutExtNo);
        txtCheckoutAppName = (TextView) findViewById(R.id.txtCheckoutAppName);
        edtCheckoutMessage = (EditText) findViewById(R.id.edtCheckoutMessage);
        edtCheckoutPhone = (EditText) findViewById(R.id.edtCheckoutPhone);
        btnProceed = (Button) findViewById(R.id.btnCheckoutProceed);
        btnCancel = (Button) findViewById(R.id.btnCheckoutCancel);
        txtCheckoutUserName = (TextView) findViewById(R.id.txtCheckoutUserName);

        txtLabelCheckout_checkoutof=(TextView)findViewById(R.id.txtLabelCheckout_checkoutof);
        txtLabelCheckout_from=(TextView)findViewById(R.id.txtLabelCheckout_from);
        txtLabelCheckout_selects=(TextView)findViewById(R.id.txtLabelCheckout_selects);
        txtLabelCheckout_desks=(TextView)findViewById(R.id.txtLabelCheckout_desks);
        txtLabelCheckout_extensionassign=(TextView)findViewById(R.id.txtLabelCheckout_extensionassign);
        txtLabelCheckout_optionalimgoing=(TextView)findViewById(R.id.txtLabelCheckout_optionalimgoing);
        txtLabelCheckout_optionalicanbereached=(TextView)findViewById(R.id.txtLabelCheckout_optionalicanbereached);

        // Called after every label, field and button is bound, because it sets text and hints on
        // all of them.
        setTranslationValues();
        session = new SessionManager(CheckoutActivity.this);
        checkoutList = new ArrayList<>();
        userName = session.pref.getString("keyUserName", "not found");
        // The leading space separates the name from the label text before it.
        txtCheckoutUserName.setText(" "+userName);
        txtCheckoutAppName.setText(MainActivity.userSiteName);

        // The request is asynchronous, so the buttons are live before the list or the terms have
        // arrived.
        getCheckOutJsonResponse(userName);
        btnProceed.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    private void setTranslationValues(){
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_Check_Out));
        // The translated pieces are padded with spaces here because they are shown next to other
        // text views.
        txtLabelCheckout_checkoutof.setText(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_CHECK_OUT_of)+" ");
        txtLabelCheckout_desks.setText(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk));
        txtLabelCheckout_extensionassign.setText(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_Extension_Assigned));
        txtLabelCheckout_from.setText(" "+TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_From)+" ");
        txtLabelCheckout_optionalicanbereached.setText(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_Optional_I_can_be_reached_at));
        txtLabelCheckout_optionalimgoing.setText(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_Optional_I_m_going_to));
        txtLabelCheckout_selects.setText(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Select));

        edtCheckoutMessage.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_type_in_a_message_of_up_to_40_characters));
        edtCheckoutPhone.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_123_456_7890));
        btnCancel.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel));
        btnProceed.setText(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_Proceed_With_Check_Out));
    }

    /**
     * Requests the user's checkout list through Retrofit. On success it copies the items into
     * checkoutList and reads terms from the first one. It then always installs a CheckoutAdapter
     * over checkoutList, even when reading the body failed. A failure only logs and shows a
     * translated toast.
     */
    private void getCheckOutJsonResponse(String userName) {
        ApiInterface apiService =
                APIClient.getClient().create(ApiInterface.class);

        Call<List<Checkout>> call = apiService.getCheckoutData(MainActivity.userSiteName, userName);
        call.enqueue(new Callback<List<Checkout>>() {
            @Override
            public void onResponse(Call<List<Checkout>> call, Response<List<Checkout>> response) {
                try {
                   // Cleared first, so if the body is null or empty the later steps throw and the
                   // list stays empty.
                   checkoutList.clear();
                    List<Checkout> checkout_list = response.body();
                    Log.d("URL's", "onResponse: " + response.raw().request().url());
                    // An empty list makes get(0) throw before addAll, so terms keeps its earlier
                    // value (null on first load) and no items are added.
                    terms = checkout_list.get(0).getMessage();
                    checkoutList.addAll(checkout_list);

                } catch (Exception ex) {
                    Log.d("onResponse", "There is an error");
                    ex.printStackTrace();
                }
                // Placed outside the try, so the RecyclerView gets an adapter, possibly over an
                // empty list, whenever a response arrives.
                mAdapter = new CheckoutAdapter(CheckoutActivity.this, checkoutList);
                Context mContext = getApplicationContext();
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                recyclerViewLocation.setLayoutManager(mLayoutManager);
                recyclerViewLocation.setItemAnimator(new DefaultItemAnimator());
                // This runs once per response; getCheckOutJsonResponse is called only from
                // onCreate here, so one divider is added.
                recyclerViewLocation.addItemDecoration(new MyDividerItemDecoration(CheckoutActivity.this, LinearLayoutManager.VERTICAL, 16));
                recyclerViewLocation.setAdapter(mAdapter);
            }

            @Override
            public void onFailure(Call<List<Checkout>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(CheckoutActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }

        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btnCheckoutProceed){
            /*****************************************************/
            /* We are sending value from Edittext to next activity */
            /*****************************************************/
            message = edtCheckoutMessage.getText().toString();
            phone = edtCheckoutPhone.getText().toString();

            // An empty field is sent as the literal string "null", so each extra always carries a
            // non-empty value.
            if(message.isEmpty() || message.matches(""))
                message = "null";
            if(phone.isEmpty() || phone.matches(""))
                phone = "null";
            // terms is still null if the response has not arrived or its first item could not be
            // read; it is then sent as "null" too.
            if(terms == null || terms.isEmpty())
                terms = "null";

            /*****************************************************/
            /* we are checking that at least one desk is selected */
            /*****************************************************/
            if (CheckoutAdapter.checkedDesksList.size()>0){
            Intent checkout_confirmation_intent = new Intent(CheckoutActivity.this, CheckoutConfirmation.class);
            checkout_confirmation_intent.putExtra("proceedMessage", message);
            checkout_confirmation_intent.putExtra("proceedPhone", phone);
            checkout_confirmation_intent.putExtra("terms",terms);

            // This activity is not finished here, so backing out of the confirmation returns to
            // the same selections.
            startActivity(checkout_confirmation_intent);
        }else
            {
                Toast.makeText(CheckoutActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_Please_select_a_desk_to_checkout), Toast.LENGTH_SHORT).show();
            }

        }else if (v.getId()==R.id.btnCheckoutCancel){
            /*****************************************************/
            /* It will act as like onBackPressed() */
            /*****************************************************/
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        /*****************************************************/
        /* It will clear any desks saved in checkedDesksList */
        /*****************************************************/
        CheckoutAdapter.checkedDesksList.clear();
    }
}
