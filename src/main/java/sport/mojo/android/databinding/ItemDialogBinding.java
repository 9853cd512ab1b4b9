/*
 * Binds the item_dialog layout, whose ConstraintLayout root holds a title and a subtitle text
 * view. The inflate overloads delegate to bind, which finds both children by id and throws if
 * either is missing.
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

import sport.mojo.android.R;

public final class ItemDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDialogSubtitleTextView;

  @NonNull
  public final TextView itemDialogTitleTextView;

  private ItemDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDialogSubtitleTextView, @NonNull TextView itemDialogTitleTextView) {
    this.rootView = rootView;
    this.itemDialogSubtitleTextView = itemDialogSubtitleTextView;
    this.itemDialogTitleTextView = itemDialogTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported by name.
    int id;
    // The subtitle is checked before the title, so when both are missing the exception names the
    // subtitle id.
    missingId: {
      id = R.id.item_dialog_subtitle_text_view;
      TextView itemDialogSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.item_dialog_title_text_view;
      TextView itemDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDialogTitleTextView == null) {
        break missingId;
      }

      return new ItemDialogBinding((ConstraintLayout) rootView, itemDialogSubtitleTextView,
          itemDialogTitleTextView);
    }
    // id holds the id that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
