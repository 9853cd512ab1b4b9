/*
 * Declares the chained configuration contract for a kid attendance row model: each method sets one
 * property or callback and returns the builder, so calls can be strung together. The data setters
 * take a KidEventAttendanceDto, the current user id and three flags. The going, not going and no
 * response actions each accept either a model-aware OnModelClickListener or a plain
 * View.OnClickListener.
 */
package sport.mojo.android.ui.event.attendance.epoxy.model;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import sport.mojo.android.api.model.KidEventAttendanceDto;

public interface AttendanceKidEpoxyModelBuilder {
  /**
   * The id overloads let callers key a row by a string, a string plus a number, or numbers; a
   * stable id lets the list match rows between rebuilds.
   */
  AttendanceKidEpoxyModelBuilder id(@NonNull CharSequence key);

  AttendanceKidEpoxyModelBuilder id(@NonNull CharSequence key, long id);

  AttendanceKidEpoxyModelBuilder kidEventAttendance(@Nullable KidEventAttendanceDto kidEventAttendance);

  AttendanceKidEpoxyModelBuilder currentUserId(@Nullable String currentUserId);

  AttendanceKidEpoxyModelBuilder loading(boolean loading);

  AttendanceKidEpoxyModelBuilder lastItem(boolean lastItem);

  AttendanceKidEpoxyModelBuilder inPast(boolean inPast);

  /**
   * The model-aware form receives the concrete AttendanceKidEpoxyModel_ and its Holder when the
   * click happens.
   */
  AttendanceKidEpoxyModelBuilder goingOnClickListener(OnModelClickListener<AttendanceKidEpoxyModel_, AttendanceKidEpoxyModel.Holder> goingOnClickListener);

  AttendanceKidEpoxyModelBuilder goingOnClickListener(View.OnClickListener goingOnClickListener);

  AttendanceKidEpoxyModelBuilder notGoingOnClickListener(OnModelClickListener<AttendanceKidEpoxyModel_, AttendanceKidEpoxyModel.Holder> notGoingOnClickListener);

  AttendanceKidEpoxyModelBuilder notGoingOnClickListener(View.OnClickListener notGoingOnClickListener);

  AttendanceKidEpoxyModelBuilder noResponseOnClickListener(OnModelClickListener<AttendanceKidEpoxyModel_, AttendanceKidEpoxyModel.Holder> noResponseOnClickListener);

  AttendanceKidEpoxyModelBuilder noResponseOnClickListener(View.OnClickListener noResponseOnClickListener);

  AttendanceKidEpoxyModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

  AttendanceKidEpoxyModelBuilder id(@Nullable Number... ids);

  AttendanceKidEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  AttendanceKidEpoxyModelBuilder id(long id);

  AttendanceKidEpoxyModelBuilder id(long key1, long key2);

  /**
   * These lifecycle hooks each take one listener, for bind, unbind, visibility or visibility state
   * events.
   */
  AttendanceKidEpoxyModelBuilder onBind(OnModelBoundListener<AttendanceKidEpoxyModel_, AttendanceKidEpoxyModel.Holder> listener);

  AttendanceKidEpoxyModelBuilder onUnbind(OnModelUnboundListener<AttendanceKidEpoxyModel_, AttendanceKidEpoxyModel.Holder> listener);

  AttendanceKidEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AttendanceKidEpoxyModel_, AttendanceKidEpoxyModel.Holder> listener);

  AttendanceKidEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AttendanceKidEpoxyModel_, AttendanceKidEpoxyModel.Holder> listener);

  /**
   * The annotation allows a null callback here.
   */
  AttendanceKidEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
