/*
 * Holds the AvatarView and TextView children of the
 * custom_sendbird_component_channel_settings_info layout under its ConstraintLayout root. Both
 * inflate methods end in bind, which finds each child by id and throws NullPointerException naming
 * the first id not found. Otherwise bind builds an instance whose fields are all non-null.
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
import sport.mojo.android.view.AvatarView;

public final class CustomSendbirdComponentChannelSettingsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AvatarView, so a view with this id of another class makes bind throw
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final AvatarView channelSettingsInfoAvatarView;

  @NonNull
  public final TextView channelSettingsInfoTextView;

  private CustomSendbirdComponentChannelSettingsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView channelSettingsInfoAvatarView,
      @NonNull TextView channelSettingsInfoTextView) {
    this.rootView = rootView;
    this.channelSettingsInfoAvatarView = channelSettingsInfoAvatarView;
    this.channelSettingsInfoTextView = channelSettingsInfoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSendbirdComponentChannelSettingsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSendbirdComponentChannelSettingsInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so bind receives the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_sendbird_component_channel_settings_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSendbirdComponentChannelSettingsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The avatar is checked first, so when both children are missing the message names
      // channel_settings_info_avatar_view.
      id = R.id.channel_settings_info_avatar_view;
      AvatarView channelSettingsInfoAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (channelSettingsInfoAvatarView == null) {
        break missingId;
      }

      id = R.id.channel_settings_info_text_view;
      TextView channelSettingsInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelSettingsInfoTextView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here, after both lookups have succeeded.
      return new CustomSendbirdComponentChannelSettingsInfoBinding((ConstraintLayout) rootView,
          channelSettingsInfoAvatarView, channelSettingsInfoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
