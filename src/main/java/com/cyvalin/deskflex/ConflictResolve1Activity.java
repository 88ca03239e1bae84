/*
 * Lists the dates on which a recurring reservation conflicts and checks the chosen desk with the
 * server before moving on to confirmation. onCreate takes the time range from
 * RecurringReservation.getSendData, the search desk name from the session and the remaining values
 * from the Intent. getConflictingdates then loads the conflict list into the static
 * RecurringConflectModel and the RecyclerView. Continue serializes that same list to JSON and
 * sends it to getRecuringValidationError together with the desk name, start and end date-times and
 * reference number. A Success message opens recurringconfirm, and any other message is shown in a
 * dialog.
 */
package com.cyvalin.deskflex;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.adapters.ConflictAdaper;
import com.cyvalin.deskflex.models.RecCon;
import com.cyvalin.deskflex.models.RecuringSetData;
import com.cyvalin.deskflex.models.RecurringConflectModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;
import com.cyvalin.deskflex.utility.MyDividerItemDecoration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConflictResolve1Activity extends AppCompatActivity {
    int deskCapacity;
    SessionManager session;
    TextView txtLabelRecurringConflictResolvePleaseSelectADate;
    RecuringSetData rsd;
    /**
     * Static list shared by the load step and the validation step; onCreate sets it to null before
     * each fetch, and the response replaces it.
     */
    static List<RecurringConflectModel> RecurringConflectModel;
    Button btnContinue;
    private RecyclerView recyclerViewLocation;
    /**
     * Layout-manager scroll state kept in a field between onSaveInstanceState and
     * onRestoreInstanceState.
     */
    private Parcelable recyclerViewState;
    TableLayout tblConflictDates,tblResolveConflict;
    TableRow row;
    TextView unassigned;
    /**
     * Collects the QDoDateTime of every conflict returned by the server.
     */
    ArrayList<String> ExceptionDates;
    private ConflictAdaper mAdapter;
    String DeskName = null;
    String keyDateID;
    String keyDeskExt;
    /**
     * Passed both to the conflict-date query and to the adapter.
     */
    String queryPart = null;
    String keyDeskname;
    String deskExt=null;
    String keyDeskName=null;
    String dname;
    String deskName = null;
    /**
     * Stays null when the Intent has no reference number, in which case validation sends an empty
     * string.
     */
    String refNo=null;

    String DateID=null;

    String Date1=null;

    /**
     * Each start and end date is paired with its time, separated by one space, when the validation
     * call is built.
     */
    String startDate;
    String startTime;
    String endDate;
    String endTime;
    AlertDialog dialog;
    String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conflict_resolve1);

        // rsd must be set before getConflictingdates, which reads its StartDatetime and
        // EndDatetime.
        rsd = RecurringReservation.getSendData();

        btnContinue = (Button) findViewById(R.id.btnConflict1Continue);
        txtLabelRecurringConflictResolvePleaseSelectADate = (TextView)findViewById(R.id.txtLabelRecurringConflictResolvePleaseSelectADate);

        ExceptionDates=new ArrayList<>();

        //session
        session = new SessionManager(this);
        recyclerViewLocation=(RecyclerView)findViewById(R.id.recycler_view_conflicts);

        // The conflict query uses the desk name from the recurring search session, while
        // validation uses dname from the Intent.
        DeskName = (String) session.getRecurringSearchSession().get("keyRecurringSearchDeskname");


        Bundle bundle = getIntent().getExtras();
        // Without extras, only these four keys are reset; the other strings stay null and
        // deskCapacity stays 0.
        if (bundle == null) {
            keyDateID=null;
            keyDeskExt=null;
            keyDeskname=null;
            Date1=null;

        } else {
            String deskCircuit = bundle.getString("Deskname");
            keyDateID = bundle.getString("keyDateID");
            keyDeskExt = bundle.getString("DExt");
            keyDeskname = bundle.getString("keyDeskname");
            Date1 = bundle.getString("keyDate");

            startDate = bundle.getString("startdate");
            startTime = bundle.getString("starttime");

            endDate = bundle.getString("enddate");
            endTime = bundle.getString("endtime");
            dname = bundle.getString("DName");
            refNo = bundle.getString("refNo");
            queryPart = bundle.getString("queryPart");

            // getInt returns 0 when the key is absent.
            deskCapacity = bundle.getInt("deskCapacity");

            Log.i("DeskCircuit ","Desk Circuit is "+deskCircuit);



        }

        //set translation
        setTranslationValues();

        // Clears any list left by an earlier instance, because the static field outlives the
        // activity, so validation never sends stale conflicts.
        RecurringConflectModel = null;
        getConflictingdates();


        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyDeskName=dname;
                Log.d("deskname1", "onClick: "+keyDeskName);

                // A null desk name, the literal text "null" and an empty name are all treated as
                // no desk assigned.
                if(keyDeskName==null || keyDeskName.equals("null") || keyDeskName.isEmpty()) {
                    Toast.makeText(ConflictResolve1Activity.this, "please Assign Desks", Toast.LENGTH_SHORT).show();
                }

                else if(keyDeskName!=null || !keyDeskName.equals("null") || !keyDeskName.isEmpty())
                {
                    // Any other name leads to validation: a reference number "R1" is sent as is,
                    // and a missing one is sent as "".
                    if(refNo!=null) {
                        getRecuringValidationError(refNo);
                    }
                    else{
                        getRecuringValidationError("");

                    }


                }

            }
        });
    }

    private void setTranslationValues() {
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Recurring_Reservation));
        txtLabelRecurringConflictResolvePleaseSelectADate.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Please_Select_a_Date_to_find_Exceptions_for));
        btnContinue.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Continue));
    }





    private void getRecuringValidationError(String refNumber) {


        // Uses the parsing client because the reply is read as a RecCon object whose message is
        // checked.
        ApiInterface apiClient= APIClient.getClient().create(ApiInterface.class);
        Gson gson = new Gson();
        // Serializes the list as it is when Continue is tapped; if the load has not finished it is
        // still null, which Gson writes as null.
        String recuringReservationModel=gson.toJson(RecurringConflectModel);
        System.out.println("json = " + recuringReservationModel);
        Log.d("json", "getRecuringConfirm: "+recuringReservationModel);

        // For example a start date D and start time T are sent as "D T".
        Call<RecCon> userCalls = apiClient.recuringConflictViewValidationError(MainActivity.userSiteName, MainActivity.userName,recuringReservationModel,dname,startDate+" "+startTime,endDate+" "+endTime,refNumber);

        userCalls.enqueue(new Callback<RecCon>() {
            @Override
            public void onResponse(Call<RecCon> call, Response<RecCon> response) {


                try {
                    RecCon loginStatusFromApi = response.body();
                    Log.d("URL's", "onResponse: " + response.raw().request().url());

                    //validation success

                    if (loginStatusFromApi.getMessage().equals("Success")){
                        // Only the extension, desk name and capacity are forwarded to
                        // recurringconfirm.
                        Intent intent = new Intent(ConflictResolve1Activity.this, recurringconfirm.class);
                        intent.putExtra("keyDeskExt", keyDeskExt);
                        intent.putExtra("keyDeskName", keyDeskName);

                        intent.putExtra("deskCapacity", deskCapacity);

                        startActivity(intent);

                    }else {
                        AlertDialog alertDialog = new AlertDialog.Builder(ConflictResolve1Activity.this).create();

                        alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Confliction_issue));

                        // Turns each "</br>" into a blank line, so "A</br>B" shows as A, an empty
                        // line, then B.
                        alertDialog.setMessage(loginStatusFromApi.getMessage().replace("</br>","\n\n"));

                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                new DialogInterface.OnClickListener() {
                                    // Only closes the dialog, leaving the user on this screen to
                                    // change the choice and tap Continue again.
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        return;

                                    }
                                });
                        alertDialog.show();
                        return;
                    }




                } catch (Exception e) {
                    // Exceptions such as a null body on an error status are only logged, with
                    // nothing shown to the user.
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<RecCon> call, Throwable t) {
                Log.d("onFailure", "Fail message "+t.toString());
                // Network or parsing failures show a translated retry toast and leave the screen
                // unchanged.
                Toast.makeText(ConflictResolve1Activity.this, ""+TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again),Toast.LENGTH_SHORT).show();
            }
        });
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The state is kept in a field rather than in outState.
        super.onSaveInstanceState(outState);
        // Save list state
        if (recyclerViewLocation.getLayoutManager() != null) {
            recyclerViewState = recyclerViewLocation.getLayoutManager().onSaveInstanceState();
        }

    }

    /**
     * Hands the state captured in onSaveInstanceState back to the layout manager.
     */
    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        // Restore list state
        recyclerViewLocation.getLayoutManager().onRestoreInstanceState(recyclerViewState);

    }

    public void getConflictingdates() {
        ApiInterface apiClient = APIClient.getClient().create(ApiInterface.class);
        // Queries conflicts for the site over the rsd time range, using the session desk name and
        // queryPart.
        Call<List<RecurringConflectModel>> userCalls = apiClient.getConflictDates(MainActivity.userSiteName, rsd.StartDatetime, rsd.EndDatetime,DeskName ,queryPart);

        userCalls.enqueue(new Callback<List<RecurringConflectModel>>() {
            @Override
            public void onResponse(Call<List<RecurringConflectModel>> call, Response<List<RecurringConflectModel>> response) {
                try {

                    // Replaces the shared static list with the server's list, which Continue later
                    // serializes.
                    RecurringConflectModel = response.body();
                    Log.d("dates", "onResponse: " + response.raw().request().url());

                    // Logs each conflict date and adds it to ExceptionDates.
                    for(int i=0;i<RecurringConflectModel.size();i++)
                    {
                        Log.i("QDODate","Date is "+RecurringConflectModel.get(i).getQDoDateTime());
                        ExceptionDates.add(RecurringConflectModel.get(i).getQDoDateTime());

                    }

                    // A new adapter and layout manager are built from each successful response.
                    mAdapter = new ConflictAdaper(
                            RecurringConflectModel,
                            ConflictResolve1Activity.this,queryPart);
                    Context context = getApplicationContext();
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
                    recyclerViewLocation.setLayoutManager(mLayoutManager);
                    recyclerViewLocation.setItemAnimator(new DefaultItemAnimator());
                    // getConflictingdates is called once from onCreate, so one divider decoration
                    // is added.
                    recyclerViewLocation.addItemDecoration(new MyDividerItemDecoration(ConflictResolve1Activity.this, LinearLayoutManager.VERTICAL, 16));
                    recyclerViewLocation.setAdapter(mAdapter);
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    // The toast shows the exception's own text rather than a translated message.
                    Toast.makeText(ConflictResolve1Activity.this, ""+e, Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<RecurringConflectModel>> call, Throwable t) {
                Log.d("onFailure", "Fail message "+t.toString());
                Toast.makeText(ConflictResolve1Activity.this, ""+TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again),Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back closes the activity.
        super.onBackPressed();
        finish();
    }



}
