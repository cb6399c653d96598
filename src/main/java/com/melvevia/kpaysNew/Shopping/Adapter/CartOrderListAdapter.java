/*
 * Shows cart or order rows built from a list of CartDetail objects, and lets the user change a
 * row's quantity or ask for its deletion. Each bind does several things: it renders the HTML name
 * and description in WebViews, fills the prices, shows an MRP strike-through and discount label
 * only when there is a discount, loads the image with Glide, and makes a row tap open the product
 * detail screen. The type string given at construction decides, per view holder, whether a row
 * shows the editable quantity control and delete icon (type "Cart", any case) or a read-only
 * quantity. A quantity tap opens a popup list, and picking its last entry opens a free-text dialog
 * instead. Either path ends in QuantityUpdate.success with the bound position and the chosen text,
 * while delete taps go to the listener set through setOnDeleteClickListener.
 */
package com.melvevia.kpaysNew.Shopping.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melvevia.kpaysNew.R;
import com.melvevia.kpaysNew.Shopping.Activity.ProductDetailActivity;
import com.melvevia.kpaysNew.Shopping.ApiRequest.CartDetail;
import com.melvevia.kpaysNew.Util.ApplicationConstant;

import java.util.ArrayList;
import java.util.Arrays;

public class CartOrderListAdapter extends RecyclerView.Adapter<CartOrderListAdapter.MyViewHolder> {

    int resourceId = 0;
    /**
     * Compared case-insensitively with "Cart" in every view holder constructor, so it must be
     * assigned before any holder is built, which the adapter constructor does.
     */
    String type;
    private Context mContext;
    ImageView arrowImage;
    RecyclerView visibleRecyclerView;
    private ArrayList<CartDetail> orderList;
    ChooseQuantityListAdapter mChooseQuantityListAdapter;
    /**
     * Quantity choices read once from the quantity string array; the last entry is treated as the
     * option to type a custom quantity.
     */
    ArrayList<String> quantityArray;
    /**
     * The custom-quantity dialog, kept so showQuantityDialog can refuse to open a second one while
     * this one is showing.
     */
    private Dialog dialog;
    QuantityUpdate mQuantityUpdate;
    /**
     * The most recently built quantity popup; each quantity tap replaces it, and the list callback
     * dismisses it before acting.
     */
    private PopupWindow popup;




    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //layout inflater is used to inflate the layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_order_list_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final CartDetail item = orderList.get(position);

        // Name and description go through loadDataWithBaseURL with no base URL, so any markup in
        // them is rendered rather than shown as raw text.
        holder.tvDescription.loadDataWithBaseURL(null, item.getDescription(), "text/html", "UTF-8", null);
        holder.tvName.loadDataWithBaseURL(null, item.getProductName(), "text/html", "UTF-8", null);
        // Both quantity labels are filled on every bind; the view holder decides which one is
        // visible.
        holder.qtyTxt.setText("Qty: " + item.getQuantity());
        holder.qtyTxtNormal.setText("Qty: " + item.getQuantity());
        holder.tvOrignalPrice.setText("₹ " + item.getSellingPrice());

        // A discount of "RS. 0", "0" or "0.00" in any case means no discount, so the MRP line and
        // label are hidden; any other text, such as "10%", shows both. Both branches set
        // visibility because holders are recycled between rows.
        if (item.getDiscount().equalsIgnoreCase("RS. 0") || item.getDiscount().equalsIgnoreCase("0") || item.getDiscount().equalsIgnoreCase("0.00")) {
            holder.discountLabel.setVisibility(View.GONE);
            holder.tvMrp.setVisibility(View.GONE);

        }
        else{
            holder.discountLabel.setVisibility(View.VISIBLE);
            holder.tvMrp.setVisibility(View.VISIBLE);
            holder.tvMrp.setText("MRP: ₹ " + item.getMrp());
            // OR-ing in the flag keeps the view's existing paint flags while adding the
            // strike-through to the MRP.
            holder.tvMrp.setPaintFlags(holder.tvMrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            holder.discountLabel.setText(item.getDiscount());
        }

        // The image is cached on disk and the launcher icon shows until it loads; the stored path
        // is appended to the product base URL.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.placeholder(R.mipmap.ic_launcher_kpays);
        Glide.with(mContext)
                .load(ApplicationConstant.INSTANCE.productUrl + item.getImgUrl())
                .apply(options)
                .into(holder.ivProductImage);

        // position is captured at bind time, and it is the value the popup and dialog later report
        // through QuantityUpdate.
        holder.quantityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showQuantityPopupMenu(view, position, item.getQuantity());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ProductDetailActivity.class);
                intent.putExtra("productId", item.getProductID());
                intent.putExtra("productDetailId", item.getProductDetailID());
                // SINGLE_TOP reuses a ProductDetailActivity already at the top of the stack
                // instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }


