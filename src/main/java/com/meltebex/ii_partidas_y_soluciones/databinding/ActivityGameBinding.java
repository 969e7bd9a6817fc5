/*
 * Gives an activity typed access to the game screen's views: a back button, a ViewPager, a
 * CircleIndicator, four more buttons and a title. inflate builds the view tree from the layout and
 * hands its root to bind. bind looks up each of the eight ids below that root and builds the
 * binding only after every lookup succeeds. Because the fields are final and set once, a binding
 * stays tied to the views it was built from, and inflating again yields new objects.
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
import androidx.viewpager.widget.ViewPager;

import com.meltebex.ii_partidas_y_soluciones.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Binds R.layout.activity_game. Every field is final and non-null once bind returns.
 */
public final class ActivityGameBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ViewPager gameCards;

  /**
   * CircleIndicator comes from the circleindicator library rather than the platform, so this
   * binding depends on that library.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button prevBtn;

  @NonNull
  public final Button solutionBtn;

  @NonNull
  public final Button solveBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller and every instance has passed all eight null checks.
   */
  private ActivityGameBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull ViewPager gameCards, @NonNull CircleIndicator indicator, @NonNull Button nextBtn,
      @NonNull Button prevBtn, @NonNull Button solutionBtn, @NonNull Button solveBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.gameCards = gameCards;
    this.indicator = indicator;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
    this.solutionBtn = solutionBtn;
    this.solveBtn = solveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root, not parent, as the view passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor call and lands on
    // the error path below.
    missingId: {
      // Lookup order decides which id is reported: if next_btn and title were both absent,
      // next_btn is checked first and named in the exception.
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.game_cards;
      // The generic lookup is cast to the declared local type, so a view of another class under
      // game_cards fails here with ClassCastException rather than NullPointerException.
      ViewPager gameCards = ViewBindings.findChildViewById(rootView, id);
      if (gameCards == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.prev_btn;
      Button prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout, and otherwise throws
      // ClassCastException even though every child was found.
      return new ActivityGameBinding((ConstraintLayout) rootView, backBtn, gameCards, indicator,
          nextBtn, prevBtn, solutionBtn, solveBtn, title);
    }
    // This point is reached only through a break, so id holds the first missing id in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
