/*
 * Collects an issue report and posts it with Retrofit. The picker callback reads the chosen image
 * fully into memory and keeps it in fields as one Base64 string plus a display name. submit checks
 * the title and that an image was read, then builds the report from those fields, the form, and
 * the site and user held on MainActivity. The screen closes only when the server answers exactly
 * "Success"; any other outcome leaves the form filled.
 */
package com.cyvalin.deskflex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.IssueReportModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Report an issue, from the dashboard's menu: a title, a message of at most 500 characters and one
 * picture (Base64), sent to the site's backend (postReportIssue).
 */
public class ReportIssueActivity extends AppCompatActivity {

    private static final int MESSAGE_MAX = 500;

    private EditText edtReportIssueTitle, edtReportIssueMessage;
    private TextView txtReportIssueImageName;
    /**
     * Both stay null until a picked image is read without error, and submit refuses to send while
     * fileInput is null, so a sent report always has an image. A later failed or cancelled pick
     * keeps the earlier image.
     */
    private String fileInput = null, imageName = null;

    /**
     * Registered as a field initializer, before the activity is started, as the Activity Result
     * API requires. The callback gets a null Uri when the user backs out of the picker.
     */
    private final ActivityResultLauncher<String> imagePicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onImagePicked);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_issue);
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.Report_an_Issue));

        edtReportIssueTitle = findViewById(R.id.edtReportIssueTitle);
        edtReportIssueMessage = findViewById(R.id.edtReportIssueMessage);
        txtReportIssueImageName = findViewById(R.id.txtReportIssueImageName);
        Button btnReportIssueChooseImage = findViewById(R.id.btnReportIssueChooseImage);
        Button btnReportIssueSubmit = findViewById(R.id.btnReportIssueSubmit);

        edtReportIssueTitle.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.TITLE));
        edtReportIssueMessage.setHint(TranslationSingelton.getTranslatedValue(TranslationManager.Message) + " "
                + TranslationSingelton.getTranslatedValue(TranslationManager.Char_Max));
        // The filter caps both typing and pasting at MESSAGE_MAX characters, so submit needs no
        // length check.
        edtReportIssueMessage.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MESSAGE_MAX)});
        btnReportIssueChooseImage.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Choose_image));
        btnReportIssueSubmit.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SUBMIT));

        btnReportIssueChooseImage.setOnClickListener(v -> imagePicker.launch("image/*"));
        btnReportIssueSubmit.setOnClickListener(v -> submit());
    }

    private void onImagePicked(Uri uri) {
        // Cancelling the picker returns here and keeps any image already chosen.
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream on every path. A null stream would throw at the
        // read below and land in the RuntimeException branch.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KiB chunks until read reports no more bytes, so the whole image is held
            // in memory before it is encoded.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP yields one continuous line without line breaks. Every 3 input bytes become 4
            // characters, so a 3,000-byte image becomes a 4,000-character string.
            fileInput = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            // This is only the last segment of the URI's path and is not necessarily a file name;
            // it is shown and sent as is.
            imageName = uri.getLastPathSegment();
            txtReportIssueImageName.setText(imageName);
        } catch (IOException | RuntimeException e) {
            // A read failure only shows the choose-image prompt; the fields keep whatever an
            // earlier pick stored.
            Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_choose_image_to_report), Toast.LENGTH_SHORT).show();
        }
    }

    private void submit() {
        // Only the title is trimmed and required. The message may be empty and is sent untrimmed.
        String title = edtReportIssueTitle.getText().toString().trim();
        if (title.isEmpty()) {
            edtReportIssueTitle.setError(TranslationSingelton.getTranslatedValue(TranslationManager.Please_fill_all_the_fields_to_proceed));
            return;
        }
        if (fileInput == null) {
            Toast.makeText(this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_choose_image_to_report), Toast.LENGTH_SHORT).show();
            return;
        }
        // Site and user are read from MainActivity's static fields at the moment of sending.
        IssueReportModel report = new IssueReportModel(fileInput, imageName, MainActivity.userSiteName, title,
                edtReportIssueMessage.getText().toString(), MainActivity.userName);
        // Retrofit on Android delivers both callbacks on the main thread, so the toasts and finish
        // can run directly.
        APIClient.getClient().create(ApiInterface.class).postReportIssue(report).enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // A null body, or any body other than exactly "Success" (even on HTTP 200), counts
                // as a failure, and the form stays for another try.
                if (response.isSuccessful() && "Success".equals(response.body())) {
                    Toast.makeText(ReportIssueActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Your_issue_has_been_successfully_reported), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(ReportIssueActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Toast.makeText(ReportIssueActivity.this, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again), Toast.LENGTH_LONG).show();
            }
        });
    }
}
