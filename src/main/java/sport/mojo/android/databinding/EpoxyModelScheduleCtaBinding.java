/*
 * Holds typed references to the schedule call-to-action layout: a card with a button, an image, a
 * title, a subtitle, a divider and a vertical bar, plus the root again as scheduleCtaRoot. The
 * inflate overloads inflate the layout and pass the result to bind. bind looks up the seven child
 * IDs in a fixed order and either builds the instance or throws, naming the first one missing.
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

import com.google.android.material.button.MaterialButton;

import sport.mojo.android.R;

public final class EpoxyModelScheduleCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton scheduleCtaButton;

  @NonNull
  public final ConstraintLayout scheduleCtaCard;

  @NonNull
  public final View scheduleCtaDivider;

  @NonNull
  public final ImageView scheduleCtaImageView;

  /**
   * Same object as rootView, assigned in bind from the root instead of from a lookup.
   */
  @NonNull
  public final ConstraintLayout scheduleCtaRoot;

  @NonNull
  public final TextView scheduleCtaSubtitleTextView;

  @NonNull
  public final TextView scheduleCtaTitleTextView;

  @NonNull
  public final View scheduleCtaVerticalBar;

  private EpoxyModelScheduleCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton scheduleCtaButton, @NonNull ConstraintLayout scheduleCtaCard,
      @NonNull View scheduleCtaDivider, @NonNull ImageView scheduleCtaImageView,
      @NonNull ConstraintLayout scheduleCtaRoot, @NonNull TextView scheduleCtaSubtitleTextView,
      @NonNull TextView scheduleCtaTitleTextView, @NonNull View scheduleCtaVerticalBar) {
    this.rootView = rootView;
    this.scheduleCtaButton = scheduleCtaButton;
    this.scheduleCtaCard = scheduleCtaCard;
    this.scheduleCtaDivider = scheduleCtaDivider;
    this.scheduleCtaImageView = scheduleCtaImageView;
    this.scheduleCtaRoot = scheduleCtaRoot;
    this.scheduleCtaSubtitleTextView = scheduleCtaSubtitleTextView;
    this.scheduleCtaTitleTextView = scheduleCtaTitleTextView;
    this.scheduleCtaVerticalBar = scheduleCtaVerticalBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelScheduleCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelScheduleCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.epoxy_model_schedule_cta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelScheduleCtaBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so a break leaves id at the missing
    // child; if the button, card and divider are found but the image view is not, the message
    // names schedule_cta_image_view and the later lookups never run.
    missingId: {
      id = R.id.schedule_cta_button;
      MaterialButton scheduleCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCtaButton == null) {
        break missingId;
      }

      id = R.id.schedule_cta_card;
      ConstraintLayout scheduleCtaCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCtaCard == null) {
        break missingId;
      }

      id = R.id.schedule_cta_divider;
      View scheduleCtaDivider = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCtaDivider == null) {
        break missingId;
      }

      id = R.id.schedule_cta_image_view;
      ImageView scheduleCtaImageView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCtaImageView == null) {
        break missingId;
      }

      // Taken from the root itself, so no lookup or null check applies; it sits between the image
      // and subtitle lookups without changing id.
      ConstraintLayout scheduleCtaRoot = (ConstraintLayout) rootView;

      id = R.id.schedule_cta_subtitle_text_view;
      TextView scheduleCtaSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCtaSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.schedule_cta_title_text_view;
      TextView scheduleCtaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCtaTitleTextView == null) {
        break missingId;
      }

      id = R.id.schedule_cta_vertical_bar;
      View scheduleCtaVerticalBar = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCtaVerticalBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView and scheduleCtaRoot are passed as
      // the same object.
      return new EpoxyModelScheduleCtaBinding((ConstraintLayout) rootView, scheduleCtaButton,
          scheduleCtaCard, scheduleCtaDivider, scheduleCtaImageView, scheduleCtaRoot,
          scheduleCtaSubtitleTextView, scheduleCtaTitleTextView, scheduleCtaVerticalBar);
    }
    // getResourceName gives the package-qualified name of the ID that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
