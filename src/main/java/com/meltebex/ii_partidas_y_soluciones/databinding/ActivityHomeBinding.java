/*
 * Gives an activity typed access to the home screen's views: six buttons and two image views, one
 * of which holds the info_btn id. inflate turns the layout into views and passes the root to bind.
 * bind checks eight ids in a fixed order below that root and builds the binding only when all of
 * them are present. The first missing id stops the checks and is reported by its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltebex.ii_partidas_y_soluciones.R;

/**
 * Binds R.layout.activity_home. Every field is final and non-null once bind returns.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared ImageView, not Button, so the info_btn lookup casts to ImageView. Changing that
   * element's class in the layout means changing this type too.
   */
  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final Button lastGameBtn;

  @NonNull
  public final Button loadGameBtn;

  @NonNull
  public final Button loadSolitaryGameBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button newGameBtn;

  @NonNull
  public final Button newSolitaryGameBtn;

  @NonNull
  public final Button solitaryGameBtn;

  /**
   * Private, so every instance comes from bind after all eight lookups returned non-null views.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoBtn,
      @NonNull Button lastGameBtn, @NonNull Button loadGameBtn, @NonNull Button loadSolitaryGameBtn,
      @NonNull ImageView logo, @NonNull Button newGameBtn, @NonNull Button newSolitaryGameBtn,
      @NonNull Button solitaryGameBtn) {
    this.rootView = rootView;
    this.infoBtn = infoBtn;
    this.lastGameBtn = lastGameBtn;
    this.loadGameBtn = loadGameBtn;
    this.loadSolitaryGameBtn = loadSolitaryGameBtn;
    this.logo = logo;
    this.newGameBtn = newGameBtn;
    this.newSolitaryGameBtn = newSolitaryGameBtn;
    this.solitaryGameBtn = solitaryGameBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant ConstraintLayout return type lets callers use layout methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to apply to and are
    // dropped by the inflater.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root instead of parent. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Adding after inflation means bind still receives the layout's root, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from inside this block skips the constructor and goes straight to the exception.
    missingId: {
      id = R.id.info_btn;
      // Searches the views under rootView at any depth; the root itself is not matched.
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      id = R.id.last_game_btn;
      Button lastGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (lastGameBtn == null) {
        break missingId;
      }

      id = R.id.load_game_btn;
      Button loadGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadGameBtn == null) {
        break missingId;
      }

      id = R.id.load_solitary_game_btn;
      Button loadSolitaryGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (loadSolitaryGameBtn == null) {
        break missingId;
      }

      // If both logo and new_game_btn were missing, logo is checked first, so the exception names
      // logo.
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

      id = R.id.new_solitary_game_btn;
      Button newSolitaryGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (newSolitaryGameBtn == null) {
        break missingId;
      }

      id = R.id.solitary_game_btn;
      Button solitaryGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (solitaryGameBtn == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded. The cast still throws ClassCastException
      // if the layout's root element is not a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, infoBtn, lastGameBtn, loadGameBtn,
          loadSolitaryGameBtn, logo, newGameBtn, newSolitaryGameBtn, solitaryGameBtn);
    }
    // This point is reached only through a break, so id holds the first missing id in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form, so the message points at the
    // exact id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
