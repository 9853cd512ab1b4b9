/*
 * Binds the activity_paywall layout, whose root is itself a FragmentContainerView, so getRoot and
 * paywallFragmentContainerView refer to the same object. The inflate overloads inflate the layout
 * and pass the root to bind, which does no child lookup and only rejects a null root.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

public final class ActivityPaywallBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView paywallFragmentContainerView;

  private ActivityPaywallBinding(FragmentContainerView rootView,
      FragmentContainerView paywallFragmentContainerView) {
    this.rootView = rootView;
    this.paywallFragmentContainerView = paywallFragmentContainerView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityPaywallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPaywallBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPaywallBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type; the one cast result
    // serves as both the root and the field.
    FragmentContainerView view = (FragmentContainerView) rootView;

    return new ActivityPaywallBinding((FragmentContainerView) rootView, view);
  }
}
