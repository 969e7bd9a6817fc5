/*
 * Binds the solution layout's back button and two text views, plus its root, to final fields.
 * inflate creates the view tree and hands the root to bind, which fails with the missing view's
 * resource name at the first absent child. The root is exposed twice, through getRoot and the
 * public root field, and both are the same object.
 */
package com.meltebex.ii_partidas_y_soluciones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltebex.ii_partidas_y_soluciones.R;

public final class ActivitySolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView solution;

  @NonNull
  public final TextView title;

  /**
   * Private; bind passes the same cast root as both rootView and root.
   */
  private ActivitySolutionBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull ConstraintLayout root, @NonNull TextView solution, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.root = root;
    this.solution = solution;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent below only on request,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolutionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is back_btn, solution, title, so when several are missing the earliest in that
    // order is the one reported.
    missingId: {
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The cast sits between the back_btn and solution lookups. A root of the wrong type
      // therefore throws ClassCastException before solution and title are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.solution;
      TextView solution = ViewBindings.findChildViewById(rootView, id);
      if (solution == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySolutionBinding((ConstraintLayout) rootView, backBtn, root, solution,
          title);
    }
    // Reached only through a break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
