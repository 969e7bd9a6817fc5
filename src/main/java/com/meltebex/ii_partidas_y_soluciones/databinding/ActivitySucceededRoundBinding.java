/*
 * Binds the succeeded-round screen (back button, title and content texts, an image and a points
 * text view), all under one ConstraintLayout. inflate reads the layout and passes its root to
 * bind. bind resolves the five child ids in the order back_btn, content, imageView,
 * solitary_points, title. Only a full set produces a binding; the first missing id ends the search
 * and is reported in the thrown exception.
 */
package com.meltebex.ii_partidas_y_soluciones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltebex.ii_partidas_y_soluciones.R;

/**
 * Binds R.layout.activity_succeeded_round. solitaryPoints is bound even while the layout
 * keeps it hidden.
 */
public final class ActivitySucceededRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView imageView;

  /**
   * Non-null like the other fields, so callers can set its text without a check, whatever its
   * visibility.
   */
  @NonNull
  public final TextView solitaryPoints;

  @NonNull
  public final TextView title;

  /**
   * Private; bind passes only views already checked for null.
   */
  private ActivitySucceededRoundBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull TextView content, @NonNull ImageView imageView, @NonNull TextView solitaryPoints,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.content = content;
    this.imageView = imageView;
    this.solitaryPoints = solitaryPoints;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySucceededRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySucceededRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_succeeded_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySucceededRoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A layout without solitary_points fails here, even though the view may never be shown.
      id = R.id.solitary_points;
      TextView solitaryPoints = ViewBindings.findChildViewById(rootView, id);
      if (solitaryPoints == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySucceededRoundBinding((ConstraintLayout) rootView, backBtn, content,
          imageView, solitaryPoints, title);
    }
    // If solitary_points is absent, id still holds R.id.solitary_points and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
