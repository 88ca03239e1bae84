/*
 * Asks the server whether a user already holds a reservation for a chosen site and date, and shows
 * a Yes/No dialog when one exists. The Retrofit call is queued asynchronously. The dialog or the
 * failure toast appears from its callbacks using the caller's context, which must be able to host
 * a dialog.
 */
package com.cyvalin.deskflex.utility;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cyvalin.deskflex.ApiInterface;
import com.cyvalin.deskflex.models.ReservationIndication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationIndicatorAPI {
    private void getReservationIndicatorWithRetrofit(Context context, String userID, String siteID, String selectedDate, String reservingBy) {

        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<ReservationIndication>> call = apiService.getReservationIndidcator(userID,siteID,selectedDate,reservingBy);
        call.enqueue(new Callback<List<ReservationIndication>>() {
            @Override
            public void onResponse(Call<List<ReservationIndication>> call, Response<List<ReservationIndication>> response) {
                List <ReservationIndication> resource = response.body();
                // Only the first element's message is checked, so a null or empty body throws
                // here. The match on "HasReservation" is case-sensitive.
                if (response.body().get(0).getMessage().equals("HasReservation")){
                    AlertDialog.Builder continueReservation = new AlertDialog.Builder(context);
                    continueReservation.setMessage("you have already reservation of that day. do you want to continue?");
                    continueReservation.setCancelable(true);
                    // Both buttons only dismiss the dialog, so either choice leaves the
                    // reservation flow unchanged.
                    continueReservation.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    continueReservation.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog alert11 = continueReservation.create();
                    alert11.show();
                }
            }

            @Override
            public void onFailure(Call<List<ReservationIndication>> call, Throwable t) {
               // Marks the failed call as cancelled before the toast reports a connection problem.
               call.cancel();
                Toast.makeText(context, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });
    }


}
