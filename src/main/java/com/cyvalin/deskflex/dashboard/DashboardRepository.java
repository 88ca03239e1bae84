/*
 * Sends a translation request through Retrofit and hands the result back asynchronously through
 * LiveData. postTranslateData sets the progress flag to true, enqueues the call and returns an
 * empty holder at once. The callback later clears the flag and fills that holder with the response
 * body or null. getInstance reuses one instance, so every caller observes the same
 * progressbarObservable.
 */
package com.cyvalin.deskflex.dashboard;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.cyvalin.deskflex.ApiInterface;
import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.TranslationModel;
import com.cyvalin.deskflex.utility.APIClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardRepository {

    /**
     * Created lazily on the first getInstance call and returned on every later call.
     */
    private static DashboardRepository dashboardRepository;
    /**
     * Shared by all requests. It is true while a request is in flight and false once either
     * callback runs, so observers see whichever request set it last.
     */
    public MutableLiveData<Boolean> progressbarObservable = new MutableLiveData<>();
    ProgressDialog progressDialog;

    public static DashboardRepository getInstance() {

        if (dashboardRepository == null) {
            dashboardRepository = new DashboardRepository();
        }
        return dashboardRepository;
    }

    /**
     * Builds a new indeterminate dialog on each call and replaces the field, so cancelDialog only
     * dismisses the most recent dialog.
     */
    private void showProgressDialog(Context context, String title, String message) {
        progressDialog = new ProgressDialog(context, R.style.ThemeOverlay_AppCompat_Dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    private void cancelDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Returns before the network call completes, so callers must observe the returned LiveData;
     * its value is null until a callback sets it. The internet_error entry is added to the list
     * passed in, so that list grows by one entry on every call.
     */
    public MutableLiveData<List<TranslationModel>> postTranslateData(Context context, String data, List<TranslationModel> translationModelList) {
        progressbarObservable.setValue(true);
        MutableLiveData<List<TranslationModel>> translatedData = new MutableLiveData<>();
        translationModelList.add(new TranslationModel("internet_error", "Please check your internet connection and try again."));
        APIClient.getTranslationClient().create(ApiInterface.class).postTranslatedData(data).enqueue(new Callback<List<TranslationModel>>() {
            @Override
            public void onResponse(Call<List<TranslationModel>> call, Response<List<TranslationModel>> response) {
                // The flag is cleared before the status is checked, so it drops even for
                // unsuccessful responses.
                progressbarObservable.setValue(false);
                try {
                    if (response.isSuccessful()) {

                        // body() can be null for an empty body, and observers receive whatever it
                        // holds.
                        translatedData.setValue(response.body());
                    } else {
                        // An unsuccessful status sets no value, so observers of translatedData get
                        // no emission in this case.
                        Log.d("onResponse", "There is an error");
                    }
                } catch (Exception e) {
                    // An exception while handling the response publishes null, the same outcome as
                    // a transport failure.
                    translatedData.setValue(null);
                    progressbarObservable.setValue(false);
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<TranslationModel>> call, Throwable t) {
                // Runs on network or conversion failure: observers get null, and the user sees a
                // short toast through the given context.
                progressbarObservable.setValue(false);
                Log.d("onFailure", "Fail message " + t.toString());
                translatedData.setValue(null);
                Toast.makeText(context, "Please check your internet connection and try again.", Toast.LENGTH_SHORT).show();
            }
        });
        return translatedData;
    }

}
