/*
 * Lists the desks of a floor as rows of desk name, status and space type, and greys out rows that
 * cannot be booked. A row's look comes, in order, from the hold flag, the status text, a
 * comma-separated list of blocked desk extensions in the dynamic field, and the social distance
 * switches. Tapping the desk name repeats the hold, social distance and status checks, and only a
 * tap that passes them opens SwapDeskConfirmation with the desk extension, desk name, building
 * name and floor name.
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

import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.SwapDeskConfirmation;
import com.cyvalin.deskflex.models.SpaceListViewMapView;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.microsoft.identity.common.internal.net.ObjectMapper;

import java.util.ArrayList;

public class SwapDeskListviewLocationAdapter  extends RecyclerView.Adapter<SwapDeskListviewLocationAdapter.MyViewHolder>{

    /**
     * Held by reference; the click handler looks the row up again by position, so it reads this
     * list at tap time.
     */
    private ArrayList<SpaceListViewMapView> spacesLists;
    /**
     * Passed in by the caller and forwarded unchanged as the buildingName extra.
     */
    String buildingName;
    Context context;

    public SwapDeskListviewLocationAdapter(ArrayList<SpaceListViewMapView> spacesLists, Context context,String building) {
        this.spacesLists = spacesLists;
        this.context = context;
        this.buildingName = building;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtLocation, txtStatus, txtTypeofspace;
        ImageView imgListColor;

        public  MyViewHolder(View view){
            super(view);
            txtLocation = (TextView) view.findViewById(R.id.txtCheckinListviewLocation);
            txtStatus = (TextView) view.findViewById(R.id.txtCheckinListviewStatus);
            txtTypeofspace = (TextView) view.findViewById(R.id.txtCheckinListviewTypeofspace);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkin_listview_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        final SpaceListViewMapView spacesList = spacesLists.get(position);
        holder.txtLocation.setText(spacesList.getDeskName());
        // ORs the underline flag into the current paint flags, so any flags already set are kept.
        holder.txtLocation.setPaintFlags(  holder.txtLocation.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
        holder.txtStatus.setText(spacesList.getDeskUse());
        holder.txtTypeofspace.setText(spacesList.getTyDescription());

        // The first character is dropped before splitting on commas; for example ",12, 15" becomes
        // "12, 15", whose entries trim to "12" and "15". An empty field splits into one empty
        // entry.
        String value = spacesList.getDeskONDynamic();
        if(!value.equals("")) {
            value = value.substring(1);
            Log.d(ObjectMapper.TAG, "onPostExecute: "+value);
        }
        String[] split = value.split(",");

        // A held desk is disabled and labelled "Desk on hold" whatever its status says.
        if (spacesList.getDeskOnHold())
        {
            holder.txtStatus.setEnabled(false);
            holder.txtStatus.setText("Desk on hold");
            holder.txtLocation.setEnabled(false);
            holder.txtTypeofspace.setEnabled(false);
        }
        else if (spacesList.getDeskUse()!=null&&spacesList.getDeskUse().equalsIgnoreCase("Available")) {
            String res1=null;
            // Each trimmed entry is compared with the desk extension; the first match disables the
            // row with the dynamic social distance text and stops the loop, and each miss
            // re-enables the three views.
            for (int i=0;i<split.length;i++){
                System.out.println(split[i]);
                Log.d(ObjectMapper.TAG, "onPostExecute: "+split[i].trim());
                res1=split[i].trim();
                if (spacesList.getDeskExten().equals(res1)){
                    holder.txtStatus.setEnabled(false);
                    holder.txtStatus.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Dynamic_social_distance_dray));
                    holder.txtLocation.setEnabled(false);
                    holder.txtTypeofspace.setEnabled(false);
                    break;
                }
                else {
                    holder.txtStatus.setEnabled(true);
                    holder.txtLocation.setEnabled(true);
                    holder.txtTypeofspace.setEnabled(true);

                }
            }
            // res1 holds the matching entry, or else the last trimmed entry. The social distance
            // flags are applied only when the desk extension differs from it.
            if (spacesList.getDeskExten().equals(res1)){

            }else {
                // With the social feature on, the row stays enabled only when getSocialDistance is
                // true, otherwise it is disabled with the unavailable text; with the feature off
                // the flags left by the loop stand.
                if(spacesList.getSocialFeatureOnOff()){
                    if (spacesList.getSocialDistance()){
                        holder.txtStatus.setEnabled(true);
                        holder.txtLocation.setEnabled(true);
                        holder.txtTypeofspace.setEnabled(true);
                    }else {
                        holder.txtStatus.setEnabled(false);
                        holder.txtStatus.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Unavailable_social_distance));
                        holder.txtLocation.setEnabled(false);
                        holder.txtTypeofspace.setEnabled(false);
                    }
                }
            }
        }
        else {


            // Any status other than Available, including a null one, gets the same disabled look
            // and on-hold text as a held desk.
            holder.txtStatus.setEnabled(false);
            holder.txtStatus.setText("Desk on hold");
            holder.txtLocation.setEnabled(false);
            holder.txtTypeofspace.setEnabled(false);

        }
        // Reset on every bind; setOnClickListener also makes the view clickable again, so a
        // setClickable(false) from an earlier tap lasts only until the next bind.
        holder.txtLocation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (spacesList.getDeskOnHold())
                {
                    holder.txtLocation.setClickable(false);
                } else {
                    // With the social feature on and social distance off, the tap does nothing.
                    if (spacesList.getSocialFeatureOnOff()) {
                        if (spacesList.getSocialDistance()) {
                        } else {
                            return;
                        }
                    }
                    // Accepts "Available" in any case or the exact spelling "Availabe"; any other
                    // status makes the desk name stop taking clicks.
                    if (spacesList.getDeskUse().equalsIgnoreCase("Available")||(spacesList.getDeskUse().equals("Availabe"))) {
                        // Re-reads the row by the bound position, so the extras come from whatever
                        // the list holds at that index when tapped.
                        SpaceListViewMapView spacesList = spacesLists.get(position);

                        String deskext = spacesList.getDeskExten();
                        String deskname = spacesList.getDeskName();
                        String floorname = spacesList.getMDescription();
                        Intent intent = new Intent(context, SwapDeskConfirmation.class);
                        intent.putExtra("deskExt",deskext);
                        intent.putExtra("deskName",deskname);
                        intent.putExtra("buildingName",buildingName);
                        intent.putExtra("floorName",floorname);
                        context.startActivity(intent);
                    } else
                    {
                        holder.txtLocation.setClickable(false);
                    }


                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return spacesLists.size();
    }
    /**
     * Giving each position its own view type means RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
