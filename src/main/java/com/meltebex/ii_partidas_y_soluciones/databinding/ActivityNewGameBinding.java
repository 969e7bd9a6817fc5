/*
 * Binds the views of the new-game layout to final, typed fields so callers can reach them without
 * looking up ids themselves. Both inflate methods build the view tree from the layout resource and
 * end in bind; a root inflated elsewhere can also be passed straight to bind. bind checks each
 * required child in a fixed order and fails at the first one it cannot find, naming it, so a
 * constructed binding never holds a null view. getRoot and the public root field return the same
 * ConstraintLayout instance.
 */
package com.meltebex.ii_partidas_y_soluciones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltebex.ii_partidas_y_soluciones.R;

public final class ActivityNewGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Spinner difficultySpinner;

  @NonNull
  public final TextView difficultyText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CheckBox notPlayedBefore;

  /**
   * Same object as rootView: bind casts the inflated root once and passes it both as rootView and
   * as this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button startBtn;

  /**
   * Private, so a binding exists only after bind has found every view; several arguments share a
   * type, so a swapped pair would still compile.
   */
  private ActivityNewGameBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull Spinner difficultySpinner, @NonNull TextView difficultyText,
      @NonNull Guideline guideline, @NonNull ImageView imageView2, @NonNull ImageView logo,
      @NonNull CheckBox notPlayedBefore, @NonNull ConstraintLayout root,
      @NonNull Button startBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.difficultySpinner = difficultySpinner;
    this.difficultyText = difficultyText;
    this.guideline = guideline;
    this.imageView2 = imageView2;
    this.logo = logo;
    this.notPlayedBefore = notPlayedBefore;
    this.root = root;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // params. Attaching is done by hand below, and that needs a non-null parent whenever
    // attachToParent is true; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one shared error path. The block only finishes
    // through the return, so any code after it runs with id holding the id of a missing view.
    missingId: {
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.difficulty_spinner;
      Spinner difficultySpinner = ViewBindings.findChildViewById(rootView, id);
      if (difficultySpinner == null) {
        break missingId;
      }

      id = R.id.difficulty_text;
      TextView difficultyText = ViewBindings.findChildViewById(rootView, id);
      if (difficultyText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.not_played_before;
      CheckBox notPlayedBefore = ViewBindings.findChildViewById(rootView, id);
      if (notPlayedBefore == null) {
        break missingId;
      }

      // This cast runs before start_btn is looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException even when start_btn is missing as well.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.start_btn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      return new ActivityNewGameBinding((ConstraintLayout) rootView, backBtn, difficultySpinner,
          difficultyText, guideline, imageView2, logo, notPlayedBefore, root, startBtn);
    }
    // getResourceName turns the numeric id into its resource name for the message. Checking stops
    // at the first miss, so only one missing view is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
