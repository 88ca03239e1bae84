/*
 * Posts text to the translation endpoint through Retrofit and keeps the list of TranslationModel
 * entries it returns. postTranslateData shows a progress dialog, enqueues the call and returns at
 * once. The callback dismisses the dialog, then on a response stores the body for
 * getTranslationModelList, or on failure logs the error and shows a toast.
 */
package com.cyvalin.deskflex.translation;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.cyvalin.deskflex.ApiInterface;
import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.TranslationModel;
import com.cyvalin.deskflex.utility.APIClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TranslationAPI {

    /**
     * Replaced on each showProgressDialog call, so cancelDialog can only dismiss the most recent
     * dialog.
     */
    ProgressDialog progressDialog;
    /**
     * Reset to an empty list when a request starts and overwritten once the response arrives;
     * Retrofit gives a null body for unsuccessful responses, so this can become null.
     */
    List<TranslationModel> translationModelList;

    private void showProgressDialog(Context context, String title, String message) {
        progressDialog = new ProgressDialog(context,R.style.ThemeOverlay_AppCompat_Dialog);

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

    public void postTranslateData (Context context, String text, List<TranslationModel> listData) {

        // Appends to the caller's list, so that list must be mutable, and each call adds one more
        // entry.
        listData.add(new TranslationModel("internet_error", "Please check your internet connection and try again."));

        showProgressDialog(context,"Please wait", "Loading");

        translationModelList = new ArrayList<>();
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<TranslationModel>> call = apiService.postTranslatedData(text);
        call.enqueue(new Callback<List<TranslationModel>>() {
            @Override
            public void onResponse(Call<List<TranslationModel>> call, Response<List<TranslationModel>> response) {
                cancelDialog();
                try {
                    response.raw().request().url();
                    translationModelList = response.body();
                } catch (Exception e) {
                    cancelDialog();
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<TranslationModel>> call, Throwable t) {
                cancelDialog();
                Log.d("onFailure", "Fail message " + t.toString());
                Toast.makeText(context,"Please check your internet connection and try again.",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * The request is asynchronous, so reading this right after postTranslateData returns gives the
     * empty list until the callback has stored the body.
     */
    public List<TranslationModel> getTranslationModelList () {
        return translationModelList;
    }
}
