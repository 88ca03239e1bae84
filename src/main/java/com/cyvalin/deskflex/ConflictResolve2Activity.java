/*
 * Lists the server-reported conflicts of a recurring desk reservation as table rows and sends a
 * tapped row's desk to ConflictResolve1Activity. onCreate reads the desk name, date id and date
 * extras, takes the shared recurrence settings from RecurringReservation.getSendData() and only
 * then calls ConflictsResolve, because every request reads those settings. The response callback
 * adds one four-cell row per result, giving the row tag and its first cell id the same number so
 * onClick can find that cell again. getConflictResolveConfirm posts a chosen desk and, for each
 * returned item, opens recurringconfirm when its desk name reads "Resolved" and
 * ConflictResolveInfoActivity otherwise.
 */
package com.cyvalin.deskflex;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.ConflictResolve;
import com.cyvalin.deskflex.models.ConflictResolve2;
import com.cyvalin.deskflex.models.RecuringSetData;
import com.cyvalin.deskflex.utility.APIClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConflictResolve2Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the most recently built row; onClick works from the clicked view and does not read
     * this field.
     */
    TableRow row;
    TableLayout tblResolveConflict;
    /**
     * Filled from the launching intent's extras and left null when there are none; DID and date
     * are forwarded again when a row is tapped.
     */
    String DName,DID,date;
    /**
     * Recurrence settings shared with RecurringReservation; both requests read its fields, so it
     * must be set before either is sent.
     */
    RecuringSetData rsd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conflict_resolve2);

        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            DName= null;
            DID=null;
            date=null;

        } else {
            DName= extras.getString("DeskName").toString();
            DID=extras.getString("DateID").toString();
            date=extras.getString("Date").toString();

            Log.i("DeskCircuit ", "Desk Circuit is "+ DName);

        }

        tblResolveConflict = (TableLayout) findViewById(R.id.tblResolveDesk);
        // Must come before ConflictsResolve, which reads rsd while building the request.
        rsd = RecurringReservation.getSendData();
        ConflictsResolve(date);
    }

    /**
     * Sends every recurrence setting in rsd plus the date fDate and the literal "none"; BuildingId
     * goes once as text and once as its own value, and MFloor is passed twice.
     */
    public void ConflictsResolve(final String fDate)
    {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<ConflictResolve>> call = apiService.getRecuringExceptions(
                MainActivity.userSiteName,
                "none",
                String.valueOf(rsd.BuildingId),
                rsd.MFloor,
                rsd.UserName,
                rsd.BuildingId,
                rsd.MFloor,
                rsd.SpaceName,
                rsd.StartDatetime,
                rsd.EndDatetime,
                rsd.modifyrec,
                rsd.Recordno,
                rsd.daily,
                rsd.dailycheck,
                rsd.weekly,
                rsd.weeklyValue,
                rsd.weeklyName,
                rsd.weeklydropdrownlistselect,
                rsd.monthly,
                rsd.rbDay,
                rsd.day,
                rsd.month,
                rsd.rbThe,
                rsd.month2,
                rsd.ddlday,
                rsd.themonth2,
                fDate);
        // The call runs in the background, so rows appear only after onCreate has returned.
        call.enqueue(new Callback<List<ConflictResolve>>() {
            @Override
            public void onResponse(Call<List<ConflictResolve>> call, Response<List<ConflictResolve>> response) {
                try {
                    List<ConflictResolve> sampleObject = response.body();
                    // A null body or an empty list both end in the same "No Data Found" toast.
                    if ((sampleObject != null) && (sampleObject.size() > 0)) {

                        for (int i = 0; i < sampleObject.size(); i++) {

                            Log.i("Result", "Username is " + sampleObject.get(i).getDeskName());


                            // Columns are filled, left to right, from getDeskName,
                            // getTyDescription, getMDescription and getBuilding.
                            row = new TableRow(ConflictResolve2Activity.this);
                            TableLayout.LayoutParams lp = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                                    TableLayout.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(2, 20, 2, 20);
                            TextView ExepBuilding = new TextView(ConflictResolve2Activity.this);
                            TextView ExepFloor  = new TextView(ConflictResolve2Activity.this);
                            TextView ExepLocation = new TextView(ConflictResolve2Activity.this);
                            TextView ExepDesk = new TextView(ConflictResolve2Activity.this);
                            ExepBuilding.setText(sampleObject.get(i).getDeskName());
                            ExepFloor.setText(sampleObject.get(i).getTyDescription());
                            ExepLocation.setText(sampleObject.get(i).getMDescription());
                            ExepDesk.setText(sampleObject.get(i).getBuilding());
                            // Zero width with weight 1 splits the row evenly across the four
                            // cells; one params object is shared by all of them.
                            TableRow.LayoutParams para = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f);

                            ExepBuilding.setLayoutParams(para);
                            ExepFloor.setLayoutParams(para);
                            ExepLocation.setLayoutParams(para);
                            ExepDesk.setLayoutParams(para);
                            row.setMinimumHeight(100);
                            row.addView(ExepBuilding);
                            row.addView(ExepFloor);
                            row.addView(ExepLocation);
                            row.addView(ExepDesk);
                            // Row tag and first-cell id are both i + 1, starting at 1; for the
                            // third result (i = 2) both are 3, and onClick looks up id 3 from tag
                            // 3.
                            row.setTag(i+ 1);
                            ExepBuilding.setId(i + 1);
                            // The desk extension travels on the first cell's tag and is forwarded
                            // later as "DExt".
                            ExepBuilding.setTag(sampleObject.get(i).getDeskExten());

                            // Inserting at position i keeps the rows in the same order as the
                            // response list.
                            tblResolveConflict.addView(row,i);
                            row.setOnClickListener(ConflictResolve2Activity.this);

                        }
                    }
                    else {
                        Toast.makeText(ConflictResolve2Activity.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<ConflictResolve>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(ConflictResolve2Activity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Casts the clicked row's tag to int to find its first cell, then forwards that cell's tag and
     * text with DID and date to ConflictResolve1Activity.
     */
    @Override
    public void onClick(View view) {
        int id = (int)view.getTag();
        TextView tv = (TextView) findViewById(id);
        String tag = (String) tv.getTag();
        String name = tv.getText().toString();
        Toast.makeText(this,"" + id + " " + tv + " " + tag + " " + name + " " + DName + " " + DID, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(ConflictResolve2Activity.this,ConflictResolve1Activity.class);
        intent.putExtra("DExt",tag);
        intent.putExtra("keyDateID",DID);
        intent.putExtra("keyDeskname",name);
        intent.putExtra("keyDate",date);
        startActivity(intent);
        // Finishing here keeps this screen off the back stack, so going back from the next screen
        // skips it.
        finish();
        Log.i("Dname 1", "name " + DName);
        Log.i("Dname 2", "name " + name);
        Log.i("Date ID", "name " + DID);
    }

    /**
     * Sends the stored DName and DID, the chosen desk and rsd's start and end times; Deskname and
     * DExt are passed on to whichever screen opens.
     */
    public void getConflictResolveConfirm(final String Deskname, final String DExt)
    {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<ConflictResolve2>> call = apiService.getConflictResolve(
                MainActivity.userSiteName,
                rsd.StartDatetime,
                rsd.EndDatetime,
                DName,
                Deskname,
                DID);
        call.enqueue(new Callback<List<ConflictResolve2>>() {
            @Override
            public void onResponse(Call<List<ConflictResolve2>> call, Response<List<ConflictResolve2>> response) {
                try {
                    List<ConflictResolve2> sampleObject = response.body();
                    if ((sampleObject != null) && (sampleObject.size() > 0)) {

                        // Every returned item starts its own activity, so a list of two items
                        // opens two screens.
                        for (int i = 0; i < sampleObject.size(); i++) {

                            // A null desk name throws here, and the catch below only logs it.
                            if (sampleObject.get(i).getDeskName().equals("Resolved")){

                                Intent intent = new Intent(ConflictResolve2Activity.this,recurringconfirm.class);
                                intent.putExtra("DName",Deskname);
                                intent.putExtra("DExt",DExt);
                                startActivity(intent);
                            }
                            else
                                {
                                Intent intent = new Intent(ConflictResolve2Activity.this,ConflictResolveInfoActivity.class);
                                intent.putExtra("Deskname",Deskname);
                                startActivity(intent);
                            }

                        }
                    }
                    else {
                        Toast.makeText(ConflictResolve2Activity.this, "No data found", Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<List<ConflictResolve2>> call, Throwable t) {
                Log.d("onFailure", "Fail message " + t.toString());
                Toast.makeText(ConflictResolve2Activity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
    }
}
