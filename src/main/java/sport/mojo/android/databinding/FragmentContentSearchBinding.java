/*
 * Gives typed access to the content-search layout: a root ConstraintLayout holding a recycler
 * list, a text field and a toolbar. inflate creates the tree from R.layout.fragment_content_search
 * and passes it to bind. bind finds all three views by id and builds the object only when none is
 * missing; otherwise it throws and names the missing id.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;
import sport.mojo.android.view.TextField;

public final class FragmentContentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * EpoxyRecyclerView comes from the Epoxy library; the binding only stores it and sets up no
   * adapter or models.
   */
  @NonNull
  public final EpoxyRecyclerView contentSearchRecyclerView;

  @NonNull
  public final TextField contentSearchTextField;

  @NonNull
  public final MaterialToolbar contentSearchToolbar;

  /**
   * Private, so instances come only from bind, after its three null checks.
   */
  private FragmentContentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView contentSearchRecyclerView,
      @NonNull TextField contentSearchTextField, @NonNull MaterialToolbar contentSearchToolbar) {
    this.rootView = rootView;
    this.contentSearchRecyclerView = contentSearchRecyclerView;
    this.contentSearchTextField = contentSearchTextField;
    this.contentSearchToolbar = contentSearchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root instead of the parent; attaching,
    // if requested, is done by the next lines.
    View root = inflater.inflate(R.layout.fragment_content_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed; success
    // returns from inside the block.
    missingId: {
      // The recycler is checked first, so if it and the toolbar are both absent, the message names
      // content_search_recycler_view.
      id = R.id.content_search_recycler_view;
      EpoxyRecyclerView contentSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_search_text_field;
      TextField contentSearchTextField = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchTextField == null) {
        break missingId;
      }

      id = R.id.content_search_toolbar;
      MaterialToolbar contentSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // three views were found.
      return new FragmentContentSearchBinding((ConstraintLayout) rootView,
          contentSearchRecyclerView, contentSearchTextField, contentSearchToolbar);
    }
    // Converts the int id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
