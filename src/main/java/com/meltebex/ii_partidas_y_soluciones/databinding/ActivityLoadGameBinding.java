/*
 * Binds the load-game form: back and start buttons and two text fields for a round letter and a
 * round number, over one ConstraintLayout root. inflate reads the layout and hands its root to
 * bind, which looks up four child ids in order and fails fast on the first that is missing. It
 * also exposes the root as a public field, taken from the view passed in rather than searched for.
 */
package com.meltebex.ii_partidas_y_soluciones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltebex.ii_partidas_y_soluciones.R;

/**
 * Binds R.layout.activity_load_game. Field root and getRoot() hold the same object.
 */
public final class ActivityLoadGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EditText roundLetter;

  @NonNull
  public final EditText roundNumber;

  @NonNull
  public final Button startBtn;

  /**
   * Receives the root twice, as rootView and as root; bind passes the same cast object for both.
   */
  private ActivityLoadGameBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull ConstraintLayout root, @NonNull EditText roundLetter, @NonNull EditText roundNumber,
      @NonNull Button startBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.root = root;
    this.roundLetter = roundLetter;
    this.roundNumber = roundNumber;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater only takes parent's layout params;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_load_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Field root is rootView itself, so root and getRoot() return the same object.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The root cast above sets no id, so any failure from here on reports round_letter or a
      // later id. A root of another type has already thrown ClassCastException at that cast, right
      // after back_btn was found.
      id = R.id.round_letter;
      EditText roundLetter = ViewBindings.findChildViewById(rootView, id);
      if (roundLetter == null) {
        break missingId;
      }

      id = R.id.round_number;
      EditText roundNumber = ViewBindings.findChildViewById(rootView, id);
      if (roundNumber == null) {
        break missingId;
      }

      id = R.id.start_btn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // rootView is cast again here, to the same object the root field holds.
      return new ActivityLoadGameBinding((ConstraintLayout) rootView, backBtn, root, roundLetter,
          roundNumber, startBtn);
    }
    // If round_number is absent, id still holds R.id.round_number and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
