/*
 * Feeds a ViewPager one ImageView for each file name, and Glide loads each image from productUrl
 * followed by the name, showing the launcher icon until it arrives. The page's view is also its
 * key object, which is why isViewFromObject compares identity and destroyItem removes the object
 * as a view.
 */
package com.melvevia.kpaysNew.Shopping.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melvevia.kpaysNew.R;
import com.melvevia.kpaysNew.Util.ApplicationConstant;

import java.util.List;

/**
 * One page per product image file.
 */
public class ProductPagerAdapter extends PagerAdapter {

    private List<String> imageList;
    private Context mContext;

    public ProductPagerAdapter(List<String> imageList, Context mContext) {
        this.imageList = imageList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The check is by identity, because instantiateItem returns the very view it adds.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        // The image address is the base URL, then "Image/", then the file name, since productUrl
        // is built that way in ApplicationConstant.
        Glide.with(mContext)
                .load(ApplicationConstant.INSTANCE.productUrl + imageList.get(position))
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher_kpays))
                .into(imageView);
        // The view must be attached here; the pager only shows views that instantiateItem added to
        // the container.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
