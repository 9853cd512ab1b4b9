/*
 * Binds the fragment_more layout to its two named child views, an Epoxy recycler view and a
 * toolbar, under a ConstraintLayout root. The inflate overloads defer to bind. bind returns a
 * binding only when both views are found, and otherwise throws a NullPointerException naming the
 * missing id.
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

public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView moreRecyclerView;

  @NonNull
  public final MaterialToolbar moreToolbar;

  private FragmentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView moreRecyclerView, @NonNull MaterialToolbar moreToolbar) {
    this.rootView = rootView;
    this.moreRecyclerView = moreRecyclerView;
    this.moreToolbar = moreToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the returned view is the layout's own root. If asked, the root
    // is then added as the parent's last child, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block at the first one missing.
    int id;
    // Each lookup that returns null breaks here and skips the return, so the code after the block
    // only handles failure.
    missingId: {
      id = R.id.more_recycler_view;
      EpoxyRecyclerView moreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreRecyclerView == null) {
        break missingId;
      }

      id = R.id.more_toolbar;
      MaterialToolbar moreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (moreToolbar == null) {
        break missingId;
      }

      return new FragmentMoreBinding((ConstraintLayout) rootView, moreRecyclerView, moreToolbar);
    }
    // id keeps the value from the failed lookup, for example R.id.more_toolbar when only the
    // toolbar is missing, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