    /**
     * Holds the row views; only the delete icon is wired to this holder's onClick, which reports
     * the holder's current adapter position to the adapter's delete listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RelativeLayout llMainCat;
        private ImageView ivProductImage;
        private WebView tvDescription;
        private WebView tvName;
        private TextView subDescription;
        private LinearLayout priceView;
        private TextView tvOrignalPrice;
        private TextView tvMrp;
        private TextView tvTotalDiscount;
        private TextView tvShipping;
        private TextView tvDeleivery;
        private LinearLayout actionView;
        private AppCompatImageView deleteIcon;
        private LinearLayout quantityView,quantityViewNormal;
        private AppCompatTextView qtyTxt,qtyTxtNormal;
        private TextView discountLabel;
        View itemView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            llMainCat = itemView.findViewById(R.id.ll_main_cat);
            ivProductImage = itemView.findViewById(R.id.iv_product_image);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvName = itemView.findViewById(R.id.tv_name);
            subDescription = itemView.findViewById(R.id.subDescription);
            priceView = itemView.findViewById(R.id.priceView);
            tvOrignalPrice = itemView.findViewById(R.id.tv_orignal_price);
            tvMrp = itemView.findViewById(R.id.tv_mrp);
            tvTotalDiscount = itemView.findViewById(R.id.tv_total_discount);
            tvShipping = itemView.findViewById(R.id.tv_shipping);
            tvDeleivery = itemView.findViewById(R.id.tv_deleivery);
            actionView = itemView.findViewById(R.id.actionView);
            deleteIcon = itemView.findViewById(R.id.deleteIcon);
            deleteIcon.setOnClickListener(this);

            quantityView = itemView.findViewById(R.id.quantityView);
            quantityViewNormal = itemView.findViewById(R.id.quantityViewNormal);
            qtyTxt = itemView.findViewById(R.id.qtyTxt);
            qtyTxtNormal = itemView.findViewById(R.id.qtyTxtNormal);
            discountLabel = itemView.findViewById(R.id.discount_label);


            // Visibility is fixed once per holder rather than per bind, since type does not change
            // for an adapter.
            if (type.equalsIgnoreCase("Cart")) {
                deleteIcon.setVisibility(View.VISIBLE);
                quantityView.setVisibility(View.VISIBLE);
                quantityViewNormal.setVisibility(View.GONE);
            } else {
                deleteIcon.setVisibility(View.GONE);
                quantityView.setVisibility(View.GONE);
                quantityViewNormal.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            mDeleteClickListner.onItemClick(getAdapterPosition(), v);
        }
    }

    public CartOrderListAdapter(Context mContext, ArrayList<CartDetail> orderList, String type, QuantityUpdate mQuantityUpdate) {
        this.mContext = mContext;
        this.orderList = orderList;
        this.type = type;
        this.mQuantityUpdate = mQuantityUpdate;
        // The quantity array is read once here, so every popup reuses the same list for display
        // and index lookups.
        String[] allQuantity = mContext.getResources().getStringArray(R.array.quantity);
        quantityArray = new ArrayList<>(Arrays.asList(allQuantity));
    }


    /**
     * onItemClick may receive -1 from getAdapterPosition when the row is no longer bound.
     */
    private DeleteClickListner mDeleteClickListner;

