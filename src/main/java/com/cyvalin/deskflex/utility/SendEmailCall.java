/*
 * Sends reservation check-out notices by email or SMS through a string-returning Retrofit client,
 * stamping each request with the device's current time. Both static methods queue their call
 * asynchronously and share the static result field, which their success callbacks overwrite with
 * the response body. Failures only log and show a toast.
 */
package com.cyvalin.deskflex.utility;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.cyvalin.deskflex.ApiInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendEmailCall {
    /**
     * Shared by both methods; it holds the body of whichever call's response arrived last, or
     * null.
     */
    static String result;
    public static String getReservationCheckinCheckin(Context context,String userID, String spaceID, String groupID, String reservationID,String checkOutName,String checkedoutBy,String phone, String emailID) {
        // Month-first date with a 12-hour clock and an AM/PM marker; the default locale decides
        // the marker text and the digits.
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.getDefault());
        String date = df.format(new Date());
        ApiInterface apiInterface = APIClient.getStringClient().create(ApiInterface.class);
        Call<String> call = apiInterface.getReservationEmailSend(userID, spaceID, groupID, reservationID, checkOutName, checkedoutBy, date, phone, emailID);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {
                    String data = response.body();
                    result = data;
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(context, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });

        // String.valueOf turns a still-null field into the text "null", so callers never receive a
        // Java null.
        return String.valueOf(result);
    }

    /**
     * Same flow as the email method, aimed at the SMS endpoint with the same nine arguments.
     */
    public static String getReservationSMSSend(Context context, String userID, String spaceID, String groupID, String reservationID, String checkOutName, String checkedoutBy,  String phone, String emailID) {
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa", Locale.getDefault());
        String date = df.format(new Date());
        ApiInterface apiInterface = APIClient.getStringClient().create(ApiInterface.class);
        Call<String> call = apiInterface.getReservationSMSSend(userID, spaceID, groupID, reservationID, checkOutName, checkedoutBy, date, phone, emailID);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {
                    String data = response.body();
                    // A null body from an error response is stored too, replacing any earlier
                    // result.
                    result = data;
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(context, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        });

        return String.valueOf(result);
    }

}
