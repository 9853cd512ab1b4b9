/*
 * Binds the views of the fragment_onboard_kid_add layout to typed fields: a message text, a title
 * text, an Epoxy recycler list and a toolbar. inflate builds the view tree from the layout and
 * passes its root to bind. bind can also take a root that was inflated elsewhere. It looks up each
 * child id in a fixed order and either builds the holder or throws, naming the first id it could
 * not find.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;

/**
 * Instances come only from bind through the private constructor, so every field is set once and is
 * never null.
 */
public final class FragmentOnboardKidAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView onboardKidAddMessageTextView;

  @NonNull
  public final EpoxyRecyclerView onboardKidAddRecyclerView;

  @NonNull
  public final TextView onboardKidAddTitleTextView;

  @NonNull
  public final MaterialToolbar onboardKidAddToolbar;

  private FragmentOnboardKidAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView onboardKidAddMessageTextView,
      @NonNull EpoxyRecyclerView onboardKidAddRecyclerView,
      @NonNull TextView onboardKidAddTitleTextView, @NonNull MaterialToolbar onboardKidAddToolbar) {
    this.rootView = rootView;
    this.onboardKidAddMessageTextView = onboardKidAddMessageTextView;
    this.onboardKidAddRecyclerView = onboardKidAddRecyclerView;
    this.onboardKidAddTitleTextView = onboardKidAddTitleTextView;
    this.onboardKidAddToolbar = onboardKidAddToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardKidAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardKidAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and attaching is done by hand below; an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboard_kid_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardKidAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if both the title and the toolbar are missing, the error
      // names the title's id.
      id = R.id.onboard_kid_add_message_text_view;
      TextView onboardKidAddMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardKidAddMessageTextView == null) {
        break missingId;
      }

      id = R.id.onboard_kid_add_recycler_view;
      EpoxyRecyclerView onboardKidAddRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (onboardKidAddRecyclerView == null) {
        break missingId;
      }

      id = R.id.onboard_kid_add_title_text_view;
      TextView onboardKidAddTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardKidAddTitleTextView == null) {
        break missingId;
      }

      id = R.id.onboard_kid_add_toolbar;
      MaterialToolbar onboardKidAddToolbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardKidAddToolbar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type fails this cast with a
      // ClassCastException instead of the missing-view error.
      return new FragmentOnboardKidAddBinding((ConstraintLayout) rootView,
          onboardKidAddMessageTextView, onboardKidAddRecyclerView, onboardKidAddTitleTextView,
          onboardKidAddToolbar);
    }
    // getResourceName gives the full package:id/entry name for the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
