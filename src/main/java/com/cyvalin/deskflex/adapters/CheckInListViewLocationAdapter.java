/*
 * Lists desks for check-in, showing each desk's name, status and type of space. Rows that cannot
 * be taken are greyed out by disabling their text views: desks on hold, desks whose extension is
 * in the dynamic-desk list, desks that fail the social-distance check while that feature is on,
 * and desks whose status is not "Available". Tapping the name of an available desk opens the
 * check-in confirmation screen. That screen receives the desk's extension, name and floor, plus
 * the building name the adapter was given.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.CheckInConfirmation;
import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.SpaceListViewMapView;
import com.cyvalin.deskflex.translation.TranslationManager;
import com.cyvalin.deskflex.translation.TranslationSingelton;
import com.microsoft.identity.common.internal.net.ObjectMapper;

import java.util.ArrayList;

public class CheckInListViewLocationAdapter extends RecyclerView.Adapter<CheckInListViewLocationAdapter.MyViewHolder> {

    private ArrayList<SpaceListViewMapView> spacesLists;
    String buildingName;
    Context context;


    public CheckInListViewLocationAdapter(ArrayList<SpaceListViewMapView> spacesLists, Context context,String buildingName) {
        //to display recyclerview data
        this.spacesLists = spacesLists;
        //to know where our adapter going to use.
        this.context = context;
        this.buildingName = buildingName;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.checkin_listview_row_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        final SpaceListViewMapView spaceListViewMapView = spacesLists.get(position);

        holder.txtLocation.setText(spaceListViewMapView.getDeskName());
        // The underline flag is OR'ed in so the text keeps its other paint flags.
        holder.txtLocation.setPaintFlags(holder.txtLocation.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // set the status;
        holder.txtStatus.setText(spaceListViewMapView.getReserved());
        holder.txtTypeofspace.setText(spaceListViewMapView.getTyDescription());
        //dynamic desk
        String dynamicdeskONs = spaceListViewMapView.getDeskONDynamic();
        // An empty default array makes the loop below run zero times when there is no dynamic-desk
        // string.
        String[] bits = new String[0];
        if (dynamicdeskONs != null) {
            if (!dynamicdeskONs.equals("")) {
                // Drops the first character before splitting, e.g. ",101, 102" becomes "101, 102"
                // and splits into "101" and " 102", which are trimmed later; an empty string skips
                // this and splits into one empty element.
                dynamicdeskONs = dynamicdeskONs.substring(1);
                Log.d(ObjectMapper.TAG, "onPostExecute: " + dynamicdeskONs);
            }
            bits = dynamicdeskONs.split(",");
        }

        // Being on hold takes priority: the row is disabled with the on-hold text and none of the
        // other checks run.
        if (spaceListViewMapView.getDeskOnHold()) {
            //set all color dark gray
            holder.txtStatus.setEnabled(false);
            holder.txtStatus.setText(TranslationSingelton.getTranslatedValue(TranslationManager.Desk_on_hold));
            holder.txtLocation.setEnabled(false);
            holder.txtTypeofspace.setEnabled(false);
        } else {
            // gray out the desk if it is among the dynamic desks
            String dynamicDeskExten = null;
            // A match disables the row and stops the loop, and each non-match re-enables it.
            // Afterwards dynamicDeskExten holds the matched extension, the last one checked, or
            // null when there were none.
            for (int j = 0; j < bits.length; j++) {
                System.out.println(bits[j]);
                Log.d(ObjectMapper.TAG, "onPostExecute: " + bits[j].trim());
                dynamicDeskExten = bits[j].trim();
                if (spaceListViewMapView.getDeskExten().equals(dynamicDeskExten)) {
                    holder.txtStatus.setEnabled(false);
                    holder.txtStatus.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Dynamic_Social_Distance_Gray));
                    holder.txtLocation.setEnabled(false);
                    holder.txtTypeofspace.setEnabled(false);
                    break;
                } else {
                    holder.txtStatus.setEnabled(true);
                    holder.txtLocation.setEnabled(true);
                    holder.txtTypeofspace.setEnabled(true);
                }
            }
            // Runs only when the loop found no match; with no dynamic desks, equals(null) is
            // false, so the check still runs.
            if (!spaceListViewMapView.getDeskExten().equals(dynamicDeskExten) && spaceListViewMapView.getSocialFeatureOnOff()) {
                // With the social feature on, a false social-distance flag disables the row and
                // shows the unavailable text.
                if (!spaceListViewMapView.getSocialDistance()) {
                    holder.txtStatus.setEnabled(false);
                    holder.txtStatus.setText(TranslationSingelton.getTranslatedValue(TranslationManager.SubCheckin_Unavailable_social_distance));
                    holder.txtLocation.setEnabled(false);
                    holder.txtTypeofspace.setEnabled(false);
                } else {
                    holder.txtStatus.setEnabled(true);
                    holder.txtLocation.setEnabled(true);
                    holder.txtTypeofspace.setEnabled(true);
                }
            }
            // Applied last, so any non-empty status other than "Available" (case ignored) disables
            // the row even if an earlier step enabled it; an empty status leaves the earlier
            // state.
            if (!spaceListViewMapView.getReserved().isEmpty()) {
                if (!spaceListViewMapView.getReserved().equalsIgnoreCase("Available")) {
                    holder.txtStatus.setEnabled(false);
                    holder.txtLocation.setEnabled(false);
                    holder.txtTypeofspace.setEnabled(false);
                }
            }
        }

        holder.txtLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An on-hold desk only becomes unclickable on tap; no screen opens.
                if (spaceListViewMapView.getDeskOnHold()) {
                    holder.txtLocation.setClickable(false);
                } else {
                    if (spaceListViewMapView.getSocialFeatureOnOff()) {
                        if (!spaceListViewMapView.getSocialDistance()) {
                            // A desk failing the social-distance check ignores the tap without
                            // changing its clickability.
                            return;
                        }

                    }
                    // Unlike the bind step, an empty status here counts as not available and
                    // blocks opening the screen.
                    if (!spaceListViewMapView.getReserved().equalsIgnoreCase("Available")) {
                        holder.txtLocation.setClickable(false);
                    } else {

                        // Re-reads the item at the bound position rather than using the captured
                        // object; the two match unless the list changed after binding.
                        SpaceListViewMapView spaceList = spacesLists.get(position);
                        String deskExt = spaceList.getDeskExten();
                        String deskName = spaceList.getDeskName();
                        String floorName = spaceList.getMDescription();

                        Intent intent = new Intent(context, CheckInConfirmation.class);
                        intent.putExtra("deskExt", deskExt);
                        intent.putExtra("deskName", deskName);
                        intent.putExtra("buildingName", buildingName);
                        intent.putExtra("floorName", floorName);
                        context.startActivity(intent);

                    }
                }

            }
        });


    }

    // Return the size of your itemsData (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return spacesLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type, so RecyclerView never
        // recycles one position's view for another.
        return position;
    }


    // inner class to hold a reference to each item of RecyclerView
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txtLocation, txtStatus, txtTypeofspace;
        ImageView imgListColor;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The three text views are found once per holder and reused on every bind.
            txtLocation = (TextView) itemView.findViewById(R.id.txtCheckinListviewLocation);
            txtStatus = (TextView) itemView.findViewById(R.id.txtCheckinListviewStatus);
            txtTypeofspace = (TextView) itemView.findViewById(R.id.txtCheckinListviewTypeofspace);

        }
    }


}
