/*
 * Shows the text for a solitary game in a title-less dialog with one OK button. It follows the
 * same sequence as the other dialogs here: build, the chained setters, then show, and finally
 * dismiss.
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

// Diálogo para mostrar la información necesaria para ser analizada en una partida solitaria
@SuppressWarnings("deprecation")
public class SolitaryInfoDialog {

    Dialog _dialog;
    SolitaryInfoDialog.BackDialogCallback _callback;
    private final TextView _dialogTextView;

    public static SolitaryInfoDialog build(Context ctx) {
        return new SolitaryInfoDialog(ctx);
    }

    SolitaryInfoDialog(Context ctx) {
        _dialog = new Dialog(ctx);
        _dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        _dialog.setCancelable(false);
        _dialog.setContentView(R.layout.dialog_solitary_info);
        _dialog.setCancelable(true);
        // Clears the default window background so only the layout's own drawing shows.
        _dialog.getWindow().setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));

        _dialogTextView = _dialog.findViewById(R.id.dialog_text);

        _callback = null;
    }

    public SolitaryInfoDialog setDialogCallback(SolitaryInfoDialog.BackDialogCallback callback) {
        _callback = callback;
        return this;
    }

    public SolitaryInfoDialog setText(String text) {
        _dialogTextView.setText(text);
        return this;
    }

    public void show() {
        _dialog.show();

        View dialogOk = _dialog.findViewById(R.id.dialog_ok);
        // The lambda is attached on each show call, reads the callback at tap time and ignores
        // taps when none is set.
        dialogOk.setOnClickListener((view) -> {
            if (null != _callback) {
                _callback.onOkPressed();
            }
        });
    }

    public void dismiss() {
        _dialog.dismiss();
        // Clears the reference, so show and dismiss must not be called again on this instance.
        _dialog = null;
    }

    public interface BackDialogCallback {
        void onOkPressed();
    }

}
