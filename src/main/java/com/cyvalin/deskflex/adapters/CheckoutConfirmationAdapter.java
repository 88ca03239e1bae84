/*
 * Shows a read-only list of desks with the name and extension of each, with no selection or click
 * handling. setNotes replaces the backing list and redraws every row.
 */
package com.cyvalin.deskflex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvalin.deskflex.R;
import com.cyvalin.deskflex.models.Checkout;

import java.util.ArrayList;
import java.util.List;

public class CheckoutConfirmationAdapter extends RecyclerView.Adapter {

    private List<Checkout> desksList = new ArrayList<>();
    private Context mContext;

    public CheckoutConfirmationAdapter(Context mContext, List<Checkout> deskList) {
        this.desksList = deskList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkout_confirmation_row, parent, false);

        return new CheckoutConfirmationAdapter.ViewHolder(view);
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later changes to that list
     * appear on the next bind.
     */
    public void setNotes(List<Checkout> checkouts) {
        desksList = checkouts;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        // Both values come from the same Checkout at this position; no other state is read during
        // binding.
        viewHolder.txtDeskName.setText(desksList.get(position).getDeskName());
        viewHolder.txtDeskExt.setText(desksList.get(position).getDeskExten());

    }

    @Override
    public int getItemCount() {
        return desksList.size();
    }

    /**
     * Caches the two text views of checkout_confirmation_row so they are looked up once per
     * recycled row.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDeskName, txtDeskExt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtDeskName = (TextView) itemView.findViewById(R.id.txtCheckoutConfirmationLocation);
            txtDeskExt = (TextView) itemView.findViewById(R.id.txtCheckoutConfirmationExtNo);

        }
    }

}
