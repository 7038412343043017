/*
 * Static UI helpers: entrance animations for list items, a cached game font, resource icons chosen
 * from text, and a fixed-width custom dialog. The font is read from assets once and stored in
 * Global.fontCoC, so later calls reuse it. initDialogCustom returns the dialog together with its
 * inflated content, so callers can bind views and show it themselves.
 */
package com.melratix.game.gunsound.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.melratix.game.gunsound.R;
import com.melratix.game.gunsound.data.Function;
import com.melratix.game.gunsound.models.DialogView;

public class Helper {

    private static final int FADE_DURATION = 1000;

    /**
     * Each item slides up 100px while fading in, delayed by 100ms per position, so the item at
     * position 3 starts after 300ms. Calling cancel first stops any earlier animation on a
     * recycled view. Older APIs fall back to a plain fade.
     */
    public static void animateRecy(View view, int pos) {
        if (Build.VERSION.SDK_INT >= 14) {
            view.animate().cancel();
            view.setTranslationY(100);
            view.setAlpha(0);
            view.animate()
                    .alpha(1)
                    .translationY(0).setDuration(300)
                    .setStartDelay(pos * 100);

        } else {
            Helper.animateRecy2(view);
        }
    }

    public static void animateRecy2(View view) {
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }

    public static void animateRecy3(View view) {
        // Grows the view from zero to full size, scaling around its center.
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(FADE_DURATION);
        view.startAnimation(anim);
    }

    public static void setFontCoC(TextView txt) {
        Typeface f;
        // The first call loads the font from assets; every later call reuses the cached Typeface.
        if (Global.fontCoC == null) {
            f = Typeface.createFromAsset(txt.getContext().getAssets(), "fonts/coc.ttf");
            Global.fontCoC = f;
        } else
            f = Global.fontCoC;
        txt.setTypeface(f);
    }

    public static Drawable getDrawElixir(String text, Context context) {
        Drawable img = null;
        // The bounds are set by hand so that each icon is drawn at 18x18 px.
        int bound = 18;
        // pick the icon for the resource named in the text; later matches win
        if (text.toLowerCase().contains("elixir")) {
            img = context.getResources().getDrawable(R.drawable.ic_elixir18);
            img.setBounds(0, 0, bound, bound);
        }

        if (text.toLowerCase().contains("gold")) {
            img = context.getResources().getDrawable(R.drawable.ic_gold18);
            img.setBounds(0, 0, bound, bound);
        }

        // This check sits after the elixir one so that dark-elixir text ends up with the dark
        // icon: "Dark Elixir 500" matches both checks and keeps this one. Text containing none of
        // the words returns null.
        if (text.toLowerCase().contains("dark elixir")) {
            img = context.getResources().getDrawable(R.drawable.ic_dark_elixir18);
            img.setBounds(0, 0, bound, bound);
        }

        if (text.toLowerCase().contains("gem")) {
            img = context.getResources().getDrawable(R.drawable.ic_gem18);
            img.setBounds(0, 0, bound, bound);
        }

        return img;
    }

    public static DialogView initDialogCustom(Context ctx, int layout) {
        Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog can't be cancelled by back or outside taps, so the caller must dismiss it.
        dialog.setCancelable(false);
        LayoutInflater li = LayoutInflater.from(ctx);
        View contentView = li.inflate(layout, null);
        dialog.setContentView(contentView);
        // The width is 700px, or 97% of the screen when the screen is 700px wide or less; a 480px
        // screen gives 466px.
        int width = 700;
        int screenWidth = Function.getScreenW(ctx);
        if (screenWidth <= 700) {
            width = Math.round(screenWidth * 0.97f);
        }

        // Setting a minimum width on the content and a layout on the window keeps the dialog from
        // shrinking to the width of its content.
        contentView.setMinimumWidth(width);

        dialog.getWindow()
                .setLayout(width,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        DialogView dv = new DialogView(dialog, contentView);
        return dv;
    }
}
