/*
 * Gives typed access to the schedule item layout: date, time, title and subtitle texts, a divider
 * and the root ConstraintLayout. The inflate overloads create the tree from the layout resource
 * and hand it to bind. bind resolves five children by id in a fixed order and builds the instance
 * only if all are found. The root is exposed both by getRoot and as scheduleItemRootView, which
 * are the same object.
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

public final class EpoxyModelScheduleItemBinding implements ViewBinding {
  /**
   * Private backing for getRoot. bind stores this same view in scheduleItemRootView as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView scheduleItemDateTextView;

  @NonNull
  public final View scheduleItemDivider;

  /**
   * Not a lookup result: bind fills it with the cast root.
   */
  @NonNull
  public final ConstraintLayout scheduleItemRootView;

  @NonNull
  public final TextView scheduleItemSubtitleTextView;

  @NonNull
  public final TextView scheduleItemTimeTextView;

  @NonNull
  public final TextView scheduleItemTitleTextView;

  private EpoxyModelScheduleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scheduleItemDateTextView, @NonNull View scheduleItemDivider,
      @NonNull ConstraintLayout scheduleItemRootView,
      @NonNull TextView scheduleItemSubtitleTextView, @NonNull TextView scheduleItemTimeTextView,
      @NonNull TextView scheduleItemTitleTextView) {
    this.rootView = rootView;
    this.scheduleItemDateTextView = scheduleItemDateTextView;
    this.scheduleItemDivider = scheduleItemDivider;
    this.scheduleItemRootView = scheduleItemRootView;
    this.scheduleItemSubtitleTextView = scheduleItemSubtitleTextView;
    this.scheduleItemTimeTextView = scheduleItemTimeTextView;
    this.scheduleItemTitleTextView = scheduleItemTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no parent layout parameters and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root. Attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date, divider, subtitle, time, title. The first null breaks out with id naming
    // that view, and later views are not checked.
    missingId: {
      id = R.id.schedule_item_date_text_view;
      TextView scheduleItemDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemDateTextView == null) {
        break missingId;
      }

      id = R.id.schedule_item_divider;
      View scheduleItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemDivider == null) {
        break missingId;
      }

      // This cast sits between lookups but leaves id unchanged, so it never affects which id a
      // later failure reports. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout scheduleItemRootView = (ConstraintLayout) rootView;

      id = R.id.schedule_item_subtitle_text_view;
      TextView scheduleItemSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.schedule_item_time_text_view;
      TextView scheduleItemTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemTimeTextView == null) {
        break missingId;
      }

      id = R.id.schedule_item_title_text_view;
      TextView scheduleItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleItemTitleTextView == null) {
        break missingId;
      }

      return new EpoxyModelScheduleItemBinding((ConstraintLayout) rootView,
          scheduleItemDateTextView, scheduleItemDivider, scheduleItemRootView,
          scheduleItemSubtitleTextView, scheduleItemTimeTextView, scheduleItemTitleTextView);
    }
    // Only a break gets here. For instance, if the time text is absent, id equals
    // R.id.schedule_item_time_text_view and the message ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
