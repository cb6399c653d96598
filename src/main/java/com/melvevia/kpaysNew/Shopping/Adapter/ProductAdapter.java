/*
 * Lists products with a name, a discounted price, a struck-through MRP and a Glide-loaded image. A
 * row tap opens the product detail screen with that product's ID and detail ID. The shown price is
 * computed at bind time from the MRP and the parsed discount string. The click listener field is
 * static, so calling setOnItemClickListener on any instance replaces the listener for all
 * ProductAdapter instances.
 */
package com.melvevia.kpaysNew.Shopping.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.melvevia.kpaysNew.R;
import com.melvevia.kpaysNew.Shopping.Activity.ProductDetailActivity;
import com.melvevia.kpaysNew.Shopping.ApiRequest.Product;
import com.melvevia.kpaysNew.Util.ApplicationConstant;
import com.melvevia.kpaysNew.usefull.CustomLoader;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    Context context;
    List<Product> productList;
    CartCountUpdate cartCountUpdate;
    CustomLoader loader;

    public ProductAdapter(Context context, List<Product> productList, CustomLoader loader) {
        this.context = context;
        this.productList = productList;
        this.loader = loader;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        ImageView product_image;
        TextView product_name;
        TextView product_price;
        TextView product_mrp_price;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            product_image = itemView.findViewById(R.id.product_image);
            product_name = itemView.findViewById(R.id.product_name);
            product_price = itemView.findViewById(R.id.product_price);
            product_mrp_price = itemView.findViewById(R.id.product_mrp_price);
        }

        /**
         * Passes the whole product list, not the tapped row's item, to the shared static listener.
         */
        @Override
        public void onClick(View v) {
            mClickListner.onItemClick(productList);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.product_adapter_list, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        final Product item = productList.get(i);
        holder.product_name.setText(item.getProductName());
        // Price is MRP minus the discount string parsed as a double: MRP 500.0 with discount "50"
        // gives 450.0, shown as "450.0". A missing or non-numeric discount counts as none.
        double discount = 0;
        try {
            discount = Double.parseDouble(item.getDiscount());
        } catch (NullPointerException | NumberFormatException e) {
            // no discount: the price is the MRP
        }
        double finalPrice = item.getMrp() - discount;
        // Both prices are prefixed with the rupiya string resource, and the doubles are printed
        // with Java's default formatting.
        holder.product_price.setText("Price : " + context.getResources().getString(R.string.rupiya) + finalPrice);
        holder.product_mrp_price.setText("MRP : " + context.getResources().getString(R.string.rupiya) + item.getMrp());
        // The strike-through is OR-ed into the MRP view's existing paint flags; the price line
        // keeps normal text.
        holder.product_mrp_price.setPaintFlags(holder.product_mrp_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // A per-bind listener captures the current item, so the detail screen receives this row's
        // product ID and detail ID; no intent flags are set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("productId", item.getProductID());
                intent.putExtra("productDetailId", item.getProductDetailID());
                context.startActivity(intent);
            }
        });

        // Logs the full image URL at error level on every bind.
        Log.e("product_image", ApplicationConstant.INSTANCE.productadapUrl + item.getImgUrl());

        // The image is cached on disk and the launcher icon shows until the load finishes; the
        // path is appended to the adapter base URL.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        options.placeholder(R.mipmap.ic_launcher_kpays);
        Glide.with(context)
                .load(ApplicationConstant.INSTANCE.productadapUrl + item.getImgUrl())
                .apply(options)
                .into(holder.product_image);
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Static, so one listener is shared by every ProductAdapter instance and the last setter wins.
     */
    private static ClickListner mClickListner;

    public interface ClickListner {
        void onItemClick(Object item);
    }

    public void setOnItemClickListener(ClickListner clickListener) {
        ProductAdapter.mClickListner = clickListener;
    }

    public interface CartCountUpdate {
        void success(Object item);
    }
}
