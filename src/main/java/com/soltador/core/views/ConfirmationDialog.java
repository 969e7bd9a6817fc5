/*
 * Shows a confirmation message in a title-less dialog with yes and no buttons and forwards each
 * tap to an optional callback. Callers build it, set the text and callback, then call show, which
 * wires the buttons. A tap never closes the dialog by itself, so closing it is left to the
 * callback through dismiss.
 */
package com.soltador.core.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.meltebex.ii_partidas_y_soluciones.R;

// Vista de confirmación usada en la app
@SuppressWarnings("deprecation")
public class ConfirmationDialog {

    Dialog _dialog;
    BackDialogCallback _callback;
    private final TextView _dialogTextView;

    public static ConfirmationDialog build(Context ctx) {
        return new ConfirmationDialog(ctx);
    }

    ConfirmationDialog(Context ctx) {
        _dialog = new Dialog(ctx);
        _dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        _dialog.setCancelable(false);
        _dialog.setContentView(R.layout.dialog_confirmation);
        // The later call wins, so the back key can still cancel the dialog.
        _dialog.setCancelable(true);
        _dialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));

        _dialogTextView = _dialog.findViewById(R.id.dialog_text);

        _callback = null;
    }

    public void setDialogCallback(ConfirmationDialog.BackDialogCallback callback) {
        _callback = callback;
    }

    public void setText(String text) {
        _dialogTextView.setText(text);
    }

    public void show() {
        _dialog.show();

        // The buttons are looked up and wired on each show call, so a second show replaces the
        // listeners.
        View dialogYes = _dialog.findViewById(R.id.dialog_yes);

        dialogYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at tap time, so one set after show is still used; with none
                // set, taps do nothing.
                if (null != _callback) {
                    _callback.onYesPressed();
                }
            }
        });

        View dialogNo = _dialog.findViewById(R.id.dialog_no);
        dialogNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != _callback) {
                    _callback.onNoPressed();
                }
            }
        });
    }

    public void dismiss() {
        _dialog.dismiss();
        // Once the reference is dropped, show and dismiss must not be called again on this
        // instance.
        _dialog = null;
    }

    public interface BackDialogCallback {
        void onYesPressed();
        void onNoPressed();
    }

}
