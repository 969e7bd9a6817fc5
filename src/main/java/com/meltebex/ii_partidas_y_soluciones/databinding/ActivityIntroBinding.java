/*
 * Gives the intro screen's two logo images and its text view as typed fields over the inflated
 * ConstraintLayout. inflate reads the layout and passes the root to bind. bind resolves
 * logo_materia, logo_mc and presents in that order and throws on the first that is missing.
 */
package com.meltebex.ii_partidas_y_soluciones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltebex.ii_partidas_y_soluciones.R;

/**
 * Binds R.layout.activity_intro: the intro text and the two logos.
 */
public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoMateria;

  @NonNull
  public final ImageView logoMc;

  @NonNull
  public final TextView presents;

  /**
   * Private; bind passes only views it has already checked.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoMateria,
      @NonNull ImageView logoMc, @NonNull TextView presents) {
    this.rootView = rootView;
    this.logoMateria = logoMateria;
    this.logoMc = logoMc;
    this.presents = presents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and has no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params; addView below does the attaching and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.logo_materia;
      ImageView logoMateria = ViewBindings.findChildViewById(rootView, id);
      if (logoMateria == null) {
        break missingId;
      }

      id = R.id.logo_mc;
      ImageView logoMc = ViewBindings.findChildViewById(rootView, id);
      if (logoMc == null) {
        break missingId;
      }

      id = R.id.presents;
      TextView presents = ViewBindings.findChildViewById(rootView, id);
      if (presents == null) {
        break missingId;
      }

      // Every lookup has succeeded by here; the root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new ActivityIntroBinding((ConstraintLayout) rootView, logoMateria, logoMc, presents);
    }
    // Reports the lookup that broke the block, so a missing logo_mc puts its full resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
