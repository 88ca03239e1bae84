/*
 * Shows the desks the user ticked for checkout, asks for confirmation and sends one checkout
 * request covering all of them. onCreate reads the user name from the session and the message,
 * phone and terms text from the launching Intent. It copies the static
 * CheckoutAdapter.checkedDesksList into a local list that feeds both the RecyclerView and a
 * comma-joined extension string. Tapping OK passes those values to sendCheckoutDataAndCheckout,
 * after the terms box is ticked when it is shown. A Success reply opens a dialog whose OK clears
 * the shared desk list, stores the off status in the session and restarts MainActivity as a fresh
 * task.
 */
package com.cyvalin.deskflex;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.adapters.CheckoutAdapter;
import com.cyvalin.deskflex.adapters.CheckoutConfirmationAdapter;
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

/**
 * Implements View.OnClickListener so one onClick method handles both the OK and Cancel buttons.
 */
public class CheckoutConfirmation extends AppCompatActivity implements View.OnClickListener {
    private com.cyvalin.deskflex.adapters.CheckoutConfirmationAdapter mAdapter;

    TextView txtLabelCheckoutconfirmation_checkoutconfirmationotice,txtLabelCheckoutconfirmation_checkingoutfrom,
            txtLabelCheckoutconfirmation_desks,txtLabelCheckoutconfirmation_extensionassign,txtCheckoutConfirmationLocation,txtCheckoutConfirmationExtNo,
            txtCheckoutConfirmationUserName,txtLabelCheckoutconfirmation_user;
    Button btnCheckoutConfirmationOk,btnCheckoutConfirmationCancel;
    CheckBox cbCheckoutConfirmationTerms;
    private String userName;

    StringBuffer deskExtenStringnull;
    /**
     * This activity's own list of the selected desks; it backs the confirmation list and supplies
     * the extensions, and onDestroy empties it.
     */
    List<Checkout> checkoutDate;
    SessionManager session;
    String deskName,deskExt,phone,message;
    private RecyclerView recyclerViewLocation;

    /**
     * Starts as an empty string so the equals check in onCreate has a non-null receiver when the
     * Intent carries no extras.
     */
    String terms="";

