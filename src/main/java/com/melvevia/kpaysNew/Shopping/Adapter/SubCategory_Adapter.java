/*
 * Lists sub-category names as text rows for one drawer category. Taps are reported through a
 * ClickListner that is set after construction and may be absent. A tap sends the item's category
 * id, the row position and the sub-category id as a string, the form the product call takes as its
 * filter.
 */
package com.melvevia.kpaysNew.Shopping.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvevia.kpaysNew.R;
import com.melvevia.kpaysNew.Shopping.ApiRequest.Sub_ChildCategory;

import java.util.ArrayList;

/**
 * The sub-categories of one drawer category. A category sent without any has a null list.
 */
public class SubCategory_Adapter extends RecyclerView.Adapter<SubCategory_Adapter.MyViewHolder> {

    private ArrayList<Sub_ChildCategory> subCategoryList;
    private Context mContext;
    /**
     * This stays null until setOnItemClickListener is called; taps before then are ignored.
     */
    private ClickListner mClickListner;

    public SubCategory_Adapter(ArrayList<Sub_ChildCategory> subCategoryList, Context mContext) {
        this.subCategoryList = subCategoryList;
        this.mContext = mContext;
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
        // The inflater uses the context given at construction, not the parent's.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_text_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Sub_ChildCategory item = subCategoryList.get(position);
        holder.text.setText(item.getSubCategoryName());
        holder.itemView.setOnClickListener(view -> {
            if (mClickListner != null) {
                // The id is turned into text with String.valueOf, so an id of 7 is sent as "7".
                mClickListner.onItemClick(item.getCategoryID(), position, String.valueOf(item.getSubCategoryID()), view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder, which would fail on a null list, is
        // never reached.
        return subCategoryList == null ? 0 : subCategoryList.size();
    }

    public interface ClickListner {
        void onItemClick(int categoryID, int childPosition, String id, View view);
    }

    public void setOnItemClickListener(ClickListner mClickListner) {
        this.mClickListner = mClickListner;
    }
}
