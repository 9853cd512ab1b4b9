/*
 * Wraps the fragment_template layout in one object with typed, non-null references to its content
 * ConstraintLayout, FrameLayout progress container, NestedScrollView and toolbar. Both inflate
 * overloads inflate the layout detached and hand the root to bind. bind looks up the four views by
 * id in a fixed order and either returns the binding or throws, naming the first id that was
 * missing.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import sport.mojo.android.R;

public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout templateContent;

  @NonNull
  public final FrameLayout templateProgressIndicator;

  @NonNull
  public final NestedScrollView templateScrollView;

  @NonNull
  public final MaterialToolbar templateToolbar;

  private FragmentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout templateContent,
      @NonNull FrameLayout templateProgressIndicator,
      @NonNull NestedScrollView templateScrollView, @NonNull MaterialToolbar templateToolbar) {
    // The constructor is reached only from bind, after all four lookups have returned non-null
    // views.
    this.rootView = rootView;
    this.templateContent = templateContent;
    this.templateProgressIndicator = templateProgressIndicator;
    this.templateScrollView = templateScrollView;
    this.templateToolbar = templateToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for the root's layout params. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is content, progress indicator, scroll view, then toolbar. If the content and
      // toolbar were both missing, only the content's id would be reported.
      id = R.id.template_content;
      ConstraintLayout templateContent = ViewBindings.findChildViewById(rootView, id);
      if (templateContent == null) {
        break missingId;
      }

      id = R.id.template_progress_indicator;
      FrameLayout templateProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (templateProgressIndicator == null) {
        break missingId;
      }

      id = R.id.template_scroll_view;
      NestedScrollView templateScrollView = ViewBindings.findChildViewById(rootView, id);
      if (templateScrollView == null) {
        break missingId;
      }

      id = R.id.template_toolbar;
      MaterialToolbar templateToolbar = ViewBindings.findChildViewById(rootView, id);
      if (templateToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentTemplateBinding((ConstraintLayout) rootView, templateContent,
          templateProgressIndicator, templateScrollView, templateToolbar);
    }
    // id holds the failed lookup's id, which is turned into its full package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
