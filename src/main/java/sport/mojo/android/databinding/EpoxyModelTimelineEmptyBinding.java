/*
 * Wraps the epoxy_model_timeline_empty layout, whose root is itself a TextView. Both inflate
 * overloads end in bind, and getRoot and timelineEmptyTextView return the same view.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sport.mojo.android.R;

public final class EpoxyModelTimelineEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, since the root of this layout is the text view itself.
   */
  @NonNull
  public final TextView timelineEmptyTextView;

  private EpoxyModelTimelineEmptyBinding(@NonNull TextView rootView,
      @NonNull TextView timelineEmptyTextView) {
    this.rootView = rootView;
    this.timelineEmptyTextView = timelineEmptyTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTimelineEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTimelineEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxy_model_timeline_empty, parent, false);
    // attachToParent true requires a non-null parent, because the view is added here after being
    // inflated with attachToRoot false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTimelineEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made. The root is cast to TextView, which throws ClassCastException if
    // the root of the layout is some other view.
    TextView timelineEmptyTextView = (TextView) rootView;

    return new EpoxyModelTimelineEmptyBinding((TextView) rootView, timelineEmptyTextView);
  }
}
