/*
 * Holds a Dialog and a View together as one value.
 */
package com.melratix.game.gunsound.models;

import android.app.Dialog;
import android.view.View;

public class DialogView {
    public View view;
    public Dialog dialog;

    /**
     * Takes the dialog first, then the view.
     */
    public DialogView(Dialog d, View v) {
        view = v;
        dialog = d;
    }
}
