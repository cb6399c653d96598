/*
 * Binds a list of quantity strings into text rows and marks one position as chosen, through both
 * its selected state and the primary color. A tap reports that row's position and text to the
 * ClickListner given at construction. The adapter never changes which row is marked.
 */
package com.melvevia.kpaysNew.Shopping.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvevia.kpaysNew.R;

import java.util.ArrayList;

/**
 * The quantities to choose from, with the current one marked.
 */
public class ChooseQuantityListAdapter extends RecyclerView.Adapter<ChooseQuantityListAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<String> quantityList;
    /**
     * This position is fixed at construction; a value outside 0 to size-1 marks no row.
     */
    private int selectedPos;
    private ClickListner mClickListner;

    public ChooseQuantityListAdapter(Context mContext, ArrayList<String> quantityList, int selectedPos, ClickListner mClickListner) {
        this.mContext = mContext;
        this.quantityList = quantityList;
        this.selectedPos = selectedPos;
        this.mClickListner = mClickListner;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_text_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.text.setText(quantityList.get(position));
        // Both the selected state and the color are set on every bind, because a recycled view
        // would otherwise keep the look of its previous row.
        holder.text.setSelected(position == selectedPos);
        holder.text.setTextColor(position == selectedPos ? mContext.getResources().getColor(R.color.colorPrimary) : Color.BLACK);
        // The position is captured when the row is bound; this adapter never changes quantityList,
        // so the index still matches when the row is tapped.
        holder.itemView.setOnClickListener(view -> mClickListner.onItemClick(position, quantityList.get(position), view));
    }

    @Override
    public int getItemCount() {
        return quantityList.size();
    }

    public interface ClickListner {
        void onItemClick(int position, String quantity, View view);
    }
}
