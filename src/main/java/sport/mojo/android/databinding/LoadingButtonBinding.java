/*
 * Binds the loading_button layout: a FrameLayout root holding a MaterialButton and a
 * CircularProgressIndicator. Both inflate overloads pass the inflated view to bind, which finds
 * the two children by id and throws naming the first one missing.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import sport.mojo.android.R;

public final class LoadingButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton loadingButtonButton;

  @NonNull
  public final CircularProgressIndicator loadingButtonProgress;

  private LoadingButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton loadingButtonButton,
      @NonNull CircularProgressIndicator loadingButtonProgress) {
    this.rootView = rootView;
    this.loadingButtonButton = loadingButtonButton;
    this.loadingButtonProgress = loadingButtonProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. addView attaches afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // The button is checked first: if neither child exists, the exception names
    // loading_button_button.
    missingId: {
      id = R.id.loading_button_button;
      MaterialButton loadingButtonButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButtonButton == null) {
        break missingId;
      }

      id = R.id.loading_button_progress;
      CircularProgressIndicator loadingButtonProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingButtonProgress == null) {
        break missingId;
      }

      return new LoadingButtonBinding((FrameLayout) rootView, loadingButtonButton,
          loadingButtonProgress);
    }
    // id holds the id whose lookup returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
