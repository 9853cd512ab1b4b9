/*
 * Wraps an inflated practice-setup screen layout and exposes its root ConstraintLayout, its
 * toolbar and nine labelled TextViews as typed fields. Callers either inflate the layout through
 * one of the two inflate methods or hand an existing view tree to bind. Both paths end in bind,
 * which looks up every required child by id before any instance exists. A binding is therefore
 * either fully populated or not created at all, and a missing child ends in a NullPointerException
 * naming that child's resource.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;

public final class FragmentPracticeSetupBinding implements ViewBinding {
  /**
   * The view the binding was built from, handed out only through getRoot; the public fields are
   * all descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set once by the constructor, so each keeps pointing at
   * the same view for the binding's lifetime.
   */
  @NonNull
  public final TextView practiceSetupCoachesAttendingSectionTitle;

  @NonNull
  public final TextView practiceSetupCoachesAttendingTextView;

  @NonNull
  public final TextView practiceSetupNumberOfPlayersLabelTextView;

  @NonNull
  public final TextView practiceSetupNumberOfPlayersTextView;

  @NonNull
  public final TextView practiceSetupPracticeDetailsSectionTitle;

  @NonNull
  public final TextView practiceSetupPracticeLengthLabelTextView;

  @NonNull
  public final TextView practiceSetupPracticeLengthTextView;

  @NonNull
  public final TextView practiceSetupSpaceAvailableLabelTextView;

  @NonNull
  public final TextView practiceSetupSpaceAvailableTextView;

  @NonNull
  public final MaterialToolbar practiceSetupToolbar;

  /**
   * Private so that only bind can create instances, which guarantees every argument was found and
   * is non-null.
   */
  private FragmentPracticeSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView practiceSetupCoachesAttendingSectionTitle,
      @NonNull TextView practiceSetupCoachesAttendingTextView,
      @NonNull TextView practiceSetupNumberOfPlayersLabelTextView,
      @NonNull TextView practiceSetupNumberOfPlayersTextView,
      @NonNull TextView practiceSetupPracticeDetailsSectionTitle,
      @NonNull TextView practiceSetupPracticeLengthLabelTextView,
      @NonNull TextView practiceSetupPracticeLengthTextView,
      @NonNull TextView practiceSetupSpaceAvailableLabelTextView,
      @NonNull TextView practiceSetupSpaceAvailableTextView,
      @NonNull MaterialToolbar practiceSetupToolbar) {
    this.rootView = rootView;
    this.practiceSetupCoachesAttendingSectionTitle = practiceSetupCoachesAttendingSectionTitle;
    this.practiceSetupCoachesAttendingTextView = practiceSetupCoachesAttendingTextView;
    this.practiceSetupNumberOfPlayersLabelTextView = practiceSetupNumberOfPlayersLabelTextView;
    this.practiceSetupNumberOfPlayersTextView = practiceSetupNumberOfPlayersTextView;
    this.practiceSetupPracticeDetailsSectionTitle = practiceSetupPracticeDetailsSectionTitle;
    this.practiceSetupPracticeLengthLabelTextView = practiceSetupPracticeLengthLabelTextView;
    this.practiceSetupPracticeLengthTextView = practiceSetupPracticeLengthTextView;
    this.practiceSetupSpaceAvailableLabelTextView = practiceSetupSpaceAvailableLabelTextView;
    this.practiceSetupSpaceAvailableTextView = practiceSetupSpaceAvailableTextView;
    this.practiceSetupToolbar = practiceSetupToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than the
    // parent; the parent, when given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_practice_setup, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolving children happens after any attach, so a missing child throws even though the root
    // was already added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains all ten required ids somewhere below
   * it; nothing is cached, so each call searches again.
   */
  @NonNull
  public static FragmentPracticeSetupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, breaks out with its id.
    int id;
    // The block can only be left by the return at its end or by a break, so reaching the code
    // after it always means a lookup failed.
    missingId: {
      id = R.id.practice_setup_coaches_attending_section_title;
      // The search runs through descendants of rootView, so the view may sit at any depth.
      TextView practiceSetupCoachesAttendingSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetupCoachesAttendingSectionTitle == null) {
        break missingId;
      }

      id = R.id.practice_setup_coaches_attending_text_view;
      TextView practiceSetupCoachesAttendingTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetupCoachesAttendingTextView == null) {
        break missingId;
      }

      id = R.id.practice_setup_number_of_players_label_text_view;
      TextView practiceSetupNumberOfPlayersLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetupNumberOfPlayersLabelTextView == null) {
        break missingId;
      }

      id = R.id.practice_setup_number_of_players_text_view;
      TextView practiceSetupNumberOfPlayersTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetupNumberOfPlayersTextView == null) {
        break missingId;
      }

      id = R.id.practice_setup_practice_details_section_title;
      TextView practiceSetupPracticeDetailsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetupPracticeDetailsSectionTitle == null) {
        break missingId;
      }

      id = R.id.practice_setup_practice_length_label_text_view;
      TextView practiceSetupPracticeLengthLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetupPracticeLengthLabelTextView == null) {
        break missingId;
      }

      id = R.id.practice_setup_practice_length_text_view;
      TextView practiceSetupPracticeLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetupPracticeLengthTextView == null) {
        break missingId;
      }

      id = R.id.practice_setup_space_available_label_text_view;
      TextView practiceSetupSpaceAvailableLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetupSpaceAvailableLabelTextView == null) {
        break missingId;
      }

      id = R.id.practice_setup_space_available_text_view;
      TextView practiceSetupSpaceAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetupSpaceAvailableTextView == null) {
        break missingId;
      }

      // Last lookup; if only the toolbar is missing, id holds R.id.practice_setup_toolbar when the
      // loop of checks breaks.
      id = R.id.practice_setup_toolbar;
      MaterialToolbar practiceSetupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (practiceSetupToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if every child is found but the root is not a
      // ConstraintLayout.
      return new FragmentPracticeSetupBinding((ConstraintLayout) rootView,
          practiceSetupCoachesAttendingSectionTitle, practiceSetupCoachesAttendingTextView,
          practiceSetupNumberOfPlayersLabelTextView, practiceSetupNumberOfPlayersTextView,
          practiceSetupPracticeDetailsSectionTitle, practiceSetupPracticeLengthLabelTextView,
          practiceSetupPracticeLengthTextView, practiceSetupSpaceAvailableLabelTextView,
          practiceSetupSpaceAvailableTextView, practiceSetupToolbar);
    }
    // Turns the numeric id into its full resource name, for example a missing toolbar yields a
    // name ending in id/practice_setup_toolbar, so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps callers from ever seeing a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
