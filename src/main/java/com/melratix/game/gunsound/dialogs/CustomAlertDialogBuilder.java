package com.melratix.game.gunsound.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.melratix.game.gunsound.R;

/**
 * Wraps one AlertDialog.Builder. build(...) fills it with the app name as title, the message, an
 * optional icon and up to three buttons, and show() displays it.
 */
public class CustomAlertDialogBuilder {

    private final AlertDialog.Builder alertDialog;

    /**
     * Shared listener for the default "OK" button. It cancels the dialog, so any cancel listener
     * set on the dialog also runs.
     */
    private static final DialogInterface.OnClickListener CANCEL_DIALOG = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, final int which) {
            dialog.cancel();
        }
    };

    /**
     * -1 means no custom icon. Any value not above zero falls back to the launcher icon when
     * enabledIcon is true.
     */
    private int iconId = -1;
    private final boolean enabledIcon;
    private final boolean isCancelable;
    private CharSequence message;
    private CharSequence yesButtonLabel;
    private DialogInterface.OnClickListener yesListener;
    private CharSequence neutralButtonLabel;
    private DialogInterface.OnClickListener neutralListener;
    private CharSequence noButtonLabel;
    private DialogInterface.OnClickListener noListener;

    /**
     * Defaults: no icon, and the dialog cannot be cancelled with the back key or an outside touch.
     */
    public CustomAlertDialogBuilder(final Context context) {
        this(context, false);
    }

    public CustomAlertDialogBuilder(final Context context, final boolean enabledIcon) {
        this(context, enabledIcon, false);
    }

    /**
     * Controlar la creación del {@link AlertDialog.Builder}
     *
     * @param context     Contexto de la actividad
     * @param enabledIcon Habilitar el icono de la aplicación en la alerta
     */
    public CustomAlertDialogBuilder(final Context context, final boolean enabledIcon, final boolean isCancelable) {
        // iconId keeps -1 here, so an enabled icon is always the launcher icon.
        alertDialog = new AlertDialog.Builder(context);
        this.enabledIcon = enabledIcon;
        this.isCancelable = isCancelable;
    }

    /**
     * Controlar la creación del {@link AlertDialog.Builder}
     *
     * @param context     Contexto de la actividad
     * @param enabledIcon Habilitar el icono de la aplicación en la alerta
     * @param iconId      identificador del recurso a usar como icono del Dialog si el parámetro enabledIcon es verdadero
     */
    public CustomAlertDialogBuilder(final Context context, final boolean enabledIcon, final boolean isCancelable, final int iconId) {
        // iconId is only used when enabledIcon is true, and only if it is above zero.
        alertDialog = new AlertDialog.Builder(context);
        this.enabledIcon = enabledIcon;
        this.isCancelable = isCancelable;
        this.iconId = iconId;
    }

    /**
     * @param message Tiene el mensaje que se muestra en la alerta
     */
    public void build(final CharSequence message) {
        // A single literal "OK" button whose only action is to cancel the dialog.
        this.build(message, "OK", CANCEL_DIALOG);
    }

    /**
     * @param message        Tiene el mensaje que se muestra en la alerta
     * @param yesButtonLabel Etiqueta del boton Positivo
     * @param yesListener    Objeto que escucha por el evento del botón Positivo
     */
    public void build(final CharSequence message, final CharSequence yesButtonLabel,
                      final DialogInterface.OnClickListener yesListener) {

        // Only the positive button is added; the neutral and negative buttons get null listeners.
        this.build(message, yesButtonLabel, yesListener, null, null);
    }

    /**
     * @param message        Tiene el mensaje que se muestra en la alerta
     * @param yesButtonLabel Etiqueta del boton Positivo
     * @param yesListener    Objeto que escucha por el evento del botón Positivo
     * @param noButtonLabel  Etiqueta del boton Negativo
     * @param noListener     Objeto que escucha por el evento del botón Negativo
     */
    public void build(final CharSequence message,
                      final CharSequence yesButtonLabel,
                      final DialogInterface.OnClickListener yesListener,
                      final CharSequence noButtonLabel,
                      final DialogInterface.OnClickListener noListener) {
        // The neutral button is skipped because its listener is null.
        this.build(message, yesButtonLabel, yesListener, null, null, noButtonLabel, noListener);
    }

    /**
     * Construir el objeto AlertDialog con los parámetros recibidos
     *
     * @param message            Tiene el mensaje que se muestra en la alerta
     * @param yesButtonLabel     Etiqueta del boton Positivo
     * @param yesListener        Objeto que escucha por el evento del botón Positivo
     * @param neutralButtonLabel Etiqueta del boton Neutral
     * @param neutralListener    Objeto que escucha por el evento del botón Neutral
     * @param noButtonLabel      Etiqueta del boton Negativo
     * @param noListener         Objeto que escucha por el evento del botón Negativo
     */
    public void build(final CharSequence message,
                      final CharSequence yesButtonLabel,
                      final DialogInterface.OnClickListener yesListener,
                      final CharSequence neutralButtonLabel,
                      final DialogInterface.OnClickListener neutralListener,
                      final CharSequence noButtonLabel,
                      final DialogInterface.OnClickListener noListener) {
        // Every call writes onto the same builder. A button not set in this call keeps whatever an
        // earlier build() gave it.
        this.message = message;
        this.yesButtonLabel = yesButtonLabel;
        this.yesListener = yesListener;
        this.neutralButtonLabel = neutralButtonLabel;
        this.neutralListener = neutralListener;
        this.noButtonLabel = noButtonLabel;
        this.noListener = noListener;
        alertDialog.setTitle(R.string.app_name);
        alertDialog.setMessage(this.message);
        if (this.enabledIcon) {
            // Only positive ids are taken as a resource, so 0 and the -1 default both use the
            // launcher icon.
            if (this.iconId > 0) {
                alertDialog.setIcon(this.iconId);
            } else {
                alertDialog.setIcon(R.mipmap.ic_launcher);
            }

        }
        // With false, the dialog closes only through one of its buttons.
        alertDialog.setCancelable(this.isCancelable);
        // A button is added only when its listener is non-null. A label passed with a null
        // listener is dropped.
        if (this.yesListener != null) {
            alertDialog.setPositiveButton(this.yesButtonLabel, this.yesListener);
        }
        if (this.neutralListener != null) {
            alertDialog.setNeutralButton(this.neutralButtonLabel, this.neutralListener);
        }
        if (this.noListener != null) {
            alertDialog.setNegativeButton(this.noButtonLabel, this.noListener);
        }

    }


    /**
     * Mostrar al usuario la alerta
     */
    public void show() {
        if (alertDialog != null) {
            // Each call creates and shows a new dialog from the builder's current state.
            alertDialog.show();
        }
    }

}