    /**
     * Holds each selected desk's extension in selection order; allDeskExt joins them into the
     * single value sent to the server.
     */
    List<String> getDeskExtList;
    String allDeskExt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkout_confirmation);
        txtCheckoutConfirmationLocation = (TextView) findViewById(R.id.txtCheckoutConfirmationLocation);
        txtCheckoutConfirmationExtNo = (TextView) findViewById(R.id.txtCheckoutConfirmationExtNo);
        txtCheckoutConfirmationUserName = (TextView) findViewById(R.id.txtCheckoutConfirmationUserName);
        btnCheckoutConfirmationOk = (Button) findViewById(R.id.btnCheckoutConfirmationOk);
        btnCheckoutConfirmationCancel = (Button) findViewById(R.id.btnCheckoutConfirmationCancel);
        recyclerViewLocation=(RecyclerView)findViewById(R.id.recycler_view_checkout_confirmation);

        txtLabelCheckoutconfirmation_checkoutconfirmationotice=(TextView)findViewById(R.id.txtLabelCheckoutconfirmation_checkoutconfirmationotice);
        txtLabelCheckoutconfirmation_user=(TextView)findViewById(R.id.txtLabelCheckoutconfirmation_user);
        txtLabelCheckoutconfirmation_checkingoutfrom=(TextView)findViewById(R.id.txtLabelCheckoutconfirmation_checkingoutfrom);
        txtLabelCheckoutconfirmation_desks=(TextView)findViewById(R.id.txtLabelCheckoutconfirmation_desks);
        txtLabelCheckoutconfirmation_extensionassign=(TextView)findViewById(R.id.txtLabelCheckoutconfirmation_extensionassign);
        cbCheckoutConfirmationTerms=(CheckBox)findViewById(R.id.cbCheckoutConfirmationTerms);

        // Must run after the findViewById calls above, because it writes translated text into
        // those views.
        setTranslationValues();

        getDeskExtList=new ArrayList<>();

        checkoutDate = new ArrayList<>();

        session = new SessionManager(this);
        // Falls back to "not found" when the session has no stored user name.
        userName=session.pref.getString("keyUserName","not found");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            message = bundle.getString("proceedMessage");
            phone = bundle.getString("proceedPhone");
            terms=bundle.getString("terms");

        }
        // The sender passes the literal text "null" when there are no terms, and the checkbox is
        // then hidden; onClick reads that visibility to decide whether a tick is required.
        if (terms.equals("null")){
            cbCheckoutConfirmationTerms.setVisibility(View.GONE);
        }else {
            cbCheckoutConfirmationTerms.setVisibility(View.VISIBLE);
            cbCheckoutConfirmationTerms.setText(terms);
        }

        // Copies the shared static selection into the local list; the shared list itself is
        // cleared only after a successful checkout.
        checkoutDate.addAll(CheckoutAdapter.checkedDesksList);

        for(int i=0;i<checkoutDate.size();i++)
        {
            getDeskExtList.add(checkoutDate.get(i).getDeskExten());
            Log.d("StringList", "onCreate: "+getDeskExtList);
        }
        // For desks with extensions 2101 and 2102 this gives "2101,2102"; an empty selection gives
        // an empty string.
        allDeskExt= TextUtils.join(",", getDeskExtList);
        Log.i("Result",allDeskExt);

        txtCheckoutConfirmationUserName.setText(userName);

        //Recycler view code value set
        mAdapter = new CheckoutConfirmationAdapter(this,checkoutDate);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerViewLocation.setLayoutManager(mLayoutManager);
        recyclerViewLocation.setItemAnimator(new DefaultItemAnimator());
        recyclerViewLocation.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, 16));
        recyclerViewLocation.setAdapter(mAdapter);


        //OK and Cancel buttons are handled in onClick
        btnCheckoutConfirmationCancel.setOnClickListener(this);
        // Both buttons route to this activity's onClick, which tells them apart by view id.
        btnCheckoutConfirmationOk.setOnClickListener(this);
    }
    private void setTranslationValues() {
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckout_Desk_Check_Out));
        txtLabelCheckoutconfirmation_checkingoutfrom.setText(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckoutConfirmation_Checking_Out_From));
        txtLabelCheckoutconfirmation_checkoutconfirmationotice.setText(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckoutConfirmation_CHECK_OUT_Confirmation_Notice));
        txtLabelCheckoutconfirmation_desks.setText(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckoutConfirmation_Desk));
        txtLabelCheckoutconfirmation_extensionassign.setText(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckoutConfirmation_Extension_Assigned));
        txtLabelCheckoutconfirmation_user.setText(TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_User)+" ");
        btnCheckoutConfirmationCancel.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Cancel));
        btnCheckoutConfirmationOk.setText(TranslationSingelton.getTranslatedValue(TranslationManager.OK));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    //sends check out data and checkout
    private void sendCheckoutDataAndCheckout(String keyuserName, String keydeskExt, String keymessage, String keyphone) {

        // Uses the string client because the reply body is read as plain text and compared with
        // "Success".
        ApiInterface apiClient= APIClient.getStringClient().create(ApiInterface.class);
        Call<String > userCalls = apiClient.sendCheckoutDataAndCheckout(MainActivity.userSiteName,
                keyuserName,keydeskExt,keymessage,keyphone);

        // The call runs asynchronously, and Retrofit delivers both callbacks on the main thread,
        // so they may build dialogs and toasts directly.
        userCalls.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {


                try {

                    // Only an exact "Success" body leads anywhere; any other text leaves the
                    // screen as it is, with no message shown.
                    String sendMsgResponse = response.body();
                    Log.d("URL's", "onResponse: " + response.raw().request().url());

                    //checkout api success

                    if (sendMsgResponse.equals("Success")){
                        // The dialog cannot be cancelled, so the reset steps run only through its
                        // OK button.
                        AlertDialog alertDialog=new AlertDialog.Builder(CheckoutConfirmation.this)
                                .setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Success))
                                .setCancelable(false)
                                .setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.MultiCheckoutConfirmation_You_ve_Checkout_successfully))
                                .setPositiveButton(TranslationSingelton.getTranslatedValue(TranslationManager.OK), new DialogInterface.OnClickListener() {
                                    //on click of OK
                                    @Override
                                    public void onClick(final DialogInterface dialogInterface, int i) {

                                        // The off status is set on the static MainActivity field
                                        // and then persisted through the session, so both agree
                                        // when MainActivity starts.
                                        MainActivity.status = "off";
                                        //remove checkedDeskLIst in adapter
                                        CheckoutAdapter.checkedDesksList.clear();
                                        session.createAutoCheckInSession(MainActivity.status);
                                        Intent mainActivity=new Intent(CheckoutConfirmation.this, MainActivity.class);
                                        // NEW_TASK together with CLEAR_TASK empties the back
                                        // stack, so Back cannot return to this confirmation after
                                        // checking out.
                                        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        mainActivity.putExtra("isLoginWithAD", MainActivity.isLoginWithAD);
                                        // Forwards the login mode and a checkout flag to the new
                                        // MainActivity instance.
                                        mainActivity.putExtra("checkout",true);
                                        startActivity(mainActivity);
                                        finish();


                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();

                    }

                } catch (Exception e) {
                    // Exceptions while handling the reply are only logged, for example a null body
                    // on an error status, and the user sees nothing.
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());
                // On a network or conversion failure only a toast appears; nothing else changes,
                // so OK can be tapped again.
                Toast.makeText(CheckoutConfirmation.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();

            }
        });

    }

    //on click listener of OK and Cancel buttons
    @Override
    public void onClick(View v) {
        // OK sends the checkout, either directly or only once the visible terms box is ticked;
        // Cancel just closes this screen.
        if (v.getId()==R.id.btnCheckoutConfirmationOk){
              /*
       if terms is not null then checkbox is selected or unselected
      if terms is null the checkbox is gone */
            if (cbCheckoutConfirmationTerms.getVisibility()!=View.GONE){
                // A visible terms checkbox must be ticked before the request goes out; otherwise a
                // toast asks for it.
                if (cbCheckoutConfirmationTerms.isChecked()){
                    sendCheckoutDataAndCheckout(userName,allDeskExt,message,phone);
                }else {
                    //show toast
                    Toast.makeText(CheckoutConfirmation.this,"Please select the checkout notice to proceed.",Toast.LENGTH_SHORT).show();
                }
            }else {
                // A hidden checkbox means there were no terms, so the request is sent straight
                // away.
                sendCheckoutDataAndCheckout(userName,allDeskExt,message,phone);
            }


        }else if (v.getId()==R.id.btnCheckoutConfirmationCancel){
            // Closing here leaves CheckoutAdapter.checkedDesksList untouched, so the previous
            // screen keeps its selection.
            finish();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties only the local copy; the shared static selection stays as it was.
        checkoutDate.clear();
    }
}
