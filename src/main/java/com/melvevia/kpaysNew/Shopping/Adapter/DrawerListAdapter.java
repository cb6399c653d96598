/*
 * Shows shopping menu categories in a drawer, each with an icon and an expandable nested list of
 * its level-1 entries. At most one category is expanded at a time: subListVisiblePos holds its
 * position, or -1 for none, and every bind compares its row against it. Tapping a category row
 * toggles that value and rebinds all rows, while collapseList resets it. Taps inside a nested list
 * are passed up through the listener set with setOnSubListItemClickListener.
 */
package com.melvevia.kpaysNew.Shopping.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvevia.kpaysNew.R;
import com.melvevia.kpaysNew.Shopping.ApiRequest.GetShoppingMenu;

import java.util.ArrayList;

public class DrawerListAdapter extends RecyclerView.Adapter<DrawerListAdapter.MyViewHolder> {

    ArrayList<GetShoppingMenu> menuList;
    Context mContext;
    /**
     * -1 means no category is expanded. For example, with row 2 open, tapping row 2 sets -1, and
     * tapping row 4 sets 4, so row 2 closes on the rebind that follows.
     */
    int subListVisiblePos = -1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        public AppCompatImageView icon;
        public AppCompatImageView iv_arrow;
        public TextView categoryText;
        public RecyclerView sub_recyclerView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            iv_arrow = itemView.findViewById(R.id.iv_arrow);
            categoryText = itemView.findViewById(R.id.categoryText);
            sub_recyclerView = itemView.findViewById(R.id.sub_recyclerView);
            this.itemView = itemView;
        }
    }

    public DrawerListAdapter(ArrayList<GetShoppingMenu> menuList, Context mContext) {
        this.menuList = menuList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.adapter_drawer_list, viewGroup, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final GetShoppingMenu item = menuList.get(position);
        if (item != null) {
            holder.categoryText.setText(item.getCategoryName());

            // getIcon turns the category ID into a drawable resource for the row icon.
            holder.icon.setImageResource(getIcon(item.getCategoryID()));


            holder.sub_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // A new sub-adapter is built on every bind. Its clicks are forwarded unchanged as
            // parent position, child position, id and view, or dropped when no listener has been
            // set.
            SubCategory_Adapter subCategory_adapter = new SubCategory_Adapter(item.getMenuLevel1(), mContext);
            holder.sub_recyclerView.setAdapter(subCategory_adapter);

            subCategory_adapter.setOnItemClickListener((parentPosition, childPosition, id, view) -> {
                if (mClickListner != null) {
                    mClickListner.onItemClick(parentPosition, childPosition, id, view);
                }
            });

            // The arrow and sub-list state are set in both branches because rows are recycled and
            // may carry the previous row's state.
            if (subListVisiblePos != -1 && subListVisiblePos == position) {
                holder.sub_recyclerView.setVisibility(View.VISIBLE);
                holder.iv_arrow.setImageResource(R.drawable.ic_arrow_drop_up_grey);
            } else {
                holder.sub_recyclerView.setVisibility(View.GONE);
                holder.iv_arrow.setImageResource(R.drawable.ic_arrow_drop_down_grey);
            }

            // tapping a category toggles its sub list
            holder.itemView.setOnClickListener(view -> {
                if (subListVisiblePos == position) {
                    subListVisiblePos = -1;
                } else {
                    subListVisiblePos = position;
                }
                // Rebinding every row is what collapses the previously expanded category when a
                // different one is opened.
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    /**
     * Closes any expanded category and rebinds all rows so their arrows and sub-lists update.
     */
    public void collapseList() {
        subListVisiblePos = -1;
        notifyDataSetChanged();
    }


    private ClickListner mClickListner;

    public interface ClickListner {
        void onItemClick(int parentPosition, int childPosition, String id, View view);
    }

    public void setOnSubListItemClickListener(ClickListner clickListener) {
        this.mClickListner = clickListener;
    }

    /**
     * Category IDs 1 through 9 all map to the smartphone drawable; any other ID, including 0 or a
     * negative value, gets the launcher mipmap.
     */
    int getIcon(int categoryID) {
        int icon = 0;
        switch (categoryID) {
            case 1:
                icon = R.drawable.ic_cell_smartphone;
                break;
            case 2:
                icon = R.drawable.ic_cell_smartphone;
                break;
            case 3:
                icon = R.drawable.ic_cell_smartphone;
                break;
            case 4:
                icon = R.drawable.ic_cell_smartphone;
                break;
            case 5:
                icon = R.drawable.ic_cell_smartphone;
                break;
            case 6:
                icon = R.drawable.ic_cell_smartphone;
                break;
            case 7:
                icon = R.drawable.ic_cell_smartphone;
                break;
            case 8:
                icon = R.drawable.ic_cell_smartphone;
                break;
            case 9:
                icon = R.drawable.ic_cell_smartphone;
                break;
            default:
                icon = R.mipmap.ic_launcher_kpays;
                break;
        }
        return icon;
    }
}
