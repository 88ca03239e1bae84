/*
 * Shows one row per recurring-reservation conflict and lets the user pick a replacement desk for
 * that row's date. Binding fills each row's number, date and assigned desk. The row's button
 * stores the row's date in the shared date field, opens a dialog and calls ConflictsResolve, which
 * asks the API for desks using the recurrence settings in rsd; a non-empty reply goes to loadData,
 * which builds a table inside the dialog. Clicking a table row writes the chosen desk into the
 * shared deskName, deskExt and deskCapacity fields, replaces every conflict entry with the stored
 * date, refreshes those rows and closes the dialog. The date, dialog and tblResolveConflict fields
 * link the list, the request callback and the table click handlers.
 */
package com.cyvalin.deskflex.adapters;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.ApiInterface;
import com.cyvalin.deskflex.MainActivity;
import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.RecurringReservation;
import com.cyvalin.deskflex.SessionManager;
import com.cyvalin.deskflex.models.ConflictResolve;
import com.cyvalin.deskflex.models.ExistingReservationModel;
import com.cyvalin.deskflex.models.RecuringSetData;
import com.cyvalin.deskflex.models.RecurringConflectModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.APIClient;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConflictAdaper extends RecyclerView.Adapter<ConflictAdaper.MyViewHolder> {

    public boolean isClickable = true;
    /**
     * Conflict rows backing the list; this is the caller's own list object, so replacing entries
     * with set() after a pick also changes what the caller sees.
     */
    private List<RecurringConflectModel> spacesLists;
    Context context;
    String floorName;
    String buildingName;
    int bid;
    String fid;
    /**
     * Date-time of the row whose button was pressed last; binding and the table click both compare
     * it with getQDoDateTime, ignoring case, to find the rows that take the picked desk.
     */
    String date;
    /**
     * Last desk picked in the dialog, shared by all rows; it stays null until the first pick, and
     * that null is what makes every row show "unassigned" when bound.
     */
    public String deskName;
    public String deskExt;
    int deskCapacity;
    /**
     * Both are replaced on every button press; loadData fills tblResolveConflict and the table
     * click dismisses dialog, so both always refer to the most recently opened dialog.
     */
    AlertDialog dialog;
    TableLayout tblResolveConflict;
    String spaceNameList;
    /**
     * Recurrence settings taken from RecurringReservation when the adapter is built;
     * ConflictsResolve sends their fields on every request.
     */
    RecuringSetData rsd = RecurringReservation.getSendData();
    SessionManager session;
    /**
     * Sent as the last argument of every desk request.
     */
    String queryPart;
    /**
     * Keeps the caller's list, context and query fragment and clears any picked desk, so all rows
     * start as "unassigned".
     */
    public ConflictAdaper(List<RecurringConflectModel> spacesLists, Context context,String queryPart) {
        this.spacesLists = spacesLists;
        this.context = context;
        this.queryPart = queryPart;
        session = new SessionManager(context);
        deskName = null;
        deskExt = null;
    }

    /**
     * Using the position as the view type gives each row its own type, so RecyclerView only reuses
     * a holder for the position it was first created for.
     */
    @Override
    public int getItemViewType(int postion) {
        return postion;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Rows come from the conflit_row layout; the holder looks up its four views once here.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.conflit_row, viewGroup, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final RecurringConflectModel spacesList = spacesLists.get(position);

        holder.txtNum.setText(String.valueOf(spacesList.getRowNumber()));

        String dateReserved = spacesList.getQDoDateTime();

        // The "T" between the date and time parts of the server value is shown as a space.
        holder.txtDate.setText(dateReserved.replaceAll("T"," "));
        // Cleared first because a holder can be bound again for the same position after a pick.
        holder.txtAssign.setText("");
        // Names show only after some desk has been picked: the row matching the last picked date
        // shows that desk, other rows show the desk name stored in their model, and rows without
        // one show "unassigned". Before any pick every row shows "unassigned", even if its model
        // carries a desk name.
        if (deskName!=null&&!deskName.isEmpty()){

            if (date.equalsIgnoreCase(spacesList.getQDoDateTime())){
                holder.txtAssign.setText(deskName);
                holder.btnFind.setText("Change");
            }else if (spacesList.getDeskname()!=null&&!spacesList.getDeskname().isEmpty()){
                holder.txtAssign.setText(spacesList.getDeskname());
                holder.btnFind.setText("Change");
            } else {
                holder.txtAssign.setText("unassigned");
            }

        }else{
            holder.txtAssign.setText("unassigned");
        }

        holder.btnFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the request so that the later table click knows which conflict
                // rows to update.
                date = spacesList.getQDoDateTime();
                AlertDialog.Builder dialogBuilder;
                dialogBuilder = new AlertDialog.Builder(context);
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View popUpView = layoutInflater.inflate(R.layout.custom_conflict_dialog, null);
                // The table must be assigned before ConflictsResolve runs, because the
                // asynchronous response fills it through loadData.
                tblResolveConflict = popUpView.findViewById(R.id.tblResolveDesk);
                // The request is only queued here; Retrofit delivers the callback later on the
                // main thread, by which point dialog has been created and shown, so the table
                // click can dismiss it.
                ConflictsResolve(queryPart);
                dialogBuilder.setView(popUpView);
                dialog = dialogBuilder.create();
                dialog.show();
            }

        });

    }


    @Override

    public int getItemCount() {
        return spacesLists.size();
    }

    /**
     * Requests the desks available for the recurrence in rsd plus queryPart. A non-empty list goes
     * to loadData, a null or empty body shows the no-data toast, and a transport failure shows the
     * connection toast. Any exception thrown while handling the response is caught and only
     * logged, so the dialog keeps whatever it showed.
     */
    public void ConflictsResolve(String queryPart) {
        ApiInterface apiService = APIClient.getClient().create(ApiInterface.class);
        Call<List<ConflictResolve>> deskResolve = apiService.getRecuringExceptions(MainActivity.userSiteName,"none", String.valueOf(rsd.BuildingId),rsd.MFloor,rsd.UserName,rsd.BuildingId,rsd.MFloor,rsd.SpaceName,rsd.StartDatetime,rsd.EndDatetime,rsd.modifyrec,rsd.Recordno,rsd.daily,rsd.dailycheck,rsd.weekly,rsd.weeklyValue
        ,rsd.weeklyName,rsd.weeklydropdrownlistselect,rsd.monthly,rsd.rbDay,rsd.day,rsd.month,rsd.rbThe,rsd.month2,rsd.ddlday,rsd.themonth2,queryPart);
        deskResolve.enqueue(new Callback<List<ConflictResolve>>() {
            @Override
            public void onResponse(Call<List<ConflictResolve>> call, Response<List<ConflictResolve>> response) {
                try {
                    List<ConflictResolve> conflictResolveList = response.body();
                    Log.d("dates", "onResponse: " + response.raw().request().url());
                    // A null body covers both an empty reply and an unsuccessful HTTP status.
                    if (conflictResolveList != null && conflictResolveList.size() > 0) {

                        for (int i = 0; i < conflictResolveList.size(); i++) {
                            Log.i("Result", "Username is " + conflictResolveList.get(i).getDeskName());
                        }
                        loadData(conflictResolveList);
                    } else {
                        Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.No_data_available),
                                Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("onResponse", "There is an error");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<ConflictResolve>> call, Throwable t) {
                Log.d("onFailure", t.toString());
                Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Please_check_your_internet_connection_and_try_again),
                        Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Rebuilds tblResolveConflict as a four-column table (desk, space type, floor, building): a
     * header row, then for each desk a clickable data row followed by a one-pixel divider row. For
     * three desks that makes 1 + 3 + 3 = 7 TableRows.
     */
    public void loadData(final List<ConflictResolve> conflictResolveList) {
        TableRow tableRow;
        TextView tv;
        String textColor = "#000000";
        // Dimensions come back in pixels and are truncated to int, which is why every setTextSize
        // call below uses COMPLEX_UNIT_PX.
        int fontsizeverySmall = (int) context.getResources().getDimension(R.dimen.font_size_verysmall);
        int fontsizesmall = (int) context.getResources().getDimension(R.dimen.font_size_small);
        int fontsizemedium = (int) context.getResources().getDimension(R.dimen.font_size_medium);
        ExistingReservationModel existing = new ExistingReservationModel();
        SimpleDateFormat monthDateFormat = new SimpleDateFormat("dd MMM, yyyy");
        DecimalFormat currencyFormat = new DecimalFormat("0.00");
        int rows = conflictResolveList.size();

        // Removes anything already in the freshly inflated table before rows are added.
        tblResolveConflict.removeAllViews();
        // Index -1 builds the header row; the others build one row per result.
        for (int i = -1; i < rows; i++) {
            ConflictResolve listResolve = null;
            if (i > -1) {
                listResolve = conflictResolveList.get(i);
            } else {
                tv = new TextView(context);
                tv.setText("");
            }

            tv = new TextView(context);
            if (i == -1) {
                // Header cells fill the column width and data cells wrap their content; the font
                // set here is replaced by the small size set again further down.
                tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizesmall);
            } else {
                tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizeverySmall);
            }

            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            tv.setPadding(15, 15, 15, 15);
            if (i == -1) {
                tv.setText("Desk Name");
                tv.setBackgroundColor(Color.parseColor("#f0f0f0"));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizesmall);
                tv.setTextColor(Color.parseColor("#052f58"));
                tv.setTypeface(null, Typeface.BOLD);
            } else {
                tv.setBackgroundColor(Color.parseColor("#f8f8f8"));
                tv.setTextColor(Color.parseColor(textColor));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizesmall);
                String deskName = listResolve.getDeskName();
                // A missing value, an empty one or the literal string "null" is shown as the text
                // "null"; the space type, floor and building cells below follow the same rule.
                if (deskName != null && !deskName.isEmpty() && !deskName.equals("null") && !deskName.equals("")) {
                    tv.setText(deskName);
                } else {
                    tv.setText("null");
                }
            }

            TextView tv2 = new TextView(context);

            if (i == -1) {
                tv2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizesmall);
            } else {
                tv2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.MATCH_PARENT));
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizeverySmall);
            }

            tv2.setGravity(Gravity.CENTER_HORIZONTAL);
            tv2.setPadding(15, 15, 15, 15);
            if (i == -1) {
                tv2.setText("Space Type");
                tv2.setBackgroundColor(Color.parseColor("#f7f7f7"));
                tv2.setTextColor(Color.parseColor("#052f58"));
                tv2.setTypeface(null, Typeface.BOLD);
            } else {
                tv2.setBackgroundColor(Color.parseColor("#ffffff"));
                tv2.setTextColor(Color.parseColor(textColor));
                tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizesmall);
                String spaceType = listResolve.getTyDescription();
                if (spaceType != null && !spaceType.isEmpty() && !spaceType.equals("null") && !spaceType.equals("")) {
                    tv2.setText(spaceType);
                } else {
                    tv2.setText("null");
                }
            }


            TextView tv4;
            tv4 = new TextView(context);
            if (i == -1) {
                tv4.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
                tv4.setPadding(15, 15, 15, 15);
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizesmall);
            } else {
                tv4.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
                tv4.setPadding(15, 15, 15, 15);
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizeverySmall);
            }

            tv4.setGravity(Gravity.CENTER_HORIZONTAL);
            if (i == -1) {
                tv4.setText("Floor");
                tv4.setBackgroundColor(Color.parseColor("#f0f0f0"));
                tv4.setTextColor(Color.parseColor("#052f58"));
                tv4.setTypeface(null, Typeface.BOLD);
            } else {
                tv4.setBackgroundColor(Color.parseColor("#f8f8f8"));
                tv4.setTextColor(Color.parseColor(textColor));
                tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizesmall);
                String filed = listResolve.getMDescription();
                if (filed != null && !filed.isEmpty() && !filed.equals("null") && !filed.equals("")) {
                    // Floor descriptions sent with <br> breaks are shown with spaces in their
                    // place.
                    tv4.setText(filed.replaceAll("<br>", " "));
                } else {
                    tv4.setText("null");
                }
            }


            // The building cell is wrapped in a vertical LinearLayout, so the row's fourth column
            // is this layout and not a bare TextView.
            LinearLayout ll5 = new LinearLayout(context);
            ll5.setOrientation(LinearLayout.VERTICAL);
            ll5.setGravity(Gravity.CENTER_HORIZONTAL);
            ll5.setPadding(15, 15, 15, 15);
            ll5.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
            TextView tv5;
            tv5 = new TextView(context);
            if (i == -1) {
                tv5.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
                tv5.setBackgroundColor(Color.parseColor("#f7f7f7"));
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizesmall);
            } else {
                tv5.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizesmall);
                tv5.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            tv5.setGravity(Gravity.CENTER_HORIZONTAL);

            if (i == -1) {
                tv5.setText("Building");
                tv5.setBackgroundColor(Color.parseColor("#f7f7f7"));
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizesmall);
                tv5.setTextColor(Color.parseColor("#052f58"));

                tv5.setTypeface(null, Typeface.BOLD);
            } else {
                tv5.setBackgroundColor(Color.parseColor("#ffffff"));
                tv5.setTextColor(Color.parseColor(textColor));
                tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontsizesmall);
                String  building = listResolve.getBuilding();
                if (building != null && !building.isEmpty() && !building.equals("null") && !building.equals("")) {
                    tv5.setText(building);
                } else {
                    tv5.setText("null");
                }
            }

            ll5.addView(tv5);


            tableRow = new TableRow(context);
            // Row id is the list index plus one, so the header row gets 0.
            tableRow.setId(i + 1);

            TableLayout.LayoutParams trParams = new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            trParams.setMargins(5, 10, 5, 10);
            tableRow.setPadding(0, 10, 0, 0);
            tableRow.setLayoutParams(trParams);
            tableRow.addView(tv);
            tableRow.addView(tv2);
            tableRow.addView(tv4);
            tableRow.addView(ll5);

            // Only data rows get a click handler; the header row does nothing when tapped.
            if (i > -1) {
                tableRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TableRow tableRow = (TableRow) view;
                        // Undoes the +1 from setId to get the index into conflictResolveList; for
                        // example, the row with id 3 selects the result at index 2.
                        int selectedId = tableRow.getId() - 1;
                        int ext;
                        try {
                            ext = Integer.parseInt(conflictResolveList.get(selectedId).getDeskExten());
                        } catch (NumberFormatException e) {
                            Log.d("onClick", "Desk extension is not numeric");
                            return;
                        }
                        // These fields are adapter-wide, so from now on onBindViewHolder shows
                        // this name on every row whose date matches date.
                        deskName = conflictResolveList.get(selectedId).getDeskName();
                        deskExt = conflictResolveList.get(selectedId).getDeskExten();
                        deskCapacity = conflictResolveList.get(selectedId).getDeskCapacity();
                        new MyViewHolder(view);
                       // Each conflict entry whose date equals the stored date is replaced by a
                       // new model that keeps its row number and times but carries the picked
                       // extension, name and capacity; notifyItemChanged rebinds just that row.
                       for (int z=0; z<spacesLists.size(); z++){
                           Log.d("spacelist", "onClick: "+spacesLists.get(z).getRowNumber());

                         if (date.equalsIgnoreCase(spacesLists.get(z).getQDoDateTime())){
                             // The extension was parsed above. When it is null or not numeric the
                             // click returns early, no row is updated and the dialog stays open.
                             RecurringConflectModel updateData = new RecurringConflectModel(spacesLists.get(z).getRowNumber(),ext,deskName,spacesLists.get(z).getQDoDateTime(),
                                     spacesLists.get(z).getQEndDateTime(),deskCapacity);
                             spacesLists.set(z,updateData);
                             notifyItemChanged(z);
                         }
                       }
                        // Reached only after a numeric extension was accepted, so the dialog
                        // closes only on a successful pick.
                        dialog.dismiss();



                    }
                });
            }


            tblResolveConflict.addView(tableRow, trParams);

            // Divider row: a single TextView one pixel high spanning all four columns, added after
            // each data row but not after the header.
            if (i > -1) {

                tableRow = new TableRow(context);
                trParams = new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                trParams.setMargins(5, 10, 5, 10);
                tableRow.setLayoutParams(trParams);
                TableRow.LayoutParams layParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                layParams.span = 4;

                TextView tvBorder = new TextView(context);
                tvBorder.setLayoutParams(layParams);
                tvBorder.setBackgroundColor(Color.parseColor("#d9d9d9"));
                tvBorder.setHeight(1);

                tableRow.addView(tvBorder);

                tblResolveConflict.addView(tableRow, trParams);
            }

        }

    }

    /**
     * Holds the number, date and assigned-desk texts and the button that opens the desk picker for
     * one conflict row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtNum, txtDate,txtAssign;
        Button btnFind;

        public MyViewHolder(View view) {
            super(view);
            txtNum = view.findViewById(R.id.txtNum);
            txtDate = view.findViewById(R.id.txtDate);
            txtAssign = view.findViewById(R.id.txtAssign);
            btnFind = view.findViewById(R.id.btnFind);
        }


    }


}
