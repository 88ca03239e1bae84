/*
 * Shows a table of the entries collected in QRScannerActivity.statusList and lets the user
 * continue to the confirmation screen. onCreate inflates the layout, finds the views, sets the
 * translated title, label and button text, copies the static list into statusListData, and then
 * hands that copy to loadData. loadData clears the TableLayout and rebuilds it as one header row
 * followed by a data row and a thin separator row for each QRDateModel. The header texts are fixed
 * English strings, while the title, label and button text come from TranslationSingelton. The
 * continue button starts QRScannerResultConfirmationActivity with the boolean extra "reserved" set
 * to true.
 */
package com.cyvalin.deskflex;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvalin.deskflex.models.ExistingReservationModel;
import com.cyvalin.deskflex.models.QRDateModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that lists the entries taken from the scanner screen as a seven-column table, built in
 * code rather than declared in the layout XML.
 */
public class QRListviewActivity extends AppCompatActivity {

    /**
     * Short aliases for the TableRow size constants, used below as (width, height) pairs when each
     * cell's layout params are built.
     */
    private static final int WC = TableRow.LayoutParams.WRAP_CONTENT;
    private static final int MP = TableRow.LayoutParams.MATCH_PARENT;

    TableLayout mTableLayout;
    TextView txtLabelQRListviewExistingReservation;
    Button btnQRListviewContinue;
    /**
     * A separate list filled in onCreate, so later changes to QRScannerActivity.statusList do not
     * change which rows this screen shows, though its elements are the same QRDateModel objects.
     */
    public List<QRDateModel> statusListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.activity_qrlistview);
        mTableLayout = findViewById(R.id.tableQRExistingReservation);

        txtLabelQRListviewExistingReservation = findViewById(R.id.txtLabelQRListviewExistingReservation);
        btnQRListviewContinue = findViewById(R.id.btnQRListviewContinue);

        // Runs only after the label and button are found, because it calls setText on both of
        // them.
        setTranslationValues();

        statusListData = new ArrayList<>();
        // addAll throws NullPointerException if QRScannerActivity.statusList is null when this
        // screen opens.
        statusListData.addAll(QRScannerActivity.statusList);

        loadData(statusListData);
        btnQRListviewContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QRListviewActivity.this, QRScannerResultConfirmationActivity.class);
                // Always true from this screen; the receiving activity reads it under the key
                // "reserved".
                intent.putExtra("reserved", true);
                startActivity(intent);
            }
        });
    }

    /**
     * Each string is looked up in TranslationSingelton by a TranslationManager key, so changing a
     * key here changes which translated text appears.
     */
    private void setTranslationValues() {
        setTitle(TranslationSingelton.getTranslatedValue(TranslationManager.QR_Scanner));
        txtLabelQRListviewExistingReservation.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Existing_Reservations));
        btnQRListviewContinue.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_Continue));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Rebuilds the whole table from qrDateModels; n entries produce 1 + 2n rows, e.g. 3 entries
     * give a header, 3 data rows and 3 separators, so 7 rows. An empty list leaves only the header
     * row.
     */
    public void loadData(List<QRDateModel> qrDateModels) {
        // getDimension returns the size already converted to pixels as a float, so the cast
        // truncates it, and every setTextSize call below uses COMPLEX_UNIT_PX so the value is not
        // scaled a second time.
        int very_small_text_size = (int) getResources().getDimension(R.dimen.font_size_verysmall);
        int small_text_size = (int) getResources().getDimension(R.dimen.font_size_small);
        int medium_text_size = (int) getResources().getDimension(R.dimen.font_size_medium);
        TextView txtStartDate = null;
        TextView txtEndDate = null;
        TextView txtDeskName = null;
        TextView txtSpaceType = null;
        TextView txtBuilding = null;
        TextView txtFloor = null;
        TextView txtStatus = null;
        ExistingReservationModel existingReservationModel = new ExistingReservationModel();
        SimpleDateFormat fmt = new SimpleDateFormat("dd MMM, yyyy");
        DecimalFormat dec = new DecimalFormat("0.00");

        int rows = qrDateModels.size();

        // Without this, calling loadData again would append a second header and a second copy of
        // every row below the old ones.
        mTableLayout.removeAllViews();
        // row -1 is the header row, the others show one entry each
        for (int row = -1; row < rows; row++) {

            QRDateModel user;
            // For the header pass user stays null; every later read of user sits in a branch that
            // runs only when row is not -1, so it is never dereferenced there.
            if (row > -1) {
                user = qrDateModels.get(row);
            } else {
                txtStartDate = new TextView(this);
                txtStartDate.setText("");
                user = null;
            }

            // Start Date
            txtStartDate = new TextView(this);
            // Header cells fill the width and wrap their height, while data cells wrap their width
            // and fill the row height.
            if (row == -1) {
                txtStartDate.setLayoutParams(new TableRow.LayoutParams(MP, WC));
                txtStartDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
            } else {
                txtStartDate.setLayoutParams(new TableRow.LayoutParams(WC, MP));
                txtStartDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, very_small_text_size);
            }
            txtStartDate.setGravity(Gravity.CENTER_HORIZONTAL);
            // Padding is given in raw pixels, not dp, so it looks smaller on denser screens.
            txtStartDate.setPadding(15, 15, 15, 15);
            if (row == -1) {
                txtStartDate.setText("Start Date & Time");
                // Cell backgrounds stripe the columns in the order they are added to the row:
                // start, end, building, floor, space type, desk name and status get #f0f0f0,
                // #f7f7f7, #f0f0f0, #f7f7f7, #f0f0f0, #f7f7f7, #f0f0f0 in the header and #f8f8f8
                // and #ffffff alternating in data rows.
                txtStartDate.setBackgroundColor(Color.parseColor("#f0f0f0"));
                txtStartDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                txtStartDate.setTextColor(Color.parseColor("#052f58"));
                txtStartDate.setTypeface(null, Typeface.BOLD);
            } else {
                txtStartDate.setBackgroundColor(Color.parseColor("#f8f8f8"));
                txtStartDate.setTextColor(Color.parseColor("#000000"));
                // This later call sets the size the data cell ends up with, so it displays at
                // small_text_size, not the very small size set above.
                txtStartDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                String date = user.getQDoDateTime();
                // A missing value, an empty string or the literal text "null" all show as "null".
                // replaceAll treats "T" as a regex, and because it is a plain letter every
                // uppercase T becomes a space, so a value of the form dateTtime shows as date
                // time.
                if (date != null && !date.isEmpty() && !date.equals("null") && !date.equals("")) {
                    date = date.replaceAll("T", " ");
                    txtStartDate.setText(""+date);
                } else {
                    txtStartDate.setText("null");
                }
            }

            // end Date
            txtEndDate = new TextView(this);
            if (row == -1) {
                txtEndDate.setLayoutParams(new TableRow.LayoutParams(MP, WC));
                txtEndDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
            } else {
                txtEndDate.setLayoutParams(new TableRow.LayoutParams(WC, MP));
                txtEndDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, very_small_text_size);
            }
            txtEndDate.setGravity(Gravity.CENTER_HORIZONTAL);
            txtEndDate.setPadding(15, 15, 15, 15);
            if (row == -1) {
                txtEndDate.setText("End Date & Time");
                txtEndDate.setBackgroundColor(Color.parseColor("#f7f7f7"));
                txtEndDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                txtEndDate.setTextColor(Color.parseColor("#052f58"));
                txtEndDate.setTypeface(null, Typeface.BOLD);
            } else {
                txtEndDate.setBackgroundColor(Color.parseColor("#ffffff"));
                txtEndDate.setTextColor(Color.parseColor("#000000"));
                txtEndDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                // Same handling as the start cell, applied to the end value from getQEndDateTime.
                String date = user.getQEndDateTime();
                if (date != null && !date.isEmpty() && !date.equals("null") && !date.equals("")) {
                    date = date.replaceAll("T", " ");
                    txtEndDate.setText("" + date);
                } else {
                    txtEndDate.setText("null");
                }
            }

            // Desk Name
            txtDeskName = new TextView(this);
            if (row == -1) {
                txtDeskName.setLayoutParams(new TableRow.LayoutParams(MP, WC));
                txtDeskName.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
            } else {
                txtDeskName.setLayoutParams(new TableRow.LayoutParams(WC, MP));
                txtDeskName.setTextSize(TypedValue.COMPLEX_UNIT_PX, very_small_text_size);
            }
            txtDeskName.setGravity(Gravity.CENTER_HORIZONTAL);
            txtDeskName.setPadding(15, 15, 15, 15);
            if (row == -1) {
                txtDeskName.setText("DeskName");
                txtDeskName.setBackgroundColor(Color.parseColor("#f7f7f7"));
                txtDeskName.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                txtDeskName.setTextColor(Color.parseColor("#052f58"));
                txtDeskName.setTypeface(null, Typeface.BOLD);
            } else {
                txtDeskName.setBackgroundColor(Color.parseColor("#ffffff"));
                txtDeskName.setTextColor(Color.parseColor("#000000"));
                txtDeskName.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                // Desk names are shown unchanged; only the empty and "null" cases are replaced.
                String deskName = user.getDeskName();
                if (deskName != null && !deskName.isEmpty() && !deskName.equals("null") && !deskName.equals("")) {
                    txtDeskName.setText(deskName);
                } else {
                    txtDeskName.setText("null");
                }
            }

            // Space Type
            txtSpaceType = new TextView(this);
            if (row == -1) {
                txtSpaceType.setLayoutParams(new TableRow.LayoutParams(MP, WC));
                txtSpaceType.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
            } else {
                txtSpaceType.setLayoutParams(new TableRow.LayoutParams(WC, MP));
                txtSpaceType.setTextSize(TypedValue.COMPLEX_UNIT_PX, very_small_text_size);
            }
            txtSpaceType.setGravity(Gravity.CENTER_HORIZONTAL);
            txtSpaceType.setPadding(15, 15, 15, 15);
            if (row == -1) {
                txtSpaceType.setText("Space Type");
                txtSpaceType.setBackgroundColor(Color.parseColor("#f7f7f7"));
                // The second setBackgroundColor call overrides the first, so this header cell ends
                // up #f0f0f0.
                txtSpaceType.setBackgroundColor(Color.parseColor("#f0f0f0"));
                txtSpaceType.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                txtSpaceType.setTextColor(Color.parseColor("#052f58"));
                txtSpaceType.setTypeface(null, Typeface.BOLD);
            } else {
                txtSpaceType.setBackgroundColor(Color.parseColor("#f8f8f8"));
                txtSpaceType.setTextColor(Color.parseColor("#000000"));
                txtSpaceType.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                // The space type text comes from getTyDescription.
                String spaceType = user.getTyDescription();
                if (spaceType != null && !spaceType.isEmpty() && !spaceType.equals("null") && !spaceType.equals("")) {
                    txtSpaceType.setText(spaceType);
                } else {
                    txtSpaceType.setText("null");
                }
            }

            // Building Name
            txtBuilding = new TextView(this);
            if (row == -1) {
                // Unlike most other columns, the building cell uses MATCH_PARENT for both width
                // and height in the header and in data rows, and sets its padding inside each
                // branch.
                txtBuilding.setLayoutParams(new TableRow.LayoutParams(MP, MP));
                txtBuilding.setPadding(15, 15, 15, 15);
                txtBuilding.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
            } else {
                txtBuilding.setLayoutParams(new TableRow.LayoutParams(MP, MP));
                txtBuilding.setPadding(15, 15, 15, 15);
                txtBuilding.setTextSize(TypedValue.COMPLEX_UNIT_PX, very_small_text_size);
            }
            txtBuilding.setGravity(Gravity.CENTER_HORIZONTAL);
            if (row == -1) {
                txtBuilding.setText("Building Name");
                txtBuilding.setBackgroundColor(Color.parseColor("#f0f0f0"));
                txtBuilding.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                txtBuilding.setTextColor(Color.parseColor("#052f58"));
                txtBuilding.setTypeface(null, Typeface.BOLD);
            } else {
                txtBuilding.setBackgroundColor(Color.parseColor("#f8f8f8"));
                txtBuilding.setTextColor(Color.parseColor("#000000"));
                txtBuilding.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                String buildingName = user.getBuildingName();
                if (buildingName != null && !buildingName.isEmpty() && !buildingName.equals("null") && !buildingName.equals("")) {
                    txtBuilding.setText(buildingName);
                } else {
                    txtBuilding.setText("null");
                }
            }

            // Floor Name
            txtFloor = new TextView(this);
            if (row == -1) {
                txtFloor.setLayoutParams(new TableRow.LayoutParams(MP, WC));
                txtFloor.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
            } else {
                txtFloor.setLayoutParams(new TableRow.LayoutParams(WC, MP));
                txtFloor.setTextSize(TypedValue.COMPLEX_UNIT_PX, very_small_text_size);
            }
            txtFloor.setGravity(Gravity.CENTER_HORIZONTAL);
            txtFloor.setPadding(15, 15, 15, 15);
            if (row == -1) {
                txtFloor.setText("Floor Name");
                txtFloor.setBackgroundColor(Color.parseColor("#f7f7f7"));
                txtFloor.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                txtFloor.setTextColor(Color.parseColor("#052f58"));
                txtFloor.setTypeface(null, Typeface.BOLD);
            } else {
                txtFloor.setBackgroundColor(Color.parseColor("#ffffff"));
                txtFloor.setTextColor(Color.parseColor("#000000"));
                txtFloor.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                // The floor column text comes from getMDescription.
                String floorName = user.getMDescription();
                if (floorName != null && !floorName.isEmpty() && !floorName.equals("null") && !floorName.equals("")) {
                    txtFloor.setText(floorName);
                } else {
                    txtFloor.setText("null");
                }
            }

            // Status
            txtStatus = new TextView(this);
            if (row == -1) {
                // The status cell is laid out like the building cell: it fills both directions in
                // header and data rows.
                txtStatus.setLayoutParams(new TableRow.LayoutParams(MP, MP));
                txtStatus.setPadding(15, 15, 15, 15);
                txtStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
            } else {
                txtStatus.setLayoutParams(new TableRow.LayoutParams(MP, MP));
                txtStatus.setPadding(15, 15, 15, 15);
                txtStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, very_small_text_size);
            }
            txtStatus.setGravity(Gravity.CENTER_HORIZONTAL);
            if (row == -1) {
                txtStatus.setText("Status");
                txtStatus.setBackgroundColor(Color.parseColor("#f0f0f0"));
                txtStatus.setTextColor(Color.parseColor("#052f58"));
                txtStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                txtStatus.setTypeface(null, Typeface.BOLD);
            } else {
                txtStatus.setBackgroundColor(Color.parseColor("#f8f8f8"));
                txtStatus.setTextColor(Color.parseColor("#000000"));
                txtStatus.setTextSize(TypedValue.COMPLEX_UNIT_PX, small_text_size);
                // The status column shows the value of getReserved as text.
                String status = user.getReserved();
                if (status != null && !status.isEmpty() && !status.equals("null") && !status.equals("")) {
                    txtStatus.setText(status);
                } else {
                    txtStatus.setText("null");
                }
            }

            TableRow tableRow = new TableRow(this);
            // The header row gets id 0 and the entry at list index i gets id i + 1; separator rows
            // are not given an id.
            tableRow.setId(row + 1);
            TableLayout.LayoutParams rowlp = new TableLayout.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: 5 left and right, 10 above and below each row.
            rowlp.setMargins(5, 10, 5, 10);
            tableRow.setPadding(0,0,0,0);
            tableRow.setLayoutParams(rowlp);

            // The order cells are added, not the order they are built, fixes the columns: start,
            // end, building, floor, space type, desk name, status. The header uses the same order,
            // so its labels line up with the data.
            tableRow.addView(txtStartDate);
            tableRow.addView(txtEndDate);
            tableRow.addView(txtBuilding);
            tableRow.addView(txtFloor);
            tableRow.addView(txtSpaceType);
            tableRow.addView(txtDeskName);
            tableRow.addView(txtStatus);

            if (row > -1) {
                tableRow.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

            mTableLayout.addView(tableRow, rowlp);
            // Only data rows get a separator, so the header is followed directly by the first
            // entry.
            if (row > -1) {
                // separator line below each entry
                TableRow tableRowLine = new TableRow(this);
                TableLayout.LayoutParams rowlpLine = new TableLayout.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
                rowlpLine.setMargins(5, 10, 5, 10);
                tableRowLine.setLayoutParams(rowlpLine);
                TextView mLineView = new TextView(this);
                TableRow.LayoutParams mLayoutParams = new TableRow.LayoutParams(MP, WC);
                // With span 4 the line covers the first four of the seven columns, ending under
                // the floor column.
                mLayoutParams.span = 4;
                mLineView.setLayoutParams(mLayoutParams);
                mLineView.setBackgroundColor(Color.parseColor("#d9d9d9"));
                // setHeight takes pixels, so the grey line is one physical pixel tall on every
                // screen density.
                mLineView.setHeight((int) (1));
                tableRowLine.addView(mLineView);
                mTableLayout.addView(tableRowLine, rowlpLine);
            }
        }
    }
}
