/*
 * Holds typed references to the six views of the practice generate-options layout, one of them the
 * app's own LoadingButton, alongside its ConstraintLayout root. An instance comes from inflate,
 * which builds R.layout.fragment_practice_generate_options and forwards the root to bind, or from
 * bind called on a view that is already inflated. bind resolves the six ids in a fixed order and
 * throws on the first that cannot be found, naming its resource, so no field is null once an
 * instance exists.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;
import sport.mojo.android.view.LoadingButton;

public final class FragmentPracticeGenerateOptionsBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Holding it as a ConstraintLayout depends on the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout practiceGenerateOptionsContainer;

  /**
   * Typed as LoadingButton, so the view under this id must be that class or a subclass. Any other
   * class fails in bind with ClassCastException.
   */
  @NonNull
  public final LoadingButton practiceGenerateOptionsCreateButton;

  @NonNull
  public final FrameLayout practiceGenerateOptionsProgressIndicator;

  @NonNull
  public final LinearLayout practiceGenerateOptionsStandardLayout;

  @NonNull
  public final MaterialToolbar practiceGenerateOptionsToolbar;

  @NonNull
  public final MaterialButton practiceGenerateViewAllButton;

  private FragmentPracticeGenerateOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout practiceGenerateOptionsContainer,
      @NonNull LoadingButton practiceGenerateOptionsCreateButton,
      @NonNull FrameLayout practiceGenerateOptionsProgressIndicator,
      @NonNull LinearLayout practiceGenerateOptionsStandardLayout,
      @NonNull MaterialToolbar practiceGenerateOptionsToolbar,
      @NonNull MaterialButton practiceGenerateViewAllButton) {
    this.rootView = rootView;
    this.practiceGenerateOptionsContainer = practiceGenerateOptionsContainer;
    this.practiceGenerateOptionsCreateButton = practiceGenerateOptionsCreateButton;
    this.practiceGenerateOptionsProgressIndicator = practiceGenerateOptionsProgressIndicator;
    this.practiceGenerateOptionsStandardLayout = practiceGenerateOptionsStandardLayout;
    this.practiceGenerateOptionsToolbar = practiceGenerateOptionsToolbar;
    this.practiceGenerateViewAllButton = practiceGenerateViewAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeGenerateOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes and leaves the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeGenerateOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is a separate step, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_practice_generate_options, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeGenerateOptionsBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the message after the block names the view that was
    // missing.
    int id;
    // Every null lookup breaks out to the throw. For example, if only the toolbar is absent, the
    // container, create button, progress indicator and standard layout are found first, then id
    // stays at practice_generate_options_toolbar and the view-all button is never checked.
    missingId: {
      id = R.id.practice_generate_options_container;
      LinearLayout practiceGenerateOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (practiceGenerateOptionsContainer == null) {
        break missingId;
      }

      id = R.id.practice_generate_options_create_button;
      LoadingButton practiceGenerateOptionsCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceGenerateOptionsCreateButton == null) {
        break missingId;
      }

      id = R.id.practice_generate_options_progress_indicator;
      FrameLayout practiceGenerateOptionsProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (practiceGenerateOptionsProgressIndicator == null) {
        break missingId;
      }

      id = R.id.practice_generate_options_standard_layout;
      LinearLayout practiceGenerateOptionsStandardLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceGenerateOptionsStandardLayout == null) {
        break missingId;
      }

      id = R.id.practice_generate_options_toolbar;
      MaterialToolbar practiceGenerateOptionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (practiceGenerateOptionsToolbar == null) {
        break missingId;
      }

      id = R.id.practice_generate_view_all_button;
      MaterialButton practiceGenerateViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (practiceGenerateViewAllButton == null) {
        break missingId;
      }

      return new FragmentPracticeGenerateOptionsBinding((ConstraintLayout) rootView,
          practiceGenerateOptionsContainer, practiceGenerateOptionsCreateButton,
          practiceGenerateOptionsProgressIndicator, practiceGenerateOptionsStandardLayout,
          practiceGenerateOptionsToolbar, practiceGenerateViewAllButton);
    }
    // Turns the id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
