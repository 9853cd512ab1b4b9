/*
 * Binds the store layout to typed references. inflate builds R.layout.fragment_store and calls
 * bind, which looks up four required children under the root. One of them, the currency widget, is
 * wrapped in its own CurrencyWidgetBinding, so screen code reaches the widget's inner views
 * through a nested binding. The other three are stored as plain views. A missing ID ends bind with
 * an exception that names the ID.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CurrencyWidgetBinding storeCurrencyWidget;

  @NonNull
  public final FrameLayout storeItemDetailsProgressIndicator;

  @NonNull
  public final EpoxyRecyclerView storeRecyclerView;

  @NonNull
  public final MaterialToolbar storeToolbar;

  private FragmentStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyWidgetBinding storeCurrencyWidget,
      @NonNull FrameLayout storeItemDetailsProgressIndicator,
      @NonNull EpoxyRecyclerView storeRecyclerView, @NonNull MaterialToolbar storeToolbar) {
    this.rootView = rootView;
    this.storeCurrencyWidget = storeCurrencyWidget;
    this.storeItemDetailsProgressIndicator = storeItemDetailsProgressIndicator;
    this.storeRecyclerView = storeRecyclerView;
    this.storeToolbar = storeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters here; attachToParent set to true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.store_currency_widget;
      View storeCurrencyWidget = ViewBindings.findChildViewById(rootView, id);
      if (storeCurrencyWidget == null) {
        break missingId;
      }
      // The widget's view is bound before the three remaining lookups. Any failure raised by
      // CurrencyWidgetBinding.bind therefore surfaces before the progress indicator, recycler view
      // and toolbar are checked.
      CurrencyWidgetBinding binding_storeCurrencyWidget = CurrencyWidgetBinding.bind(storeCurrencyWidget);

      id = R.id.store_item_details_progress_indicator;
      FrameLayout storeItemDetailsProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (storeItemDetailsProgressIndicator == null) {
        break missingId;
      }

      id = R.id.store_recycler_view;
      EpoxyRecyclerView storeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_toolbar;
      MaterialToolbar storeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (storeToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentStoreBinding((ConstraintLayout) rootView, binding_storeCurrencyWidget,
          storeItemDetailsProgressIndicator, storeRecyclerView, storeToolbar);
    }
    // id still holds the ID whose lookup returned null. For example, a missing toolbar yields a
    // message ending with the resource name of R.id.store_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
