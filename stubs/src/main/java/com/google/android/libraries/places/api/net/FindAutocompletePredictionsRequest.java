// Stand-in for Google Places (com.google.android.libraries.places.api.net): the query to complete,
// with the session it belongs to.
package com.google.android.libraries.places.api.net;

import androidx.annotation.Nullable;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

/**
 * Holds only a query and a session token, unlike the Places SDK request, which also takes filters
 * such as countries and location bias.
 */
public final class FindAutocompletePredictionsRequest {
  private final String query;
  private final @Nullable AutocompleteSessionToken sessionToken;

  private FindAutocompletePredictionsRequest(String query, @Nullable AutocompleteSessionToken sessionToken) {
    this.query = query;
    this.sessionToken = sessionToken;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getQuery() {
    return query;
  }

  public @Nullable AutocompleteSessionToken getSessionToken() {
    return sessionToken;
  }

  public static final class Builder {
    private String query = "";
    private @Nullable AutocompleteSessionToken sessionToken;

    public Builder setQuery(@Nullable String query) {
      this.query = query == null ? "" : query;
      return this;
    }

    public Builder setSessionToken(@Nullable AutocompleteSessionToken sessionToken) {
      this.sessionToken = sessionToken;
      return this;
    }

    public FindAutocompletePredictionsRequest build() {
      return new FindAutocompletePredictionsRequest(query, sessionToken);
    }
  }
}
