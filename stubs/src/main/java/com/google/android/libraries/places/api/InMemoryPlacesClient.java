// Stand-in for Google Places (com.google.android.libraries.places.api): a client that completes a
// query against the places given to Places.addPlace. A place matches when every word of the query
// starts a word of its name or address; places matched by name alone come first, and at most five
// predictions are returned, as the Places API does.
package com.google.android.libraries.places.api;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class InMemoryPlacesClient implements PlacesClient {
  private static final int MAX_PREDICTIONS = 5;

  @Override
  public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
    List<String> words = new ArrayList<>();
    for (String word : request.getQuery().trim().toLowerCase(Locale.ROOT).split("\\s+")) {
      if (!word.isEmpty()) {
        words.add(word);
      }
    }
    List<AutocompletePrediction> byName = new ArrayList<>();
    List<AutocompletePrediction> byAddress = new ArrayList<>();
    if (!words.isEmpty()) {
      for (Place place : Places.getPlaces()) {
        String primary = place.getName() != null ? place.getName() : place.getAddress();
        String secondary = place.getName() != null && place.getAddress() != null ? place.getAddress() : "";
        List<Integer> primaryMatches = new ArrayList<>();
        List<Integer> secondaryMatches = new ArrayList<>();
        boolean allMatch = true;
        boolean allInPrimary = true;
        for (String word : words) {
          boolean inPrimary = findWordStarts(primary, word, primaryMatches);
          boolean inSecondary = findWordStarts(secondary, word, secondaryMatches);
          allMatch &= inPrimary || inSecondary;
          allInPrimary &= inPrimary;
        }
        if (allMatch) {
          AutocompletePrediction prediction = new AutocompletePrediction(
              place.getId(), place.getTypes(), primary, secondary, toArray(primaryMatches), toArray(secondaryMatches));
          (allInPrimary ? byName : byAddress).add(prediction);
        }
      }
    }
    List<AutocompletePrediction> predictions = new ArrayList<>(byName);
    predictions.addAll(byAddress);
    if (predictions.size() > MAX_PREDICTIONS) {
      predictions = predictions.subList(0, MAX_PREDICTIONS);
    }
    return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
  }

  /** Adds the start/end of every word of text that begins with prefix; true when there was one. */
  private static boolean findWordStarts(String text, String prefix, List<Integer> matches) {
    String lower = text.toLowerCase(Locale.ROOT);
    boolean found = false;
    for (int i = lower.indexOf(prefix); i >= 0; i = lower.indexOf(prefix, i + 1)) {
      if (i == 0 || !Character.isLetterOrDigit(lower.charAt(i - 1))) {
        matches.add(i);
        matches.add(i + prefix.length());
        found = true;
      }
    }
    return found;
  }

  private static int[] toArray(List<Integer> values) {
    int[] result = new int[values.size()];
    for (int i = 0; i < result.length; i++) {
      result[i] = values.get(i);
    }
    return result;
  }
}
