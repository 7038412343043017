/*
 * Caches the views of one gun list row so CocAdapter can set the title, subtitle, icon and
 * favourite marker, and attach the click listener to the container, without repeated lookups.
 */
package com.melratix.game.gunsound.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.devspark.robototextview.widget.RobotoTextView;
import com.melratix.game.gunsound.R;

class CoCHolder extends RecyclerView.ViewHolder {
    public final View mView;
    public final RelativeLayout container;
    public final RobotoTextView title;
    public final RobotoTextView sub_title;
    public final ImageView icon;
    /**
     * The adapter only ever makes this visible, for the favourites list; it never hides it again.
     */
    public final ImageView favourite;

    public CoCHolder(View view) {
        super(view);
        mView = view;
        container = (RelativeLayout) view.findViewById(R.id.container);
        title = (RobotoTextView) view.findViewById(R.id.title);
        sub_title = (RobotoTextView) view.findViewById(R.id.sub_title);
        icon = (ImageView) view.findViewById(R.id.icon);
        favourite = (ImageView) view.findViewById(R.id.favourite);
    }

}
