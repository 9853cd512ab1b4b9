/*
 * Binds a title layout rooted at a ConstraintLayout, holding its sync calendar button and title
 * text view. Inflation goes through bind, which finds the button and then the text view, throwing
 * with whichever id is missing first.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelTodayTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton todayTitleSyncCalendarButton;

  @NonNull
  public final TextView todayTitleTextView;

  private EpoxyModelTodayTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton todayTitleSyncCalendarButton,
      @NonNull TextView todayTitleTextView) {
    this.rootView = rootView;
    this.todayTitleSyncCalendarButton = todayTitleSyncCalendarButton;
    this.todayTitleTextView = todayTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTodayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. The root is
    // added by hand only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_today_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayTitleBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The button is looked up before the text view. If both are missing, the message names the
    // button id and the text view is never searched.
    missingId: {
      id = R.id.today_title_sync_calendar_button;
      MaterialButton todayTitleSyncCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (todayTitleSyncCalendarButton == null) {
        break missingId;
      }

      id = R.id.today_title_text_view;
      TextView todayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayTitleTextView == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null. The root is cast last, so a wrong root
      // type throws ClassCastException here.
      return new EpoxyModelTodayTitleBinding((ConstraintLayout) rootView,
          todayTitleSyncCalendarButton, todayTitleTextView);
    }
    // id still holds the value from the failing lookup, and getResourceName renders it as a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
