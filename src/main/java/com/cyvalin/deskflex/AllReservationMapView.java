/*
 * Shows a floor-map image with one marker per reservation for a desk on a date. onCreate reads the
 * desk name and date from the intent and requests the reservations. The response fills
 * spaceListviews and sets the site and floor fields, which build the map image URL. DownloadImage
 * then fetches that image in the background, sets it as the container's background, and adds a
 * clickable marker for each stored reservation. A pinch gesture scales the whole container, so the
 * map and its markers zoom together.
 */
package com.cyvalin.deskflex;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.AllReservationMapViewModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllReservationMapView extends AppCompatActivity {
    /**
     * main_container holds both the map background and the marker views, which is why scaling it
     * zooms everything at once.
     */
    FrameLayout main_container, frame;
    String deskNameMap, imageURL;
    String imageFloorID;
    String imageSiteCode;
    String userName;
    private ScaleGestureDetector mScaleGestureDetector;
    private float mScaleFactor = 1.0f;

    /**
     * Filled in the response callback before DownloadImage starts, and read afterwards in
     * onPostExecute to place markers, so the order of those two steps matters.
     */
    ArrayList<AllReservationMapViewModel> spaceListviews;
    /**
     * Shared by DownloadImage: created and shown in onPreExecute, dismissed in onPostExecute.
     */
    ProgressDialog mProgressDialog;

    /**
     * deskExt and startDate come from the intent extras and are the request parameters.
     */
    String deskExt, startDate, myFormat, myDateTimeFormat;
    DateTimeFormat dateTimeFormatClass;
    boolean check_time_format = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_reservation_map_view);

        main_container = findViewById(R.id.AllReservationMapViewlay);
        mScaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());



        spaceListviews=new ArrayList<>();


        dateTimeFormatClass = new DateTimeFormat(AllReservationMapView.this);
        // The date and time format values are read here but are not used elsewhere in this class.
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();
        Bundle ext = getIntent().getExtras();

        // With no extras, deskExt and startDate stay null and the request below is still sent with
        // them.
        if (ext != null) {
            deskExt = ext.getString("deskName");
            startDate = ext.getString("startDate");

        }
        getAllReservationsDetailResponse(deskExt, startDate);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Every touch goes to the pinch detector, and returning true consumes it; only a
        // two-finger scale changes anything.
        mScaleGestureDetector.onTouchEvent(motionEvent);

        return true;
    }

    private void getAllReservationsDetailResponse(String desk, String exeldate) {

        ApiInterface apiService =
                APIClient.getClient().create(ApiInterface.class);
        String userSiteName = MainActivity.userSiteName;

        // The request is filtered by the user's site name, the desk name and the date passed in.
        Call<List<AllReservationMapViewModel>> call = apiService.getAllReservationMapView(userSiteName, desk, exeldate);
        call.enqueue(new Callback<List<AllReservationMapViewModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<AllReservationMapViewModel>> call, @NonNull Response<List<AllReservationMapViewModel>> response) {
                try {

                    // Clearing first means a repeated response replaces the old records instead of
                    // adding duplicates.
                    spaceListviews.clear();

                    List<AllReservationMapViewModel> list = response.body();

                    // A null body makes the size call below throw; the catch block then logs the
                    // error, and no image is downloaded.
                    Log.d("listviewURL", "onResponse: " + response.raw().request().url());

                    // Each pass overwrites the same fields, so the map URL is built from the last
                    // record's floor and site code.
                    for (int i = 0; i < list.size(); i++) {

                        String s = list.get(i).getMDescription();
                        imageFloorID = list.get(i).getDeskMapFloor();
                        imageSiteCode = list.get(i).getDeskSiteCode();
                        userName = list.get(i).getQUserName();
                        deskNameMap = list.get(i).getDeskName();

                    }
                    // All records are kept, so every one gets a marker even though only the last
                    // one chose the map image.
                    spaceListviews.addAll(list);
                    Log.d("spaceList", "checkin spacelist: " + spaceListviews);


                    String imgVal;
                    String imageFolder;
                    imgVal = MainActivity.userSiteType;

                    // This compares against the literal text "null", not a null reference; a real
                    // null site type throws here and ends up in the catch block.
                    if(imgVal.equals("null")) {
                        imageFolder = "DesktopModules/Reservation/images/Sites/";

                    }
                    else  if(imgVal.equalsIgnoreCase("Core")){

                        imageFolder = "Images/Sites/";
                    }

                    else {
                        imageFolder = "DesktopModules/Reservation/images/Sites/";
                    }



                    // For example, with site type Core, site code S1 and floor 2, the URL is the
                    // site URL followed by Images/Sites/S1/2.gif.
                    imageURL =MainActivity.userSiteURL +imageFolder+imageSiteCode+"/"+imageFloorID+".gif";
                    new DownloadImage().execute(imageURL);
                    Log.d("imgURL", "onResponse: " + imageURL);

                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<AllReservationMapViewModel>> call, @NonNull Throwable t) {
                Log.d("onFailure", t.toString());
                // A network or parsing failure only shows a translated toast; no map or markers
                // are drawn.
                Toast.makeText(AllReservationMapView.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();

            }
        });
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {


            // Scale factors multiply: a gesture reporting 0.8 after a zoom to 1.5 gives 1.5 * 0.8
            // = 1.2.
            mScaleFactor *= scaleGestureDetector.getScaleFactor();


            // This keeps the zoom between 0.1 and 10. The start value is 1.0, so zooming in
            // from the start goes 1.0 * 1.5 = 1.5.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 10.0f));
            // Scaling both axes by the same factor keeps the map's aspect ratio.
            main_container.setScaleX(mScaleFactor);
            main_container.setScaleY(mScaleFactor);


            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return super.onScaleBegin(detector);
        }
    }


    /**
     * Fetches the map off the main thread and builds the markers on the main thread once the image
     * is back.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(AllReservationMapView.this);
            mProgressDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Please_wait));
            mProgressDialog.setMessage(TranslationSingelton.getTranslatedValue(TranslationManager.Loading));
            mProgressDialog.setIndeterminate(false);
            // Show progressdialog
            mProgressDialog.show();
        }

        @Override
        protected Bitmap doInBackground(String... URL) {

            // Only the first URL passed to execute is used.
            String imageURL = URL[0];
            Bitmap bitmap = null;

            try {
                // Download Image from URL
                InputStream input = new java.net.URL(imageURL).openStream();
                // Decode Bitmap
                bitmap = BitmapFactory.decodeStream(input);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {


            BitmapDrawable ob = new BitmapDrawable(getResources(), result);

            main_container.setBackground(ob);

            mProgressDialog.dismiss();

            int count = 0;
            for ( int i =0 ;i < spaceListviews.size();i++) {
                String deskXfloormap = spaceListviews.get(i).getDeskXfloormap();
                String deskYfloormap = spaceListviews.get(i).getDeskYfloormap();

                // Scale floor-map coordinates to the marker position on screen
                float finalXVal = (float) (Integer.valueOf(deskXfloormap) / 13.3);

                // Y uses its own divisor: a stored Y of 94 gives 94 / 9.4 = 10.0 pixels.
                float finalYVal = (float) ( Integer.valueOf(deskYfloormap) / 9.4);

                ImageView imageView = new ImageView(AllReservationMapView.this);
                // Each marker is a fixed 25 by 25 pixel view placed by absolute X and Y within the
                // container.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(25,25));
                imageView.setMaxHeight(25);
                imageView.setMaxWidth(25);
                imageView.setX(finalXVal);
                imageView.setY(finalYVal);

                Drawable myDrawable = getResources().getDrawable(R.drawable.blue);

                imageView.setImageDrawable(myDrawable);
                // count rises once per pass, in step with i, so this is the record for the current
                // marker; the listener captures it for later clicks.
                AllReservationMapViewModel  newRecord = spaceListviews.get(count);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {



                        AlertDialog alertDialog = new AlertDialog.Builder(AllReservationMapView.this).create();
                        alertDialog.setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Alert));
                        // The message joins the desk name and the reserving user's name.
                        alertDialog.setMessage(newRecord.getDeskName() +" "+"Reserved for"+" "+newRecord.getQUserName()+" "+ "x");
                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, TranslationSingelton.getTranslatedValue(TranslationManager.OK),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });
                        alertDialog.show();



                    }
                });

                // Adding markers to the scaled container makes them zoom together with the map
                // background.
                main_container.addView(imageView);
                count++;

            }
    }


    }
}
