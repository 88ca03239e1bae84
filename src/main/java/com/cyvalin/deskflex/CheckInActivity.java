/*
 * Fetches the check-in locations for the user's site through Retrofit, removes duplicates, and
 * drives three cascading spinners: building, then floor, then space type. The enqueued callback
 * fills buildingsList and sets the building adapter. Picking a building filters buildingsList by
 * building ID into floorList, and picking a floor filters it by map ID into spaceList. All three
 * spinners share this activity as their listener, so onItemSelected tells them apart by view ID.
 * An inner AsyncTask can also GET a fixed URL on a worker thread behind a progress dialog.
 */
package com.cyvalin.deskflex;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.CheckIn;
import com.cyvalin.deskflex.utility.APIClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckInActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    String myUrl = "http://192.168.100.3/api/tblusers/buildingapi";
    Spinner spnBuildings, spnFloor, spnSpace;
    /**
     * buildingsList holds every fetched row once it has been through the set, and both filters in
     * onItemSelected read from it.
     */
    ArrayList<CheckIn> buildingsList, checkInList, floorList, spaceList;
    /**
     * These sets exist only to drop duplicates, so list order afterwards follows the set's
     * iteration order rather than the server's order.
     */
    Set<CheckIn> buildingHashset, floorHashset;
    HashSet<CheckIn> spaceHashset, hashSet;
    CheckIn item;
    Set<CheckIn> hashSet1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in);

        spnBuildings = (Spinner) findViewById(R.id.spnBuildings);
        spnFloor = (Spinner) findViewById(R.id.spnFloor);
        spnSpace = (Spinner) findViewById(R.id.spnSpaceType);

        // One listener serves all three spinners, so onItemSelected has to branch on the spinner's
        // ID.
        spnBuildings.setOnItemSelectedListener(this);
        spnFloor.setOnItemSelectedListener(this);
        spnSpace.setOnItemSelectedListener(this);

        // The collections are created before the request because the callback and the selection
        // listener write into them.
        item = new CheckIn();
        hashSet = new HashSet<CheckIn>();
        floorHashset = new HashSet<CheckIn>();
        spaceHashset = new HashSet<CheckIn>();
        buildingHashset = new HashSet<CheckIn>();

        checkInList = new ArrayList<CheckIn>();
        floorList = new ArrayList<CheckIn>();
        spaceList = new ArrayList<CheckIn>();
        buildingsList = new ArrayList<CheckIn>();

        // The call is asynchronous, so the building spinner stays empty until onResponse runs.
        getCheckInJsonResponse();
    }

    private void getCheckInJsonResponse() {
        // The site comes from the static MainActivity.userSiteName, which must already be set when
        // this screen opens.
        Call<List<CheckIn>> call = APIClient.getClient().create(ApiInterface.class).checkIn(MainActivity.userSiteName);
        call.enqueue(new Callback<List<CheckIn>>() {
            @Override
            public void onResponse(Call<List<CheckIn>> call, Response<List<CheckIn>> response) {
                try {
                    // Clearing first keeps a repeated response from appending to the old rows.
                    buildingsList.clear();
                    // For an unsuccessful HTTP response the body can be null; size() then throws
                    // and the catch below only logs it.
                    List<CheckIn> jsonArray = response.body();

                    for (int i = 0; i < jsonArray.size(); i++) {
                        jsonArray.get(i).getBuildingName();
                        jsonArray.get(i).getBuildingID();
                        jsonArray.get(i).getMMapID();
                        jsonArray.get(i).getMFloor();
                        jsonArray.get(i).getTySpaceTypeID();
                        jsonArray.get(i).getTyDescription();
                        buildingsList.add(jsonArray.get(i));
                    }

                    // After the loop and this addAll, each row sits in buildingsList twice. The
                    // round trip through buildingHashset keeps one copy per row, as CheckIn's
                    // equals and hashCode decide.
                    buildingsList.addAll(jsonArray);
                    buildingHashset.addAll(buildingsList);
                    buildingsList.clear();
                    buildingsList.addAll(buildingHashset);
                    hashSet.clear();

                    checkInList.clear();
                    for (int m =0;m<buildingsList.size();m++){
                    }
                    checkInList.addAll(buildingsList);
                    hashSet.addAll(checkInList);
                    checkInList.clear();
                    checkInList.addAll(hashSet);
                    // ArrayAdapter shows each CheckIn through its toString().
                    spnBuildings.setAdapter(new ArrayAdapter<>(CheckInActivity.this, android.R.layout.simple_spinner_item, buildingsList));
                } catch (Exception e) {
                    // Any failure while building the lists ends here, and the spinners keep what
                    // they had.
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<CheckIn>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(CheckInActivity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing the task means Back from home cannot land here again. isLoginWithAD is passed
        // along so MainActivity keeps the user's login mode.
        Intent homeActivity = new Intent(this, MainActivity.class);
        homeActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        homeActivity.putExtra("isLoginWithAD", MainActivity.isLoginWithAD);
        startActivity(homeActivity);
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the three spinners register this listener, so the adapter view is cast to Spinner.
        Spinner spn = (Spinner) adapterView;

        if (spn.getId() == R.id.spnBuildings) {
            CheckIn clickData = (CheckIn) adapterView.getItemAtPosition(i);
            int bId = clickData.getBuildingID();

            floorList.clear();
            for (int m = 0; m < buildingsList.size(); m++) {
                String name = buildingsList.get(m).getBuildingName();
                int compareId = buildingsList.get(m).getBuildingID();
                int mMapId = buildingsList.get(m).getMMapID();
                String mFloor = buildingsList.get(m).getMFloor();

                // A building can appear on several rows, one per floor and space type, so every
                // matching row goes into floorList.
                if (bId == compareId) {
                    floorList.add(buildingsList.get(m));
                }
                // This dedupe runs after every row, not once at the end. The result is the same
                // set either way: matching rows A, B, A leave {A, B} in set order.
                floorHashset.clear();
                floorHashset.addAll(floorList);
                floorList.clear();
                floorList.addAll(floorHashset);
            }
            spnFloor.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, floorList));
        } else if (spn.getId() == R.id.spnFloor) {
            CheckIn clickData = (CheckIn) adapterView.getItemAtPosition(i);
            // Floors are matched by map ID, not by floor name, so two floors that share a name but
            // not a map ID stay separate.
            int fId = clickData.getMMapID();

            spaceList.clear();
            for (int m = 0; m < buildingsList.size(); m++) {
                String compareId = buildingsList.get(m).getMFloor();
                int mapIdCompare = buildingsList.get(m).getMMapID();
                String tyDescription = buildingsList.get(m).getTyDescription();

                // Every row on the chosen map goes in. If rows X and Y both have map ID 7 and 7 is
                // chosen, both appear as space types.
                if (fId == mapIdCompare) {
                    spaceList.add(buildingsList.get(m));
                }
            }
            // Here the dedupe runs once, after the whole scan.
            spaceHashset.clear();
            spaceHashset.addAll(spaceList);
            spaceList.clear();
            spaceList.addAll(spaceHashset);
            spnSpace.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, spaceList));
        } else if (spn.getId() == R.id.spnSpaceType) {
            CheckIn clickData = (CheckIn) adapterView.getItemAtPosition(i);
            // Choosing a space type only reads its ID and changes no list.
            int SpaceId = clickData.getTySpaceTypeID();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * onPreExecute runs on the UI thread and shows a dialog that cannot be cancelled.
     * doInBackground runs the GET on a worker thread, and onPostExecute closes the dialog back on
     * the UI thread.
     */
    private class AsyncFetch extends AsyncTask<String, String, String> {

        /**
         * The dialog is built with the activity context when the task object is created.
         */
        ProgressDialog pdLoading = new ProgressDialog(CheckInActivity.this);
        HttpURLConnection conn;
        URL url = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pdLoading.setMessage("\tLoading...");
            pdLoading.setCancelable(false);
            pdLoading.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                url = new URL(myUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return e.toString();
            }

            try {
                conn = (HttpURLConnection) url.openConnection();
                // Timeouts are in milliseconds: 15 s for reads and 10 s for connecting.
                conn.setReadTimeout(15000);
                conn.setConnectTimeout(10000);
                conn.setRequestMethod("GET");
                conn.setDoOutput(true);
                conn.setDoInput(false);
            } catch (IOException e1) {
                e1.printStackTrace();
                return e1.toString();
            }

            try {
                // getResponseCode sends the request and waits for the status line.
                int response_code = conn.getResponseCode();
                if (response_code == HttpURLConnection.HTTP_OK) {
                    InputStream input = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input));
                    StringBuilder result = new StringBuilder();
                    String line;

                    // readLine drops line breaks, so a body of "a\nb" is returned as "ab".
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }

                    return (result.toString());
                } else {
                    // A status other than 200 gives the literal "unsuccessful", and a failure
                    // gives the exception text. Callers get only a string, with no separate error
                    // flag.
                    return ("unsuccessful");
                }
            } catch (
                    IOException e) {
                e.printStackTrace();
                return e.toString();
            } finally {
                // The finally block runs on every path after the connection opens, including the
                // returns above.
                conn.disconnect();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // The result string is not examined; only the dialog is dismissed.
            pdLoading.dismiss();
        }
    }
}
