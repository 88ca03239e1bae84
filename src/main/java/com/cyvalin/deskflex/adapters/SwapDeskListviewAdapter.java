/*
 * Fills a RecyclerView with one row per space type, showing available, reserved and in-use counts
 * for desks and rooms beside a green or gray marker. Tapping the marker reads the chosen start and
 * end dates and times from the hosting SwapDeskMainActivity, rejects an end time before the start
 * time, and, when rooms are free, offers a dialog that opens either the list view or the map view
 * for the floor in fid. The dates are parsed with patterns read from DateTimeFormat once in the
 * constructor, and the chosen values are written to SessionManager before either view starts.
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

import com.cyvalin.deskflex.DateTimeFormat;
import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.SessionManager;
import com.cyvalin.deskflex.SwapDeskListViewActivity;
import com.cyvalin.deskflex.SwapDeskMainActivity;
import com.cyvalin.deskflex.SwapDeskMapViewActivity;
import com.cyvalin.deskflex.models.SpacesList;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.cyvalin.deskflex.utility.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class SwapDeskListviewAdapter  extends RecyclerView.Adapter<SwapDeskListviewAdapter.MyViewHolder>{

    /**
     * Held by reference, not copied; binding and getItemCount read it directly, so caller changes
     * appear after the usual notify calls.
     */
    private List<SpacesList> spacesLists;
    Context context;
    SessionManager session;
    DateTimeFormat dateTimeFormatClass ;
    /**
     * myFormat parses the start and end date strings in the click handler.
     */
    String myFormat,myDateTimeFormat;
    /**
     * Floor ID sent as the floorID extra to whichever view the dialog opens.
     */
    String fid=null;
    boolean check_time_format=false;
    /**
     * Refilled from SwapDeskMainActivity on every marker tap and shared by all rows, so the dialog
     * buttons send the values read by the latest tap.
     */
    String startTime,startDateTime;
    String endTime,endDate;

    /**
     * The date patterns are read once here, so a later format change needs a new adapter to take
     * effect.
     */
    public SwapDeskListviewAdapter(String fid,List<SpacesList> spacesLists, Context context) {
        this.spacesLists = spacesLists;
        this.context = context;
        this.fid = fid;
        this.session = new SessionManager(context);
        dateTimeFormatClass = new DateTimeFormat(context);
        check_time_format = dateTimeFormatClass.checkTimeFormat24();
        myFormat = dateTimeFormatClass.getDateFormat();
        myDateTimeFormat = dateTimeFormatClass.getDateAndTimeFormat();
    }
    /**
     * Looks up the seven text views and the marker image of one checkin_list_row once, so binding
     * does no view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtSpaceName, txtAvailable, txtReserved, txtInuser, txtAvailableRoom, txtReservedRoom, txtInuseRoom;
        ImageView imgListColor;

        public  MyViewHolder(View view){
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

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkin_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        final SpacesList spacesList = spacesLists.get(position);
        holder.txtSpaceName.setText(spacesList.getTyDescription());
        holder.txtAvailable.setText(spacesList.getAvailable());
        holder.txtAvailableRoom.setText(String.valueOf(spacesList.getAvailableRoom()));
        holder.txtReserved.setText(spacesList.getReserved());
        holder.txtReservedRoom.setText(String.valueOf(spacesList.getReservedRoom()));
        holder.txtInuser.setText(spacesList.getInuse());
        holder.txtInuseRoom.setText(String.valueOf(spacesList.getInuseRoom()));
        // On API 21 and up every flag is set in both branches because a recycled holder still
        // carries the enabled state and drawable of the row it showed before.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


            // Room counts are parsed from their text form; a value that is not a whole number
            // throws NumberFormatException and ends the bind.
            int availabeRooms = Integer.parseInt(spacesList.getAvailableRoom().toString());
            int inuse_rooms = Integer.parseInt(spacesList.getInuseRoom().toString());
            Log.d("TAG1", "onBindViewHolder: " + availabeRooms + " " + inuse_rooms);
            // Gray needs both tests: 0 available with 3 in use gives gray and disabled views,
            // while 2 available with 3 in use gives green.
            if (availabeRooms <= inuse_rooms && availabeRooms<=0) {

                holder.imgListColor.setImageDrawable(context.getResources().getDrawable(R.drawable.gray, context.getTheme()));
                holder.imgListColor.setEnabled(false);
                holder.txtAvailableRoom.setEnabled(false) ;
                holder.txtAvailable.setEnabled(false) ;
                holder.txtInuser.setEnabled(false) ;
                holder.txtInuseRoom.setEnabled(false) ;
                holder.txtReservedRoom.setEnabled(false) ;
                holder.txtReserved.setEnabled(false) ;
                holder.txtSpaceName.setEnabled(false) ;
            }else {
                holder.imgListColor.setImageDrawable(context.getResources().getDrawable(R.drawable.green, context.getTheme()));
                holder.imgListColor.setEnabled(true);
                holder.txtAvailableRoom.setEnabled(true) ;
                holder.txtAvailable.setEnabled(true) ;
                holder.txtInuser.setEnabled(true) ;
                holder.txtInuseRoom.setEnabled(true) ;
                holder.txtReservedRoom.setEnabled(true) ;
                holder.txtReserved.setEnabled(true) ;
                holder.txtSpaceName.setEnabled(true) ;
            }
        }else {
            int availabeRooms = Integer.parseInt(spacesList.getAvailableRoom().toString());
            int inuse_rooms = Integer.parseInt(spacesList.getInuseRoom().toString());
            if (availabeRooms <= inuse_rooms && availabeRooms<=0) {

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    holder.imgListColor.setImageDrawable(context.getResources().getDrawable(R.drawable.gray, context.getTheme()));
                    holder.imgListColor.setEnabled(false);
                    holder.txtAvailableRoom.setEnabled(false) ;
                    holder.txtAvailable.setEnabled(false) ;
                    holder.txtInuser.setEnabled(false) ;
                    holder.txtInuseRoom.setEnabled(false) ;
                    holder.txtReservedRoom.setEnabled(false) ;
                    holder.txtReserved.setEnabled(false) ;
                    holder.txtSpaceName.setEnabled(false) ;
                }

            }else {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.imgListColor.setImageDrawable(context.getResources().getDrawable(R.drawable.green, context.getTheme()));
                }
            }
        }

        // A new listener is set on each bind and captures this row's spacesList and holder.
        holder.imgListColor.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {



                // The context must be a SwapDeskMainActivity; the dates and times are read at tap
                // time, not at bind time.
                startDateTime = ((SwapDeskMainActivity) context).getStartDate();
                endDate  = ((SwapDeskMainActivity) context).getEndDate();
                startTime = ((SwapDeskMainActivity) context).getStartTime();
                endTime= ((SwapDeskMainActivity) context).getEndTime();

                // A null end time skips every check and only shows the enter-end-time toast below.
                if(endTime != null ) {
                        // Both times are parsed with the time-only pattern in Constants.zone, so
                        // they compare as times on the same base day.
                        SimpleDateFormat onlyTime = new SimpleDateFormat(dateTimeFormatClass.getTimeFormat());
                        onlyTime.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                        Date onlyEndDate = null;
                        try {
                            onlyEndDate = onlyTime.parse(startTime);
                            Date enddate= onlyTime.parse(endTime);
                            String formattedDate = onlyTime.format(new Date());
                            Date cDate1 = onlyTime.parse(formattedDate);

                            SimpleDateFormat myFormatObj = new SimpleDateFormat(myFormat);
                            myFormatObj.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                            Date   date      = myFormatObj.parse(endDate);
                            Date   date_selected      = myFormatObj.parse(startDateTime);

                            Date myTime = Calendar.getInstance().getTime();

                            SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat);
                            dateFormat.setTimeZone(TimeZone.getTimeZone(Constants.zone));
                            String convertedString = dateFormat.format(myTime);
                            System.out.println("Converted String: " + convertedString);

                            // Example: start 09:00 and end 08:30 fails isTimeAfter, shows the
                            // translated toast and returns before any dialog; start 09:00 and end
                            // 09:00 passes.
                            if(isTimeAfter(onlyEndDate,enddate)==true){
                            }else {
                                String message = TranslationSingelton.getTranslatedValue(TranslationManager.CheckinConfirmatino_End_time_Cannot_be_before_current_time);
                                Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
                                return;

                            }

                        } catch (ParseException e) {
                            // A parse failure is only printed; the tap then goes on to the room
                            // check as if the times had passed.
                            e.printStackTrace();
                        }

                        // Rooms are re-read at tap time; with none available the marker stops
                        // taking clicks, until the next bind sets a listener again, which makes it
                        // clickable.
                        int availabeRooms = Integer.parseInt(spacesList.getAvailableRoom().toString());
                        int inuse_rooms = Integer.parseInt(spacesList.getInuseRoom().toString());
                        if (availabeRooms<=0){
                            holder.imgListColor.setClickable(false) ;
                        }else {

                            // The space name is saved to the session as soon as the dialog is
                            // offered, even if the user then closes it without choosing.
                            String  spacename = spacesList.getTyDescription();
                            session.createSpacenameSession(spacename);
                            final Dialog dialog = new Dialog(context);
                            dialog.setContentView(R.layout.custom_existing_reservation_listview_mapview_dialog);
                            dialog.setTitle("Choose one...");
                            Button btnListDialog = (Button) dialog.findViewById(R.id.btnDialogListview);
                            Button btnMapDialog = (Button) dialog.findViewById(R.id.btnDialogMapview);
                            btnListDialog.setText(TranslationSingelton.getTranslatedValue(TranslationManager.List_view));
                            btnMapDialog.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Map_View));
                            btnListDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dates and end time are stored only when a button is
                                    // chosen; then the list view opens for floor fid and the
                                    // dialog closes.
                                    session.createCheckinDateTimeSession(startDateTime, endDate, endTime);
                                    Intent intent = new Intent(context, SwapDeskListViewActivity.class);
                                    intent.putExtra("floorID", fid);
                                    context.startActivity(intent);
                                    dialog.dismiss();

                                }
                            });
                            btnMapDialog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Same steps as the list button, but the map view opens.
                                    session.createCheckinDateTimeSession(startDateTime, endDate, endTime);
                                    Intent intent = new Intent(context, SwapDeskMapViewActivity.class);
                                    intent.putExtra("floorID", fid);
                                    context.startActivity(intent);
                                    dialog.dismiss();

                                }
                            });
                            dialog.show();


                        }

                    }
                else {
                    // force user to pick an end time
                    String message = TranslationSingelton.getTranslatedValue(TranslationManager.Enter_end_time);
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size on every call, so the row count follows the caller's list.
        return spacesLists.size();
    }
    /**
     * Example: start 10:00 and end 10:00 gives true, start 10:00 and end 09:59 gives false;
     * endTime must be non-null since before is called on it.
     */
    boolean isTimeAfter(Date startTime, Date endTime) {
        // End time equal to or after start time
        return !endTime.before(startTime);
    }

}
