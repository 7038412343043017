/*
 * Binds home cards. Each card is a button labelled with the item name, together with an image
 * sized from the width given at construction. Glide loads each image from the item's resource id.
 * getItem lets callers map a tapped position back to its item.
 */
package com.melratix.game.gunsound.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melratix.game.gunsound.R;

import java.util.ArrayList;
import java.util.List;

public class HomeRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list, so addAll appends to
     * the caller's list.
     */
    private List<HomeItem> data = new ArrayList<>();
    private Context context;
    int width = 0;

    public HomeRecAdapter(Context context, List<HomeItem> data, int w) {
        this.context = context;
        this.data = data;
        width = w;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home, parent, false);
        HomeHolder vh = new HomeHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        HomeHolder  holder = (HomeHolder) holder1;
        HomeItem post = data.get(position);
        String text = post.name;
        holder.button.setText(text);
        int w = width;
        // The height is 60% of the width, rounded: a width of 500 pixels gives a 500 by 300 image.
        int h = Math.round(w * 0.6f);
        // The layout params are changed in place before loading, so the image takes the computed
        // size.
        holder.image.getLayoutParams().height = h;
        holder.image.getLayoutParams().width = w;
        Glide.with(context)
                .load(post.imgResId)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public HomeItem getItem(int position) {
        return data.get(position);
    }

    class HomeHolder extends RecyclerView.ViewHolder {
        Button button;
        ImageView image;
        CardView cardView;

        public HomeHolder(View row) {
            super(row);
            button = (Button) row.findViewById(R.id.button);
            image = (ImageView) row.findViewById(R.id.image);
            cardView = (CardView) row.findViewById(R.id.cardView);
        }

    }

    /**
     * Appends without notifying the RecyclerView; the caller must signal the change before new
     * rows appear.
     */
    public void addAll(List<HomeItem> lst) {
        data.addAll(lst);
    }
}
