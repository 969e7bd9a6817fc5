/*
 * Exposes the info screen's views (two buttons, three spinners and a text view) as typed fields
 * over one inflated ConstraintLayout. The inflate overloads read the layout and hand its root to
 * bind. bind checks the six ids in order, back_btn through sound_spinner, and stops at the first
 * one absent from the tree. Only when all six resolve does it cast the root and construct the
 * binding, so a caller never gets a half-filled object.
 */
package com.meltebex.ii_partidas_y_soluciones.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltebex.ii_partidas_y_soluciones.R;

/**
 * Binds R.layout.activity_info. Every field is final and non-null once bind returns.
 */
public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final Spinner musicSpinner;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Spinner soundSpinner;

  /**
   * Reached only from bind, after each of the six views has been found.
   */
  private ActivityInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull Spinner languageSpinner, @NonNull Spinner musicSpinner,
      @NonNull TextView privacyLink, @NonNull Button saveBtn, @NonNull Spinner soundSpinner) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.languageSpinner = languageSpinner;
    this.musicSpinner = musicSpinner;
    this.privacyLink = privacyLink;
    this.saveBtn = saveBtn;
    this.soundSpinner = soundSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater: the parent only supplies layout params, and
    // the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.language_spinner;
      Spinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.music_spinner;
      Spinner musicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (musicSpinner == null) {
        break missingId;
      }

      id = R.id.privacy_link;
      TextView privacyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyLink == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sound_spinner;
      Spinner soundSpinner = ViewBindings.findChildViewById(rootView, id);
      if (soundSpinner == null) {
        break missingId;
      }

      // The cast runs last, after all lookups, so a root that is not a ConstraintLayout shows up
      // as a ClassCastException rather than a missing-view error.
      return new ActivityInfoBinding((ConstraintLayout) rootView, backBtn, languageSpinner,
          musicSpinner, privacyLink, saveBtn, soundSpinner);
    }
    // If both music_spinner and save_btn were absent, only music_spinner is reported, since the
    // block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
