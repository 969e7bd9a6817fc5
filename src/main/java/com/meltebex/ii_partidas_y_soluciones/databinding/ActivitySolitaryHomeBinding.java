/*
 * Holds final, typed references to the six children of the solitary home layout: two guidelines,
 * three buttons and an image. Both inflate methods build the view tree from the layout resource
 * and pass its root to bind. bind finds each child in turn and throws at the first one that is
 * missing, naming its id. The root is kept private and exposed only through getRoot.
 */
package com.meltebex.ii_partidas_y_soluciones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltebex.ii_partidas_y_soluciones.R;

public final class ActivitySolitaryHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline3Width;

  @NonNull
  public final Button loadGameBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button newGameBtn;

  @NonNull
  public final Button normalGameBtn;

  /**
   * Private; only bind calls it, once all six views have been found. The three Button arguments
   * must keep the field order, since a swap would still compile.
   */
  private ActivitySolitaryHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline3Width,
      @NonNull Button loadGameBtn, @NonNull ImageView logo, @NonNull Button newGameBtn,
      @NonNull Button normalGameBtn) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline3Width = guideline3Width;
    this.loadGameBtn = loadGameBtn;
    this.logo = logo;
    this.newGameBtn = newGameBtn;
    this.normalGameBtn = normalGameBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolitaryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolitaryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root. When attachToParent is true it is added by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_solitary_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolitaryHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. If both guideline ids were missing, only guideline would be
    // named, because the first null breaks out straight away.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline3_width;
      Guideline guideline3Width = ViewBindings.findChildViewById(rootView, id);
      if (guideline3Width == null) {
        break missingId;
      }

      id = R.id.load_game_btn;
      Button loadGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadGameBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.new_game_btn;
      Button newGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (newGameBtn == null) {
        break missingId;
      }

      id = R.id.normal_game_btn;
      Button normalGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (normalGameBtn == null) {
        break missingId;
      }

      // All six checks have passed at this point. The cast expects the layout's root element to be
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivitySolitaryHomeBinding((ConstraintLayout) rootView, guideline,
          guideline3Width, loadGameBtn, logo, newGameBtn, normalGameBtn);
    }
    // id still holds the lookup that failed; its resource name goes into the unchecked exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
