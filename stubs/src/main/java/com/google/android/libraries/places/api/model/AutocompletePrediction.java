// Stand-in for Google Places (com.google.android.libraries.places.api.model): one place suggested
// for a query. The primary text is the place's name, the secondary its address; the parts that
// matched the query are styled with the CharacterStyle passed in, if any.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public final class AutocompletePrediction implements Parcelable {
  private final String placeId;
  private final List<Place.Type> placeTypes;
  private final String primaryText;
  private final String secondaryText;
  /** Start/end pairs of the matched parts of primaryText, then of secondaryText. */
  private final int[] primaryMatches;
  private final int[] secondaryMatches;

  public AutocompletePrediction(
      String placeId,
      List<Place.Type> placeTypes,
      String primaryText,
      String secondaryText,
      int[] primaryMatches,
      int[] secondaryMatches) {
    this.placeId = placeId;
    this.placeTypes = new ArrayList<>(placeTypes);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.primaryMatches = primaryMatches;
    this.secondaryMatches = secondaryMatches;
  }

  public String getPlaceId() {
    return placeId;
  }

  public List<Place.Type> getPlaceTypes() {
    return new ArrayList<>(placeTypes);
  }

  public SpannableString getPrimaryText(@Nullable CharacterStyle matchStyle) {
    return styled(primaryText, primaryMatches, matchStyle);
  }

  public SpannableString getSecondaryText(@Nullable CharacterStyle matchStyle) {
    return styled(secondaryText, secondaryMatches, matchStyle);
  }

  public SpannableString getFullText(@Nullable CharacterStyle matchStyle) {
    if (secondaryText.isEmpty()) {
      return getPrimaryText(matchStyle);
    }
    // Here the full text is joined from the primary and secondary text, and each secondary match
    // is shifted past the primary text and the comma and space. For "Cafe" (4 chars) the offset is
    // 6, so a secondary match 0–4 styles 6–10 of "Cafe, Main St". The real class instead keeps the
    // full text the server sends as a field of its own.
    int offset = primaryText.length() + 2;
    int[] matches = new int[primaryMatches.length + secondaryMatches.length];
    System.arraycopy(primaryMatches, 0, matches, 0, primaryMatches.length);
    for (int i = 0; i < secondaryMatches.length; i++) {
      matches[primaryMatches.length + i] = secondaryMatches[i] + offset;
    }
    return styled(primaryText + ", " + secondaryText, matches, matchStyle);
  }

  private static SpannableString styled(String text, int[] matches, @Nullable CharacterStyle style) {
    SpannableString result = new SpannableString(text);
    if (style != null) {
      for (int i = 0; i + 1 < matches.length; i += 2) {
        result.setSpan(CharacterStyle.wrap(style), matches[i], matches[i + 1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(placeId);
    List<String> typeNames = new ArrayList<>();
    for (Place.Type type : placeTypes) {
      typeNames.add(type.name());
    }
    dest.writeStringList(typeNames);
    dest.writeString(primaryText);
    dest.writeString(secondaryText);
    dest.writeIntArray(primaryMatches);
    dest.writeIntArray(secondaryMatches);
  }

  public static final Creator<AutocompletePrediction> CREATOR = new Creator<AutocompletePrediction>() {
    @Override
    public AutocompletePrediction createFromParcel(Parcel source) {
      String placeId = source.readString();
      List<String> typeNames = new ArrayList<>();
      source.readStringList(typeNames);
      List<Place.Type> types = new ArrayList<>();
      for (String name : typeNames) {
        types.add(Place.Type.valueOf(name));
      }
      return new AutocompletePrediction(
          placeId, types, source.readString(), source.readString(), source.createIntArray(), source.createIntArray());
    }

    @Override
    public AutocompletePrediction[] newArray(int size) {
      return new AutocompletePrediction[size];
    }
  };
}
