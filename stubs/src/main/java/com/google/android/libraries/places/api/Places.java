// Stand-in for Google Places (com.google.android.libraries.places.api): the entry point that is
// initialized once and hands out clients. The Places backend can't be reached here; clients
// instead autocomplete over the small in-memory list of places given to addPlace.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Places {
  private static final List<Place> places = new CopyOnWriteArrayList<>();
  private static boolean initialized;

  private Places() {}

  public static synchronized void initialize(Context context, String apiKey) {
    if (apiKey == null || apiKey.isEmpty()) {
      throw new IllegalArgumentException("API Key must not be null or empty.");
    }
    initialized = true;
  }

  public static synchronized boolean isInitialized() {
    return initialized;
  }

  public static synchronized PlacesClient createClient(Context context) {
    if (!initialized) {
      throw new IllegalStateException("Places must be initialized first.");
    }
    return new InMemoryPlacesClient();
  }

  /** Stand-in only: adds a place to the list clients search. */
  public static void addPlace(Place place) {
    places.add(place);
  }

  static List<Place> getPlaces() {
    return new ArrayList<>(places);
  }
}
