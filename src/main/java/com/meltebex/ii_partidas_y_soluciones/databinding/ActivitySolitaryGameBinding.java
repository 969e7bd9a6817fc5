/*
 * Gives typed access to the twenty-seven named child views of the solitary-game layout, among them
 * buttons, spinners, text views, four nested ConstraintLayouts and two guidelines. The inflate
 * methods create the root from the layout resource and hand it to bind; bind also accepts a root
 * inflated elsewhere. bind looks up the children in the same order as the fields are declared. It
 * stops at the first absent child and throws an exception naming it, so every final field of a
 * constructed binding refers to a real view. Unlike the new-game and solution bindings, this class
 * has no public root field, so the root is reached only through getRoot.
 */
package com.meltebex.ii_partidas_y_soluciones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySolitaryGameBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  /**
   * Guidelines are required like any other child: removing one from the layout makes bind throw,
   * even if no caller ever reads the field.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline cardHalfGuideline;

  @NonNull
  public final Button cardOptions1;

  @NonNull
  public final Button cardOptions2;

  @NonNull
  public final Button cardOptions3;

  @NonNull
  public final Button cardOptions4;

  @NonNull
  public final TextView cardOptionsTitle;

  @NonNull
  public final Button cluesCompleted;

  @NonNull
  public final Button cluesSelected;

  @NonNull
  public final TextView cluesTitle;

  @NonNull
  public final Spinner firstClueSpinner;

  @NonNull
  public final TextView helpCluesTitle;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView initialClues;

  @NonNull
  public final Button initialCluesCompleted;

  @NonNull
  public final TextView points;

  @NonNull
  public final Spinner secondClueSpinner;

  @NonNull
  public final TextView selectedClues;

  @NonNull
  public final Button solutionBtn;

  @NonNull
  public final Button solveBtn;

  /**
   * step0 to step3 are ConstraintLayout children of the root. bind requires all four and finds
   * them in order from 0 to 3.
   */
  @NonNull
  public final ConstraintLayout step0;

  @NonNull
  public final ConstraintLayout step1;

  @NonNull
  public final ConstraintLayout step2;

  @NonNull
  public final ConstraintLayout step3;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many arguments
   * share a type (eleven TextViews, nine Buttons), so they must follow the field order exactly; a
   * swapped pair would compile and bind the wrong view to a field.
   */
  private ActivitySolitaryGameBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull Guideline bottomGuideline, @NonNull Guideline cardHalfGuideline,
      @NonNull Button cardOptions1, @NonNull Button cardOptions2, @NonNull Button cardOptions3,
      @NonNull Button cardOptions4, @NonNull TextView cardOptionsTitle,
      @NonNull Button cluesCompleted, @NonNull Button cluesSelected, @NonNull TextView cluesTitle,
      @NonNull Spinner firstClueSpinner, @NonNull TextView helpCluesTitle, @NonNull ImageView infoBtn,
      @NonNull TextView initialClues, @NonNull Button initialCluesCompleted, @NonNull TextView points,
      @NonNull Spinner secondClueSpinner, @NonNull TextView selectedClues,
      @NonNull Button solutionBtn, @NonNull Button solveBtn, @NonNull ConstraintLayout step0,
      @NonNull ConstraintLayout step1, @NonNull ConstraintLayout step2,
      @NonNull ConstraintLayout step3, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomGuideline = bottomGuideline;
    this.cardHalfGuideline = cardHalfGuideline;
    this.cardOptions1 = cardOptions1;
    this.cardOptions2 = cardOptions2;
    this.cardOptions3 = cardOptions3;
    this.cardOptions4 = cardOptions4;
    this.cardOptionsTitle = cardOptionsTitle;
    this.cluesCompleted = cluesCompleted;
    this.cluesSelected = cluesSelected;
    this.cluesTitle = cluesTitle;
    this.firstClueSpinner = firstClueSpinner;
    this.helpCluesTitle = helpCluesTitle;
    this.infoBtn = infoBtn;
    this.initialClues = initialClues;
    this.initialCluesCompleted = initialCluesCompleted;
    this.points = points;
    this.secondClueSpinner = secondClueSpinner;
    this.selectedClues = selectedClues;
    this.solutionBtn = solutionBtn;
    this.solveBtn = solveBtn;
    this.step0 = step0;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySolitaryGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root-level layout attributes get no container to build
    // params from; use the three-argument form when the root will be placed inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolitaryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; attaching happens by hand below. That path calls
    // parent.addView, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_solitary_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolitaryGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All twenty-seven lookups share one failure path, and each break leaves id set to the view
    // that was just searched for. If several views are missing, only the first in this order is
    // reported: for example, bottom_guideline is named rather than card_options_1.
    missingId: {
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.card_half_guideline;
      Guideline cardHalfGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cardHalfGuideline == null) {
        break missingId;
      }

      id = R.id.card_options_1;
      Button cardOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions1 == null) {
        break missingId;
      }

      id = R.id.card_options_2;
      Button cardOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions2 == null) {
        break missingId;
      }

      id = R.id.card_options_3;
      Button cardOptions3 = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions3 == null) {
        break missingId;
      }

      id = R.id.card_options_4;
      Button cardOptions4 = ViewBindings.findChildViewById(rootView, id);
      if (cardOptions4 == null) {
        break missingId;
      }

      id = R.id.card_options_title;
      TextView cardOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardOptionsTitle == null) {
        break missingId;
      }

      id = R.id.clues_completed;
      Button cluesCompleted = ViewBindings.findChildViewById(rootView, id);
      if (cluesCompleted == null) {
        break missingId;
      }

      id = R.id.clues_selected;
      Button cluesSelected = ViewBindings.findChildViewById(rootView, id);
      if (cluesSelected == null) {
        break missingId;
      }

      id = R.id.clues_title;
      TextView cluesTitle = ViewBindings.findChildViewById(rootView, id);
      if (cluesTitle == null) {
        break missingId;
      }

      id = R.id.first_clue_spinner;
      Spinner firstClueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (firstClueSpinner == null) {
        break missingId;
      }

      id = R.id.help_clues_title;
      TextView helpCluesTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpCluesTitle == null) {
        break missingId;
      }

      id = R.id.info_btn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.initial_clues;
      TextView initialClues = ViewBindings.findChildViewById(rootView, id);
      if (initialClues == null) {
        break missingId;
      }

      id = R.id.initial_clues_completed;
      Button initialCluesCompleted = ViewBindings.findChildViewById(rootView, id);
      if (initialCluesCompleted == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.second_clue_spinner;
      Spinner secondClueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (secondClueSpinner == null) {
        break missingId;
      }

      id = R.id.selected_clues;
      TextView selectedClues = ViewBindings.findChildViewById(rootView, id);
      if (selectedClues == null) {
        break missingId;
      }

      id = R.id.solution_btn;
      Button solutionBtn = ViewBindings.findChildViewById(rootView, id);
      if (solutionBtn == null) {
        break missingId;
      }

      id = R.id.solve_btn;
      Button solveBtn = ViewBindings.findChildViewById(rootView, id);
      if (solveBtn == null) {
        break missingId;
      }

      id = R.id.step_0;
      ConstraintLayout step0 = ViewBindings.findChildViewById(rootView, id);
      if (step0 == null) {
        break missingId;
      }

      id = R.id.step_1;
      ConstraintLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step_2;
      ConstraintLayout step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.step_3;
      ConstraintLayout step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root of the wrong type
      // therefore clears all the null checks and then throws ClassCastException instead of the
      // missing-view exception.
      return new ActivitySolitaryGameBinding((ConstraintLayout) rootView, backBtn, bottomGuideline,
          cardHalfGuideline, cardOptions1, cardOptions2, cardOptions3, cardOptions4,
          cardOptionsTitle, cluesCompleted, cluesSelected, cluesTitle, firstClueSpinner,
          helpCluesTitle, infoBtn, initialClues, initialCluesCompleted, points, secondClueSpinner,
          selectedClues, solutionBtn, solveBtn, step0, step1, step2, step3, subtitle, title);
    }
    // This line is reached only through a break. getResourceName gives the full package:type/entry
    // name for the message. NullPointerException is unchecked, so callers of bind need no try
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