    /**
     * Implemented by the hosting screen to act on a delete tap; the adapter itself only forwards
     * the position and view.
     */
    public interface DeleteClickListner {
        void onItemClick(int position, View v);
    }


    public void setOnDeleteClickListener(DeleteClickListner deleteClickListener) {
        this.mDeleteClickListner = deleteClickListener;
    }

    /**
     * Builds a popup list of quantity choices that matches the tapped view's width and opens at
     * that view. The current quantity string preselects the entry equal to it, or the first entry
     * when none matches. Choosing the last entry opens the custom-quantity dialog; any other entry
     * is reported directly through mQuantityUpdate with the row position.
     */
    void showQuantityPopupMenu(View view, int position, String quantityAvail) {
        popup = new PopupWindow(mContext);
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View wrappedView = layoutInflater.inflate(R.layout.dialog_order_quantity, null);
        RecyclerView recyclerView = wrappedView.findViewById(R.id.recyclerView);
        LinearLayout viewLL = wrappedView.findViewById(R.id.view);
        // Makes the popup content exactly as wide as the tapped quantity view.
        viewLL.getLayoutParams().width = view.getMeasuredWidth();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        int selectedPos = 0;
        if (quantityArray.contains(quantityAvail))
            selectedPos = quantityArray.indexOf(quantityAvail);

        mChooseQuantityListAdapter = new ChooseQuantityListAdapter(mContext, quantityArray, selectedPos, new ChooseQuantityListAdapter.ClickListner() {
            @Override
            public void onItemClick(int positionQ, String quantity, View view) {
                if (popup != null) popup.dismiss();
                // the last entry asks for a custom quantity
                if (positionQ == quantityArray.size() - 1) {
                    showQuantityDialog(position);
                } else {
                    if (mQuantityUpdate != null)
                        mQuantityUpdate.success(position, quantity);
                }
            }
        });

        recyclerView.setAdapter(mChooseQuantityListAdapter);
        popup.setContentView(wrappedView);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setFocusable(true);
        // A transparent window background lets the inflated layout alone define how the popup
        // looks.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The tapped view's on-screen position, shifted left and up by the _5sdp dimension, gives
        // the popup's top-left corner.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popup.showAtLocation(view, Gravity.NO_GRAVITY,
                (int) (location[0] - mContext.getResources().getDimension(R.dimen._5sdp)),
                (int) (location[1] - mContext.getResources().getDimension(R.dimen._5sdp)));
        popup.showAsDropDown(view);
    }

    /**
     * Opens a dialog for typing a custom quantity for the row at position, returning at once if
     * one is already showing. Cancel only dismisses it. Submit with empty text sets an error and
     * keeps the dialog open; otherwise it dismisses and passes the text as typed to
     * mQuantityUpdate.
     */
    void showQuantityDialog(int position) {
        // Any exception while building or showing the dialog is caught and dropped.
        try {
            if (dialog != null && dialog.isShowing()) return;
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View wrappedView = layoutInflater.inflate(R.layout.dialog_enter_quantity, null);
            TextView cancelTv = wrappedView.findViewById(R.id.cancel);
            EditText enterEt = wrappedView.findViewById(R.id.quantityEt);
            TextView submitTv = wrappedView.findViewById(R.id.submit);

            dialog = new Dialog(mContext);
            // Not cancelable, so the back key and outside taps do not close it; only the two
            // buttons do.
            dialog.setCancelable(false);
            dialog.setContentView(wrappedView);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            submitTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(enterEt.getText()))
                        enterEt.setError("Field can't be empty");
                    else {
                        dialog.dismiss();
                        if (mQuantityUpdate != null)
                            mQuantityUpdate.success(position, enterEt.getText().toString());
                    }
                }
            });

            dialog.show();

        } catch (Exception ignored) {
        }
    }

    /**
     * Receives the row position and the quantity text, whether it came from the popup list or from
     * the dialog.
     */
    public interface QuantityUpdate {
        void success(int position, String quantity);
    }

}
