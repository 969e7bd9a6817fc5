/*
 * Gives an activity typed access to the round-solving screen: spinners for murderer, weapon and
 * motive, a complice_container ConstraintLayout with several complice views, a ScrollView and two
 * buttons. inflate creates the view tree and passes its root to bind. bind checks eleven child ids
 * in a fixed order and builds the binding only when every one is present. The root itself is never
 * looked up; it is cast and stored twice, as rootView and as root.
 */
package com.meltebex.ii_partidas_y_soluciones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltebex.ii_partidas_y_soluciones.R;

/**
 * Binds R.layout.activity_solve_round. Field root and getRoot() hold the same object. The
 * accomplice views are bound even while the layout keeps them hidden.
 */
public final class ActivitySolveRoundBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  /**
   * Declared ConstraintLayout, so the view under complice_container must be one; a view of a
   * different class fails the lookup's cast with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout compliceContainer;

  @NonNull
  public final Spinner compliceMotiveSpinner;

  @NonNull
  public final Spinner compliceSpinner;

  @NonNull
  public final Spinner hasCompliceSpinner;

  @NonNull
  public final TextView hasCompliceTitle;

  @NonNull
  public final Spinner motiveSpinner;

  @NonNull
  public final Spinner murdererSpinner;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The id is scrollView in camelCase, unlike the snake_case ids beside it, so R.id.scrollView
   * must match the layout exactly.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button solveBtn;

  @NonNull
  public final Spinner weaponSpinner;

  /**
   * Takes thirteen arguments in field order, and because the constructor is private only bind
   * supplies them.
   */
  private ActivitySolveRoundBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull ConstraintLayout compliceContainer, @NonNull Spinner compliceMotiveSpinner,
      @NonNull Spinner compliceSpinner, @NonNull Spinner hasCompliceSpinner,
      @NonNull TextView hasCompliceTitle, @NonNull Spinner motiveSpinner,
      @NonNull Spinner murdererSpinner, @NonNull ConstraintLayout root,
      @NonNull ScrollView scrollView, @NonNull Button solveBtn, @NonNull Spinner weaponSpinner) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.compliceContainer = compliceContainer;
    this.compliceMotiveSpinner = compliceMotiveSpinner;
    this.compliceSpinner = compliceSpinner;
    this.hasCompliceSpinner = hasCompliceSpinner;
    this.hasCompliceTitle = hasCompliceTitle;
    this.motiveSpinner = motiveSpinner;
    this.murdererSpinner = murdererSpinner;
    this.root = root;
    this.scrollView = scrollView;
    this.solveBtn = solveBtn;
    this.weaponSpinner = weaponSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolveRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySolveRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_solve_round, parent, false);
    if (attachToParent) {
      // Added after inflation so bind receives the layout's root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolveRoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block before the constructor, so a partly found set of views is never
    // wrapped.
    missingId: {
      // Checks run in field-name order, which decides the reported id: with both motive_spinner
      // and weapon_spinner absent, the exception names motive_spinner.
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.complice_container;
      ConstraintLayout compliceContainer = ViewBindings.findChildViewById(rootView, id);
      if (compliceContainer == null) {
        break missingId;
      }

      // Searched from rootView, not from compliceContainer, so the spinner is found at any depth
      // under the root.
      id = R.id.complice_motive_spinner;
      Spinner compliceMotiveSpinner = ViewBindings.findChildViewById(rootView, id);
      if (compliceMotiveSpinner == null) {
        break missingId;
      }

      id = R.id.complice_spinner;
      Spinner compliceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (compliceSpinner == null) {
        break missingId;
      }

      id = R.id.has_complice_spinner;
      Spinner hasCompliceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hasCompliceSpinner == null) {
        break missingId;
      }

      id = R.id.has_complice_title;
      TextView hasCompliceTitle = ViewBindings.findChildViewById(rootView, id);
      if (hasCompliceTitle == null) {
        break missingId;
      }

      id = R.id.motive_spinner;
      Spinner motiveSpinner = ViewBindings.findChildViewById(rootView, id);
      if (motiveSpinner == null) {
        break missingId;
      }

      id = R.id.murderer_spinner;
      Spinner murdererSpinner = ViewBindings.findChildViewById(rootView, id);
      if (murdererSpinner == null) {
        break missingId;
      }

      // Field root is rootView itself, so root and getRoot() return the same object.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.solve_btn;
      Button solveBtn = ViewBindings.findChildViewById(rootView, id);
      if (solveBtn == null) {
        break missingId;
      }

      id = R.id.weapon_spinner;
      Spinner weaponSpinner = ViewBindings.findChildViewById(rootView, id);
      if (weaponSpinner == null) {
        break missingId;
      }

      // This cast repeats the one that produced root, so both arguments are the same object. A
      // root element that isn't a ConstraintLayout throws ClassCastException at whichever of the
      // two casts is reached first.
      return new ActivitySolveRoundBinding((ConstraintLayout) rootView, backBtn, compliceContainer,
          compliceMotiveSpinner, compliceSpinner, hasCompliceSpinner, hasCompliceTitle,
          motiveSpinner, murdererSpinner, root, scrollView, solveBtn, weaponSpinner);
    }
    // This point is reached only through a break, so id holds the first missing id in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a missing id shows as package:id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
