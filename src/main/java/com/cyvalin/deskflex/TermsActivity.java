/*
 * Collects a visitor's drawn signature and submits a visitor sign-up with it. The visitor details
 * arrive as intent extras. The signature button opens a dialog holding a SignaturePad, and its
 * Save button stores the drawing as Base64 PNG text in signature. I Agree refuses to continue
 * until signature has changed from its "null" marker. It then shows a progress dialog and posts
 * the details as a JSON string, and a "Success" reply opens LoginActivity and closes this screen.
 * Both callbacks dismiss the shared progress dialog.
 */
package com.cyvalin.deskflex;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.RecurringConflectModel;
import com.cyvalin.deskflex.utility.APIClient;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsActivity extends AppCompatActivity {

    String myUrl = "http://api.example/api/Visitor/visitorterm?";
    Button btnSignature, btnIAgree;
    /**
     * The literal string "null" marks that no signature has been saved yet. Only the dialog's Save
     * button replaces it.
     */
    String signature = "null";
    Bitmap signatureBitmap;
    static Context context;
    ProgressDialog progressDialog;
    private static final int MY_SOCKET_TIMEOUT_MS = 5000;

    /**
     * Filled from the extras. If there is no bundle they stay null, and JSONObject.put with a null
     * value removes the key, so those fields are left out of the request body.
     */
    String fName,lName,company,email,phone,password,siteID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_terms);

        btnSignature = findViewById(R.id.btnTermsSignature);
        btnIAgree = findViewById(R.id.btnTermsIAgree);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fName = bundle.getString("fName");
            lName = bundle.getString("lName");
            company = bundle.getString("company");
            email = bundle.getString("email");
            password = bundle.getString("password");
            phone = bundle.getString("phone");
            siteID = bundle.getString("siteID");
        }

        btnIAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the pad afterwards does not reset signature, because only Save writes
                // to it. A saved signature stays valid for later submits.
                if (signature.equals("null"))
                {
                    Toast.makeText(TermsActivity.this, "Please Add Signature", Toast.LENGTH_SHORT).show();
                }
                else {
                    // Kept in a field because the Retrofit callbacks dismiss this same dialog.
                    progressDialog = new ProgressDialog(TermsActivity.this, R.style.ThemeOverlay_AppCompat_Dialog);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setMessage("Loading...");
                    progressDialog.show();
                    signupVisitor(siteID, fName, lName, company, email, phone, password, signature);
                }

            }
        });


        btnSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog and an empty pad are built on every click, so an earlier drawing is
                // never shown again. Only the last saved one is kept in signature.
                final Dialog dialog = new Dialog(TermsActivity.this);
                dialog.setContentView(R.layout.signature_dialog);

                SignaturePad mSignaturePad = (SignaturePad) dialog.findViewById(R.id.signature_pad);
                final Button btnClear = (Button) dialog.findViewById(R.id.btnSignatureClear);
                Button btnSave = (Button) dialog.findViewById(R.id.btnSignatureSave);

                // Clear and Save are enabled when strokes exist (onSigned) and disabled when the
                // pad becomes empty (onClear), so Save cannot store a blank pad after a clear.
                mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
                    @Override
                    public void onStartSigning() {

                    }

                    @Override
                    public void onSigned() {
                        btnClear.setEnabled(true);
                        btnSave.setEnabled(true);
                    }

                    @Override
                    public void onClear() {
                        btnClear.setEnabled(false);
                        btnSave.setEnabled(false);
                    }
                });
                btnClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSignaturePad.clear();
                    }
                });
                btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        signatureBitmap = mSignaturePad.getSignatureBitmap();
                        // PNG is lossless, so Android ignores the quality value 80 here.
                        signature = encodeToBase64(signatureBitmap, Bitmap.CompressFormat.PNG, 80);
                        dialog.dismiss();
                    }
                });

                dialog.show();
            }
        });

    }

    /**
     * Compresses the bitmap into memory and Base64-encodes the bytes. Base64.DEFAULT inserts line
     * breaks into long output, so the result spans several lines.
     */
    public static String encodeToBase64(Bitmap image, Bitmap.CompressFormat compressFormat, int quality) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        image.compress(compressFormat, quality, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    /**
     * The caller passes siteID as siteName, and it is sent under the "SiteName" key.
     */
    private void signupVisitor(String siteName, String fName, String lName, String company, String email, String phone, String password, String signature) {
        VisitorModel visitorModel = new VisitorModel(fName, lName, company, email, phone, password, signature);

        ApiInterface apiInterface = APIClient.getClient().create(ApiInterface.class);

        List<RecurringConflectModel> list = ConflictResolve1Activity.RecurringConflectModel;

        // The keys match the serialized names in VisitorModel, including the lowercase "password".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SiteName", siteName);
            jsonObject.put("FName", fName);
            jsonObject.put("LName", lName);
            jsonObject.put("Company", company);
            jsonObject.put("Email", email);
            jsonObject.put("Phone", phone);
            jsonObject.put("password", password);
            jsonObject.put("Signature", signature);

            Call<String> call = apiInterface.signupVisitorTerms(jsonObject.toString());
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Dismissed first, so the dialog closes on every outcome. A non-2xx response
                    // has a null body, which falls to the error toast below.
                    progressDialog.dismiss();

                    try {
                        String results = response.body();
                        if ("Success".equals(results)) {
                            Intent intent = new Intent(TermsActivity.this, LoginActivity.class);
                            startActivity(intent);
                            // Finishing removes the terms screen, so going back from the login
                            // screen does not return here.
                            finish();
                            Toast.makeText(TermsActivity.this, "" + results, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(TermsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // The progress dialog was already dismissed above, so an exception here
                        // leaves the screen usable with only a log entry.
                        Log.d("onResponse", "There is an error");
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    progressDialog.dismiss();
                    Log.d("onFailure", t.toString());
                    Toast.makeText(TermsActivity.this, "Please check your internet connection and try again.", Toast.LENGTH_LONG).show();

                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    /**
     * Compresses to PNG like encodeToBase64, then URL-encodes the Base64 text so that characters
     * such as '+', '/', '=' and the line breaks become percent escapes. It returns an empty string
     * if UTF-8 encoding is reported as unsupported.
     */
    public static String ConvertBitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);

        String encodedImageData = "";

        try {
            encodedImageData = URLEncoder.encode(Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT), "UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return encodedImageData;
    }

}
