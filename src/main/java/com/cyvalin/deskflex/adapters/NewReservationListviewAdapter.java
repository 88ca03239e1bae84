/*
 * Lists the space types on a floor with their available, reserved and in-use counts, plus a
 * colored image that opens a choice between list and map views. Binding reads the site type and
 * priority flag from the session. It grays out and disables a row that has no free rooms, unless
 * the site is Core with priority Y. A click on the image saves the row's space name in the session
 * and then starts either activity. The extras are the floor id, record number and desk extension
 * given to the constructor, so every row sends the same extras and only the saved session value
 * tells them apart.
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

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.NewReservationListViewActivity;
import com.cyvalin.deskflex.NewReservationMapViewActivity;
import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.SessionManager;
import com.cyvalin.deskflex.models.SpacesList;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;

import java.util.List;

public class NewReservationListviewAdapter extends RecyclerView.Adapter<NewReservationListviewAdapter.MyViewHolder> {
    private List<SpacesList> spacesLists;
    Context context;
    SessionManager session;
    int bid;
    String buildingName;
    String floorName;
    String spaceNameList;
    String fid = null, deskExt;
    int recNo = 0;
    public boolean isClickable=true;
    String priorityCheck=null;
    String siteType=null;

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


    public NewReservationListviewAdapter(String fid, List<SpacesList> spacesLists, Context context, int recNo, String deskExt) {
        this.spacesLists = spacesLists;
        this.context = context;
        session = new SessionManager(context);
        this.fid = fid;
        this.recNo = recNo;
        this.deskExt=deskExt;
        session = new SessionManager(context);
        // Both preference keys are read with null as the fallback; onBindViewHolder reads them
        // again, so later changes show up in newly bound rows.
        priorityCheck=session.pref.getString("keyCosPriority",null);
        siteType=session.pref.getString("keySiteType",null);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkin_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Enable or disable all the child views of the layout
     *
     * @param enabled boolean
     * @param vg      ViewGroup
     */
    private void disableEnableControls(boolean enabled, ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                disableEnableControls(enabled, (ViewGroup) child);
            } else {
                child.setEnabled(enabled);
            }
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final SpacesList spacesList = spacesLists.get(position);
        holder.txtSpaceName.setText(spacesList.getTyDescription());
        holder.txtAvailable.setText(spacesList.getAvailable());
        holder.txtAvailableRoom.setText(String.valueOf(spacesList.getAvailableRoom()));
        holder.txtReserved.setText(spacesList.getReserved());
        holder.txtReservedRoom.setText(String.valueOf(spacesList.getReservedRoom()));
        holder.txtInuser.setText(spacesList.getInuse());
        holder.txtInuseRoom.setText(String.valueOf(spacesList.getInuseRoom()));
        // Every view is re-enabled first because a recycled holder may still be disabled from an
        // earlier grayed row.
        holder.imgListColor.setEnabled(true);
        holder.txtAvailableRoom.setEnabled(true);
        holder.txtAvailable.setEnabled(true);
        holder.txtInuser.setEnabled(true);
        holder.txtInuseRoom.setEnabled(true);
        holder.txtReservedRoom.setEnabled(true);
        holder.txtReserved.setEnabled(true);
        holder.txtSpaceName.setEnabled(true);
        priorityCheck=session.pref.getString("keyCosPriority",null);
        siteType=session.pref.getString("keySiteType",null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Integer.valueOf throws NumberFormatException if the count text is not a whole
            // number.
            int  availableRoom= Integer.valueOf(spacesList.getAvailableRoom().toString());
            int    inuserRoom=Integer.valueOf(spacesList.getInuseRoom().toString());
            Log.d("TAG1", "onBindViewHolder: "+availableRoom +" "+inuserRoom);
            // Gray applies only when availability is at most zero and not above in-use. Available
            // 0 with in-use 2 passes both tests. Available 1 fails the second test, so the row
            // shows green.
            if (availableRoom<=inuserRoom && availableRoom<=0) {

                // equals is called on siteType and priorityCheck, so both must be non-null here. A
                // Core site with priority Y keeps a zero-availability row green and enabled.
                if (siteType.equals("Core") && priorityCheck.equals("Y"))
                    holder.imgListColor.setImageDrawable(context.getResources().getDrawable(R.drawable.green, context.getTheme()));
                else {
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

            }else holder.imgListColor.setImageDrawable(context.getResources().getDrawable(R.drawable.green, context.getTheme()));
        }else  {

            int  availableRoom= Integer.valueOf(spacesList.getAvailableRoom().toString());
            int  inuserRoom=Integer.valueOf(spacesList.getInuseRoom().toString());

            if (availableRoom<=inuserRoom && availableRoom<=0) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (siteType.equals("Core") && priorityCheck.equals("Y"))
                        holder.imgListColor.setImageDrawable(context.getResources().getDrawable(R.drawable.green, context.getTheme()));
                    else {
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
                }

            }else  {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    holder.imgListColor.setImageDrawable(context.getResources().getDrawable(R.drawable.green, context.getTheme()));
            }


        }

        holder.imgListColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The counts are parsed again at click time from the same row model that was
                // bound.
                int  availableRoom= Integer.parseInt(spacesList.getAvailableRoom().toString());
                int  inuserRoom=Integer.parseInt(spacesList.getInuseRoom().toString());

                // Any one of these lets the click through: free rooms, a Core site, or priority Y.
                // Binding instead needs Core and Y together to keep an empty row green.
                if (availableRoom>0 || siteType.equals("Core") || priorityCheck.equals("Y"))
                {

                    String data = spacesList.getTyDescription();

                    // The space name is saved before the dialog opens because the intents below
                    // carry only adapter-wide values, not anything from this row.
                    session.createSpacenameSession(data);


                    final Dialog dialog = new Dialog(context);
                    dialog.setContentView(R.layout.custom_existing_reservation_listview_mapview_dialog);

                    dialog.setTitle("Choose one");

                    Button btnDialogListView = (Button) dialog.findViewById(R.id.btnDialogListview);
                    Button btnDialogMapview = (Button) dialog.findViewById(R.id.btnDialogMapview);

                    // Button labels come from the translation table at click time, replacing any
                    // text in the layout.
                    btnDialogListView.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Checkin_List_View));
                    btnDialogMapview.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Map_View));

                    btnDialogListView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, NewReservationListViewActivity.class);
                            // The floor id, record number and desk extension are the constructor's
                            // values, identical for every row.
                            intent.putExtra("floorID", fid);
                            intent.putExtra("recNo", recNo);
                            intent.putExtra("deskExt", deskExt);
                            context.startActivity(intent);
                            dialog.dismiss();
                        }
                    });


                    btnDialogMapview.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The map view gets the same three extras as the list view, so the two
                            // screens start from the same floor and record.
                            Intent intent = new Intent(context, NewReservationMapViewActivity.class);
                            intent.putExtra("floorID", fid);
                            intent.putExtra("recNo", recNo);
                            intent.putExtra("deskExt", deskExt);
                            context.startActivity(intent);
                            dialog.dismiss();

                        }
                    });
                    dialog.show();

                }
                else
                {
                    // Otherwise the image stops being clickable. setOnClickListener on the next
                    // bind makes it clickable again, so this lasts only until the holder is
                    // rebound.
                    holder.imgListColor.setClickable(false);

                }

            }

        });

    }

    @Override
    public int getItemCount() {
        // One row per space type in the list given to the constructor.
        return spacesLists.size();

    }

}
