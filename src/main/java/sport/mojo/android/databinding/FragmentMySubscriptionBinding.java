/*
 * Binds the views of the fragment_my_subscription layout to typed fields, so callers reach the
 * subscription screen's buttons, text views, toolbar, scroll view and progress container without
 * looking them up. Both inflate overloads inflate the layout and pass the new root to bind, and
 * bind can also be called on a root that already exists. bind looks up each child by ID in a fixed
 * order and calls the private constructor only when all ten are found, so a returned binding never
 * holds a null view. The first ID that is not found stops the lookups and is named in a
 * NullPointerException.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class FragmentMySubscriptionBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; every other field is a view found somewhere
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mySubscriptionButton;

  @NonNull
  public final TextView mySubscriptionErrorTextView;

  @NonNull
  public final TextView mySubscriptionInformationTextView;

  @NonNull
  public final MaterialButton mySubscriptionManagementButton;

  @NonNull
  public final TextView mySubscriptionMessageTextView;

  @NonNull
  public final FrameLayout mySubscriptionProgressIndicator;

  @NonNull
  public final MaterialButton mySubscriptionRestoreButton;

  @NonNull
  public final NestedScrollView mySubscriptionScrollView;

  @NonNull
  public final TextView mySubscriptionTitleTextView;

  @NonNull
  public final MaterialToolbar mySubscriptionToolbar;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private FragmentMySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mySubscriptionButton,
      @NonNull TextView mySubscriptionErrorTextView,
      @NonNull TextView mySubscriptionInformationTextView,
      @NonNull MaterialButton mySubscriptionManagementButton,
      @NonNull TextView mySubscriptionMessageTextView,
      @NonNull FrameLayout mySubscriptionProgressIndicator,
      @NonNull MaterialButton mySubscriptionRestoreButton,
      @NonNull NestedScrollView mySubscriptionScrollView,
      @NonNull TextView mySubscriptionTitleTextView, @NonNull MaterialToolbar mySubscriptionToolbar) {
    this.rootView = rootView;
    this.mySubscriptionButton = mySubscriptionButton;
    this.mySubscriptionErrorTextView = mySubscriptionErrorTextView;
    this.mySubscriptionInformationTextView = mySubscriptionInformationTextView;
    this.mySubscriptionManagementButton = mySubscriptionManagementButton;
    this.mySubscriptionMessageTextView = mySubscriptionMessageTextView;
    this.mySubscriptionProgressIndicator = mySubscriptionProgressIndicator;
    this.mySubscriptionRestoreButton = mySubscriptionRestoreButton;
    this.mySubscriptionScrollView = mySubscriptionScrollView;
    this.mySubscriptionTitleTextView = mySubscriptionTitleTextView;
    this.mySubscriptionToolbar = mySubscriptionToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attachToRoot stays
    // false, and the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_my_subscription, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySubscriptionBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be named.
    int id;
    // A failed check breaks out of this labeled block past the return, so the code after the block
    // runs only when a view is missing.
    missingId: {
      // Lookups follow the alphabetical order of the IDs: if my_subscription_error_text_view and
      // my_subscription_toolbar are both absent, id still holds the error text view's ID when the
      // block exits, so only that one is reported.
      id = R.id.my_subscription_button;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // a root that is not a ViewGroup yields null here, so the error then names
      // my_subscription_button.
      MaterialButton mySubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionButton == null) {
        break missingId;
      }

      id = R.id.my_subscription_error_text_view;
      TextView mySubscriptionErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionErrorTextView == null) {
        break missingId;
      }

      id = R.id.my_subscription_information_text_view;
      TextView mySubscriptionInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionInformationTextView == null) {
        break missingId;
      }

      id = R.id.my_subscription_management_button;
      MaterialButton mySubscriptionManagementButton = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionManagementButton == null) {
        break missingId;
      }

      id = R.id.my_subscription_message_text_view;
      TextView mySubscriptionMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionMessageTextView == null) {
        break missingId;
      }

      id = R.id.my_subscription_progress_indicator;
      FrameLayout mySubscriptionProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionProgressIndicator == null) {
        break missingId;
      }

      id = R.id.my_subscription_restore_button;
      MaterialButton mySubscriptionRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionRestoreButton == null) {
        break missingId;
      }

      id = R.id.my_subscription_scroll_view;
      NestedScrollView mySubscriptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionScrollView == null) {
        break missingId;
      }

      id = R.id.my_subscription_title_text_view;
      TextView mySubscriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.my_subscription_toolbar;
      MaterialToolbar mySubscriptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mySubscriptionToolbar == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout shows up as a ClassCastException here rather than as a missing ID.
      return new FragmentMySubscriptionBinding((ConstraintLayout) rootView, mySubscriptionButton,
          mySubscriptionErrorTextView, mySubscriptionInformationTextView,
          mySubscriptionManagementButton, mySubscriptionMessageTextView,
          mySubscriptionProgressIndicator, mySubscriptionRestoreButton, mySubscriptionScrollView,
          mySubscriptionTitleTextView, mySubscriptionToolbar);
    }
    // getResourceName turns the int ID into its full package:id/entry name, so the message ends
    // with, say, id/my_subscription_toolbar instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
