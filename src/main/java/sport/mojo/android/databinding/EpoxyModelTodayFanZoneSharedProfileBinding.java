/*
 * Wraps the shared-profile row layout. inflate turns the layout resource into a view tree and
 * hands it to bind, which looks up the divider, icon, subtitle and title by id. bind stores those
 * views and the root in final fields. The root must be a ConstraintLayout and every listed child
 * must be present, or bind throws before any binding exists. Once built, the binding only holds
 * references and does not change the views.
 */
package sport.mojo.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import sport.mojo.android.R;

public final class EpoxyModelTodayFanZoneSharedProfileBinding implements ViewBinding {
  /**
   * Same object as todayFanZoneSharedProfileRoot; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider todayFanZoneSharedProfileDivider;

  @NonNull
  public final ImageView todayFanZoneSharedProfileIconImageView;

  @NonNull
  public final ConstraintLayout todayFanZoneSharedProfileRoot;

  @NonNull
  public final TextView todayFanZoneSharedProfileSubtitleTextView;

  @NonNull
  public final TextView todayFanZoneSharedProfileTitleTextView;

  private EpoxyModelTodayFanZoneSharedProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider todayFanZoneSharedProfileDivider,
      @NonNull ImageView todayFanZoneSharedProfileIconImageView,
      @NonNull ConstraintLayout todayFanZoneSharedProfileRoot,
      @NonNull TextView todayFanZoneSharedProfileSubtitleTextView,
      @NonNull TextView todayFanZoneSharedProfileTitleTextView) {
    this.rootView = rootView;
    this.todayFanZoneSharedProfileDivider = todayFanZoneSharedProfileDivider;
    this.todayFanZoneSharedProfileIconImageView = todayFanZoneSharedProfileIconImageView;
    this.todayFanZoneSharedProfileRoot = todayFanZoneSharedProfileRoot;
    this.todayFanZoneSharedProfileSubtitleTextView = todayFanZoneSharedProfileSubtitleTextView;
    this.todayFanZoneSharedProfileTitleTextView = todayFanZoneSharedProfileTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static EpoxyModelTodayFanZoneSharedProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTodayFanZoneSharedProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout params from the parent
    // without attaching. Attaching is done separately below, so attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.epoxy_model_today_fan_zone_shared_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTodayFanZoneSharedProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id naming the first
    // missing view. For example, if both the subtitle and the title are absent, the error names
    // the subtitle id, because the title is never looked up.
    missingId: {
      id = R.id.today_fan_zone_shared_profile_divider;
      // findChildViewById returns null when no view under the root carries the id, and that null
      // is what triggers the break.
      MaterialDivider todayFanZoneSharedProfileDivider = ViewBindings.findChildViewById(rootView, id);
      if (todayFanZoneSharedProfileDivider == null) {
        break missingId;
      }

      id = R.id.today_fan_zone_shared_profile_icon_image_view;
      ImageView todayFanZoneSharedProfileIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayFanZoneSharedProfileIconImageView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException after the divider and icon have been found.
      ConstraintLayout todayFanZoneSharedProfileRoot = (ConstraintLayout) rootView;

      id = R.id.today_fan_zone_shared_profile_subtitle_text_view;
      TextView todayFanZoneSharedProfileSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayFanZoneSharedProfileSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.today_fan_zone_shared_profile_title_text_view;
      TextView todayFanZoneSharedProfileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayFanZoneSharedProfileTitleTextView == null) {
        break missingId;
      }

      // All four children were found; the root is passed twice, once as the private root and once
      // as the public alias.
      return new EpoxyModelTodayFanZoneSharedProfileBinding((ConstraintLayout) rootView,
          todayFanZoneSharedProfileDivider, todayFanZoneSharedProfileIconImageView,
          todayFanZoneSharedProfileRoot, todayFanZoneSharedProfileSubtitleTextView,
          todayFanZoneSharedProfileTitleTextView);
    }
    // The numeric id is turned into its resource name, in package:type/name form, so the message
    // does not show a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
