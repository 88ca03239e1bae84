/*
 * Lists the individual desks for a chosen time window, showing each desk's name, status and space
 * type, and disables the rows that can't be booked. A desk is blocked in any of these cases: it is
 * on hold, its extension appears in the comma-separated dynamic list, social distancing marks it
 * unavailable, or its status is anything other than Available. Tapping the underlined name of a
 * bookable desk opens the confirmation screen. That screen gets the desk's own details plus the
 * building, dates, times and record number passed to the constructor.
 */
package com.cyvalin.deskflex.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.NewReservationConfirmationActivity;
import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.NewReservationSpaceListModel;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.microsoft.identity.common.internal.net.ObjectMapper;

import java.util.ArrayList;

public class NewReservationListviewLocationAdapter extends RecyclerView.Adapter<NewReservationListviewLocationAdapter.MyViewHolder> {
    int recNo = 0;
    Context context;
    /**
     * Search values from the constructor that are copied into every confirmation intent; the
     * deskExt field itself is not sent, the row's own extension is.
     */
    String startDate, endDate, startTime, endTime,buildingName,deskExt;

    private ArrayList<NewReservationSpaceListModel> spacesLists;

    /**
     * Returning the position makes every row its own view type, so RecyclerView never moves a
     * holder bound at one position to another. Enabled states can't carry over between rows, at
     * the cost of no reuse across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtLocation, txtStatus, txtTypeofspace;
        ImageView imgListColor;

        public MyViewHolder(View view) {
            super(view);

            txtLocation = (TextView) view.findViewById(R.id.txtCheckinListviewLocation);
            txtStatus = (TextView) view.findViewById(R.id.txtCheckinListviewStatus);
            txtTypeofspace = (TextView) view.findViewById(R.id.txtCheckinListviewTypeofspace);
        }
    }


    public NewReservationListviewLocationAdapter(ArrayList<NewReservationSpaceListModel> spacesLists, Context context, String buildingName, String startDate, String endDate, String startTime, String endTime,int recNo,String deskExt) {

        this.spacesLists = spacesLists;
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.buildingName=buildingName;
        this.recNo=recNo;
        this.deskExt=deskExt;


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkin_listview_row_item, parent, false);

        return new MyViewHolder(itemView);

    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final NewReservationSpaceListModel list = spacesLists.get(position);
        holder.txtLocation.setText(list.getDeskName());
        //underline the desk name
        holder.txtLocation.setPaintFlags(holder.txtLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.txtStatus.setText(list.getReserved());
        holder.txtTypeofspace.setText(list.getTyDescription());

        // Starts empty so the matching loop below does nothing when the model has no dynamic list.
        String[] deskONDynamic = {};
        String dExt=list.getDeskONDynamic();
        if(dExt!=null){
            // The first character is dropped before splitting on commas. For example ",D1, D2"
            // becomes "D1, D2", then ["D1", " D2"], and the loop trims each entry.
            if(!dExt.equals("")){
                dExt=dExt.substring(1);
                Log.d(ObjectMapper.TAG, "onPostExecute: "+dExt);
            }
            deskONDynamic=dExt.split(",");
        }
        String spaceD = null;

        // An on-hold desk skips every other check and shows a fixed English status text instead of
        // a translated one.
        if (list.getDeskOnHold()) {
            holder.txtStatus.setEnabled(false);
            String sStatusText = "Desk on hold";
            holder.txtStatus.setText(sStatusText);
            holder.txtLocation.setEnabled(false);
            holder.txtTypeofspace.setEnabled(false);
        } else {

            String[]spacesD= deskONDynamic;
            // Each entry is trimmed and compared with this desk's extension. spaceD is left
            // holding the matching entry, or the last entry if none matches, which the check
            // below compares again.
            for (int i = 0; i < spacesD.length; i++) {
                System.out.println(spacesD[i]);
                Log.d(ObjectMapper.TAG, "onPostExecute: "+spacesD[i].trim());


                spaceD=spacesD[i].trim();
                // equals is called on the desk extension, so the model must supply a non-null one.
                if (list.getDeskExten().equals(spaceD)) {
                    holder.txtStatus.setEnabled(false);
                    String sStatusText = TranslationSingelton.getTranslatedValue(TranslationManager.Dynamic_social_distance_dray);
                    holder.txtStatus.setText(sStatusText);
                    holder.txtLocation.setEnabled(false);
                    holder.txtTypeofspace.setEnabled(false);
                    break;
                } else {
                    holder.txtStatus.setEnabled(true);
                    holder.txtLocation.setEnabled(true);
                    holder.txtTypeofspace.setEnabled(true);
                }
            }

            // Social distancing is checked only when no entry matched. With no entries at all,
            // spaceD stays null and the check always runs.
            if(!list.getDeskExten().equals(spaceD)){
                if (list.getSocialFeatureOnOff()) {
                    if (!list.getSocialDistance()) {
                        holder.txtStatus.setEnabled(false);
                        String sStatusText = TranslationSingelton.getTranslatedValue(TranslationManager.Unavailable_social_distance);
                        holder.txtStatus.setText(sStatusText);
                        holder.txtLocation.setEnabled(false);
                        holder.txtTypeofspace.setEnabled(false);
                    } else {
                        holder.txtStatus.setEnabled(true);
                        holder.txtLocation.setEnabled(true);
                        holder.txtTypeofspace.setEnabled(true);
                    }
                }
            }

            // Applied last, so any non-empty status other than Available disables the row even
            // after the checks above enabled it. The status text set above is kept.
            if (!list.getReserved().isEmpty()) {

                if (!(list.getReserved().equalsIgnoreCase("Available"))) {
                    holder.txtStatus.setEnabled(false);
                    holder.txtLocation.setEnabled(false);
                    holder.txtTypeofspace.setEnabled(false);

                }
            }
        }


        holder.txtLocation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The click checks hold, social distancing and status again from the model; the
                // dynamic list is not checked here.
                if (list.getDeskOnHold()) {
                    holder.txtLocation.setClickable(false);
                } else {


                    if (list.getSocialFeatureOnOff() && !list.getSocialDistance()) {
                        // desk blocked by social distancing, nothing to do

                    } else {


                        // Any status other than Available, ignoring case, makes the name
                        // non-clickable until the next bind sets a listener and turns clicking
                        // back on.
                        if (!list.getReserved().equalsIgnoreCase("Available")) {
                            holder.txtLocation.setClickable(false);

                        } else {
                            // Reads the row again by the position captured when it was bound.
                            NewReservationSpaceListModel list2 = spacesLists.get(position);
                            String sdeskExten = list2.getDeskExten();
                            String sdeskName = list2.getDeskName();
                            String sfloorName = list2.getMDescription();
                            int deskCapacity=list2.getDeskCapacity();

                            // The start time goes under the key "startime", and the receiving
                            // screen must read that exact key.
                            Intent intent = new Intent(context, NewReservationConfirmationActivity.class);
                            intent.putExtra("deskExt", sdeskExten);
                            intent.putExtra("deskName", sdeskName);
                            intent.putExtra("buildingName", buildingName);
                            intent.putExtra("floorName", sfloorName);
                            intent.putExtra("startDate", startDate);
                            intent.putExtra("endDate", endDate);
                            intent.putExtra("startime", startTime);
                            intent.putExtra("endTime", endTime);
                            intent.putExtra("recNo", recNo);
                            intent.putExtra("deskCapacity",deskCapacity);
                            context.startActivity(intent);
                        }
                    }

                }

            }

        });

    }

    @Override
    public int getItemCount() {
        return spacesLists.size();


    }

}
