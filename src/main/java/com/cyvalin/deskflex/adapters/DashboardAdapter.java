/*
 * Shows the dashboard tiles from the login response, giving each visible item a translated label
 * and an icon chosen by its label key. While binding, it records whether a visible Check_In tile
 * is present, and isCheckInFeatureOn reports that flag to callers.
 */
package com.cyvalin.deskflex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.LoginResponseModel;
import com.cyvalin.deskflex.translation.TranslationSingelton;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.MyViewHolder> {
    private final List<LoginResponseModel.Dashboard> dashboardLists;
    Context context;
    String language;
    /**
     * Set to true when a visible Check_In item is bound and never reset to false, so it stays
     * false until that row has actually been bound.
     */
    private boolean isCheckIn = false;

    /**
     * Each position is its own view type, so holders are never moved between items and a skipped
     * item cannot show another item's label or icon.
     */
    @Override
    public int getItemViewType(int postion) {
        return postion;
    }

    public DashboardAdapter(String language, List<LoginResponseModel.Dashboard> dashboardLists, Context context) {
        this.dashboardLists = dashboardLists;
        this.context = context;
        this.language = language;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dashboard_row, viewGroup, false);
        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final LoginResponseModel.Dashboard dashboard_list = dashboardLists.get(position);

        // Keys are matched ignoring case. A key that matches no branch, or an item whose getIsShow
        // is false, leaves the row's text and image as inflated from dashboard_row.
        String key = dashboard_list.getLableKey();
        if (dashboard_list.getIsShow()) {
            if (key.equalsIgnoreCase("Check_In")) {
                holder.txtDashboard.setText(TranslationSingelton.getTranslatedValue(key));
                holder.imgDashboard.setImageResource(R.drawable.ic_checkin_normal);
                isCheckIn = true;
            } else if (key.equalsIgnoreCase("Check_Out")) {
                holder.txtDashboard.setText(TranslationSingelton.getTranslatedValue(key));
                holder.imgDashboard.setImageResource(R.drawable.ic_checkout_normal);
            } else if (key.equalsIgnoreCase("All_Reservations")) {
                holder.txtDashboard.setText(TranslationSingelton.getTranslatedValue(key));
                holder.imgDashboard.setImageResource(R.drawable.ic_all_reservation_normal);
            } else if (key.equalsIgnoreCase("My_Reservation")) {
                holder.txtDashboard.setText(TranslationSingelton.getTranslatedValue(key));
                holder.imgDashboard.setImageResource(R.drawable.ic_reservation_normal);
            } else if (key.equalsIgnoreCase("Swap_Desk")) {
                holder.txtDashboard.setText(TranslationSingelton.getTranslatedValue(key));
                holder.imgDashboard.setImageResource(R.drawable.ic_swap_desk_normal);
            } else if (key.equalsIgnoreCase("Release_Space")) {
                holder.txtDashboard.setText(TranslationSingelton.getTranslatedValue(key));
                holder.imgDashboard.setImageResource(R.drawable.ic_release_space_normal);
            } else if (key.equalsIgnoreCase("QR_Scanner")) {
                holder.txtDashboard.setText(TranslationSingelton.getTranslatedValue(key));
                holder.imgDashboard.setImageResource(R.drawable.ic_qr_code_normal);
            } else if (key.equalsIgnoreCase("Beacon")) {
                // For language "de" the Beacon tile uses the fixed text "Beacon" instead of the
                // translated value.
                if (language.equalsIgnoreCase("de"))
                {
                    holder.txtDashboard.setText("Beacon");
                } else {
                    holder.txtDashboard.setText(TranslationSingelton.getTranslatedValue(key));
                }
                holder.imgDashboard.setImageResource(R.drawable.ic_beacon_normal);
            } else if (key.equalsIgnoreCase("Admin_Panel")) {
                holder.txtDashboard.setText(TranslationSingelton.getTranslatedValue(key));
                holder.imgDashboard.setImageResource(R.drawable.ic_admin_panal_normal);
            }
        }


    }

    @Override

    public int getItemCount() {
        return dashboardLists.size();
    }

    /**
     * Depends on binding having happened: it returns false until the RecyclerView has bound a
     * visible Check_In row.
     */
    public boolean isCheckInFeatureOn() {
        return isCheckIn;
    }


    /**
     * Holds the label, icon and container views of one dashboard tile.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtDashboard;
        ImageView imgDashboard;
        ConstraintLayout lyDashboardView;

        public MyViewHolder(View view) {
            super(view);
            txtDashboard = view.findViewById(R.id.txtDashboard);
            imgDashboard = view.findViewById(R.id.imgDashboard);
            lyDashboardView = view.findViewById(R.id.lyDashboardView);
        }


    }
}
