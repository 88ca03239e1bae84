/*
 * Shows one row per space type with its available, reserved and in-use counts and a gray or green
 * indicator. Tapping the indicator reads the chosen dates and times from the hosting CheckInMain,
 * rejects an invalid or already-past range with a toast, and, if rooms are free, stores the space
 * name in the session. It then offers a dialog that opens the list or map check-in screen for this
 * floor. The adapter's Context must be a CheckInMain, because the click handler casts it and would
 * throw ClassCastException otherwise.
 */
package com.cyvalin.deskflex.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.CheckInListViewActivity;
import com.cyvalin.deskflex.CheckInMain;
import com.cyvalin.deskflex.CheckInMapViewActivity;
import com.cyvalin.deskflex.DateTimeFormat;
import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.SessionManager;
import com.cyvalin.deskflex.models.SpacesList;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.Constants;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class CheckinListviewAdapter extends RecyclerView.Adapter<CheckinListviewAdapter.MyViewHolder> {

    Context context;
    /**
     * Floor id from the constructor, passed unchanged to both check-in screens as the "floorID"
     * extra.
     */
    String fid = null;
    public boolean isClickable = true;

    boolean check_time_format = false;
    String myFormat;
    String myDateTimeFormat;
    /**
     * These four fields are refilled from CheckInMain on every tap and shared by all rows, so the
     * dialog buttons save whatever the most recent tap read.
     */
    String startDateTime, endDate;
    String startTime, endTime;
    String spaceNameList;
    String buildingName, floorName;
    int bid;

    private List<SpacesList> spacesLists;
    DateTimeFormat dateTimeFormatClass;
    SessionManager session;

    /**
     * Date and time formats are read from DateTimeFormat once here, so any later change to those
     * settings is not seen by this adapter instance.
     */
    public CheckinListviewAdapter(String flrID, List<SpacesList> spacesLists, Context context) {
        this.spacesLists = spacesLists;
        this.context = context;
        this.fid = flrID;

        session = new SessionManager(context);
        dateTimeFormatClass = new DateTimeFormat(context);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkin_list_row, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final SpacesList spacesList = spacesLists.get(position);
        holder.txtSpaceName.setText(spacesList.getTyDescription());
        holder.txtAvailable.setText(spacesList.getAvailable());
        holder.txtAvailableRoom.setText(String.valueOf(spacesList.getAvailableRoom()));

        holder.txtReserved.setText(spacesList.getReserved());
        holder.txtReservedRoom.setText(String.valueOf(spacesList.getReservedRoom()));

        holder.txtInuser.setText(spacesList.getInuse());
        holder.txtInuseRoom.setText(String.valueOf(spacesList.getInuseRoom()));

        if (Build.VERSION.SDK_INT >= 21) {

            // Counts are parsed with Integer.parseInt, so a value whose toString is not a plain
            // integer throws NumberFormatException during binding.
            int availableRoom = Integer.parseInt(spacesList.getAvailableRoom().toString());
            int inuseRoom = Integer.parseInt(spacesList.getInuseRoom().toString());
            Log.d("TAG1", "onBindViewHolder: " + availableRoom + " " + inuseRoom);

            // A row is grayed only when nothing is available and availability does not exceed
            // in-use; for example 0 available with 3 in use is gray, 0 with 0 is also gray, and 2
            // with 5 stays green.
            if (availableRoom <= inuseRoom && availableRoom <= 0) {
                holder.imgListColor.setImageDrawable(context.getResources().getDrawable(R.drawable.gray, context.getTheme()));

                // Disabling changes only how the views look; the click listener below is still
                // attached and does its own availability check.
                holder.imgListColor.setEnabled(false);
                holder.txtAvailableRoom.setEnabled(false);
                holder.txtAvailable.setEnabled(false);
                holder.txtInuser.setEnabled(false);
                holder.txtInuseRoom.setEnabled(false);
                holder.txtReservedRoom.setEnabled(false);
                holder.txtReserved.setEnabled(false);
                holder.txtSpaceName.setEnabled(false);

            } else {
                holder.imgListColor.setImageDrawable(context.getResources().getDrawable(R.drawable.green, context.getTheme()));

                // Holders are recycled, so a row that was grayed earlier must be explicitly
                // re-enabled or it would keep the disabled look.
                holder.imgListColor.setEnabled(true);
                holder.txtAvailableRoom.setEnabled(true);
                holder.txtAvailable.setEnabled(true);
                holder.txtInuser.setEnabled(true);
                holder.txtInuseRoom.setEnabled(true);
                holder.txtReservedRoom.setEnabled(true);
                holder.txtReserved.setEnabled(true);
                holder.txtSpaceName.setEnabled(true);
            }

        } else {
            int availableRoom = Integer.parseInt(spacesList.getAvailableRoom().toString());
            int inuseRoom = Integer.parseInt(spacesList.getInuseRoom().toString());

            if (availableRoom <= inuseRoom && availableRoom <= 0) {
                if (Build.VERSION.SDK_INT >= 21) {
                    holder.imgListColor.setImageDrawable(context.getResources().getDrawable(R.drawable.gray, context.getTheme()));
                    holder.imgListColor.setEnabled(false);
                    holder.txtAvailableRoom.setEnabled(false);
                    holder.txtAvailable.setEnabled(false);
                    holder.txtInuser.setEnabled(false);
                    holder.txtInuseRoom.setEnabled(false);
                    holder.txtReservedRoom.setEnabled(false);
                    holder.txtReserved.setEnabled(false);
                    holder.txtSpaceName.setEnabled(false);
                }
            } else {
                if (Build.VERSION.SDK_INT >= 21) {
                    holder.imgListColor.setImageDrawable(context.getResources().getDrawable(R.drawable.green, context.getTheme()));
                }
            }
        }


        holder.imgListColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read at tap time, not at bind time, so the check always uses the
                // host's current selection.
                startDateTime = ((CheckInMain) context).getStartDate();
                endDate = ((CheckInMain) context).getEndDate();
                startTime = ((CheckInMain) context).getStartTime();
                endTime = ((CheckInMain) context).getEndTime();

                // A null end time skips all validation and shows the "enter end time" toast
                // instead.
                if (endTime != null) {
                    // Start and end are parsed with the same time-only pattern in Constants.zone,
                    // and the times are compared only when the range does not end on a later day.
                    // Start 09:00 with end 08:30 on the same day is rejected, while equal times pass.
                    SimpleDateFormat sdf = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat(), Locale.US);
                    sdf.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                    try {
                        Date date1 = sdf.parse(startTime);
                        Date date2 = sdf.parse(endTime);
                        // Formatting the current time and parsing it back with the time-only
                        // pattern drops the date, so curTime can be compared directly with date1
                        // and date2.
                        String currentTime = sdf.format(new Date());
                        Date curTime = sdf.parse(currentTime);

                        // The start and end days are parsed with the date-only pattern in the same
                        // zone, so the day comparison ignores time of day.
                        DateFormat dateFormat = new SimpleDateFormat(myFormat);
                        dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                        Date endDay = dateFormat.parse(endDate);
                        Date startDay = dateFormat.parse(startDateTime);

                        Calendar cal = Calendar.getInstance();
                        Date date = cal.getTime();
                        DateFormat dateFormat1 = new SimpleDateFormat(myFormat);
                        dateFormat1.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                        // Today's date is formatted with the same pattern and zone and parsed
                        // again below, so it can equal endDay exactly when the range ends today.
                        String currentDate = dateFormat1.format(date);
                        System.out.println("Converted String: " + currentDate);

                        // The second clause rejects a range that ends today at a time already
                        // past; for example, with an end of 10:00 and a current time of 11:15 on
                        // the end day, the toast is shown and nothing opens.
                        if ((!endDay.after(startDay) && !isTimeAfter(date1, date2))
                                || (endDay.equals(dateFormat.parse(currentDate)) && date2.before(curTime))) {
                            Toast.makeText(context,
                                    TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_End_time_Cannot_be_before_current_time),
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (ParseException e) {
                        // A parse failure is only printed, and execution falls through to the
                        // availability check, so unparseable dates or times do not block the
                        // dialog.
                        e.printStackTrace();
                    }

                    int available = Integer.parseInt(spacesList.getAvailableRoom().toString());
                    int inuser = Integer.parseInt(spacesList.getInuseRoom().toString());

                    // With no free rooms the indicator is made unclickable and no dialog is shown;
                    // this is separate from the gray or green choice made when the row is bound.
                    if (available <= 0) {
                        holder.imgListColor.setClickable(false);
                    } else {
                        String spaceName = spacesList.getTyDescription();
                        // The space name is saved before the dialog opens, so either check-in
                        // screen can read it from the session.
                        session.createSpacenameSession(spaceName);

                        final Dialog dialog = new Dialog(context);
                        dialog.setContentView(R.layout.custom_existing_reservation_listview_mapview_dialog);
                        Button btnDialogListview = (Button) dialog.findViewById(R.id.btnDialogListview);
                        Button btnDialogMapview = (Button) dialog.findViewById(R.id.btnDialogMapview);

                        btnDialogListview.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_List_View));
                        btnDialogMapview.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Map_View));

                        btnDialogListview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Dates and the end time are written to the session just before
                                // launching, using the fields filled by the tap that opened this
                                // dialog.
                                session.createCheckinDateTimeSession(startDateTime, endDate, endTime);
                                Intent intent = new Intent(context,
                                        CheckInListViewActivity.class);
                                intent.putExtra("floorID", fid);
                                context.startActivity(intent);
                                dialog.dismiss();
                            }
                        });

                        // Map view button
                        btnDialogMapview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                session.createCheckinDateTimeSession(startDateTime, endDate, endTime);
                                Intent intent = new Intent(context,
                                        CheckInMapViewActivity.class);
                                intent.putExtra("floorID", fid);
                                context.startActivity(intent);
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    }
                } else {
                    Toast.makeText(context, TranslationSingelton.getTranslatedValue(TranslationManager.Enter_end_time), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    private void disableEnableControls(boolean enable, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                disableEnableControls(enable, (ViewGroup) child);
            } else {
                child.setEnabled(enable);
            }
        }
    }


    /**
     * Returns true when date2 equals or follows date1; for example 09:00 and 09:00 gives true,
     * while 09:00 and 08:30 gives false.
     */
    boolean isTimeAfter(Date date1, Date date2) {
        if (date2.before(date1)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int getItemCount() {
        return spacesLists.size();
    }

    /**
     * Looks up the row's views once per holder, so binding only sets text, images and enabled
     * state.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtSpaceName, txtAvailable, txtAvailableRoom, txtReserved, txtReservedRoom, txtInuser, txtInuseRoom;
        ImageView imgListColor;


        public MyViewHolder(View view) {
            super(view);
            txtSpaceName = (TextView) view.findViewById(R.id.txtListSpaceName);
            txtAvailable = (TextView) view.findViewById(R.id.txtListAvaiable);
            txtAvailableRoom = (TextView) view.findViewById(R.id.txtListAvaiableRoom);

            txtReserved = (TextView) view.findViewById(R.id.txtListReserved);
            txtReservedRoom = (TextView) view.findViewById(R.id.txtListReservedRoom);

            txtInuser = (TextView) view.findViewById(R.id.txtListInUse);
            txtInuseRoom = (TextView) view.findViewById(R.id.txtListInUseRoom);
            imgListColor = (ImageView) view.findViewById(R.id.imgListColor);
        }
    }
}
