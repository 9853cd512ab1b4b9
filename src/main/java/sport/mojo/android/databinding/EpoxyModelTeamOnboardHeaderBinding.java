/*
 * Binds the team onboarding header layout, whose root is itself one TextView. rootView and
 * teamOnboardHeaderTextView are therefore the same view. Both inflate overloads finish in bind.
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

public final class EpoxyModelTeamOnboardHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView teamOnboardHeaderTextView;

  private EpoxyModelTeamOnboardHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView teamOnboardHeaderTextView) {
    this.rootView = rootView;
    this.teamOnboardHeaderTextView = teamOnboardHeaderTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxyModelTeamOnboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxyModelTeamOnboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is inflated without attaching, so parent only supplies layout params and addView
    // attaches it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.epoxy_model_team_onboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyModelTeamOnboardHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is looked up by id, since the root is the text view. A root that is not a TextView
    // throws ClassCastException here.
    TextView teamOnboardHeaderTextView = (TextView) rootView;

    return new EpoxyModelTeamOnboardHeaderBinding((TextView) rootView, teamOnboardHeaderTextView);
  }
}
