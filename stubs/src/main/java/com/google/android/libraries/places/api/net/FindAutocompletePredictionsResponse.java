// Stand-in for Google Places (com.google.android.libraries.places.api.net): the predictions found
// for a query, best first.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import java.util.ArrayList;
import java.util.List;

public final class FindAutocompletePredictionsResponse {
  private final List<AutocompletePrediction> predictions;

  public FindAutocompletePredictionsResponse(List<AutocompletePrediction> predictions) {
    this.predictions = new ArrayList<>(predictions);
  }

  public List<AutocompletePrediction> getAutocompletePredictions() {
    return new ArrayList<>(predictions);
  }
}
