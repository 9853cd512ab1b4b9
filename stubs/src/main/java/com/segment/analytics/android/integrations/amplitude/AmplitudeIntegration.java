// Stand-in for the Segment–Amplitude integration
// (com.segment.analytics.android.integrations.amplitude): forwards Segment calls to the Amplitude
// SDK. Segment creates it only when the project settings it downloads enable "Amplitude" and
// carry its API key.
package com.segment.analytics.android.integrations.amplitude;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.ScreenPayload;
import com.segment.analytics.integrations.TrackPayload;

public class AmplitudeIntegration extends Integration<AmplitudeClient> {
  public static final String KEY = "Amplitude";

  public static final Factory FACTORY = new Factory() {
    @Override
    public Integration<?> create(ValueMap settings, Analytics analytics) {
      String apiKey = settings.getString("apiKey");
      if (apiKey == null || apiKey.isEmpty()) {
        analytics.logger(KEY).info("No API key in the Amplitude settings; integration not created.");
        return null;
      }
      AmplitudeClient client = Amplitude.getInstance().initialize(analytics.getApplication(), apiKey);
      return new AmplitudeIntegration(client, settings.getBoolean("trackAllPages", false));
    }

    @Override
    public String key() {
      return KEY;
    }
  };

  private final AmplitudeClient client;
  private final boolean trackAllPages;

  AmplitudeIntegration(AmplitudeClient client, boolean trackAllPages) {
    this.client = client;
    this.trackAllPages = trackAllPages;
  }

  @Override
  public void identify(IdentifyPayload identify) {
    client.setUserId(identify.userId());
    client.setUserProperties(identify.traits().toJsonObject());
  }

  @Override
  public void track(TrackPayload track) {
    // Every track is a plain logEvent here; the real integration also logs revenue when the
    // properties carry one.
    client.logEvent(track.event(), track.properties().toJsonObject());
  }

  /** Screens are only sent when the settings ask for all pages, as "Viewed <name> Screen" events. */
  @Override
  public void screen(ScreenPayload screen) {
    // Only trackAllPages is read here; the real integration also has trackNamedPages and
    // trackCategorizedPages settings.
    if (trackAllPages) {
      client.logEvent("Viewed " + screen.name() + " Screen", screen.properties().toJsonObject());
    }
  }

  @Override
  public void flush() {
    client.uploadEvents();
  }

  @Override
  public void reset() {
    client.setUserId(null);
    client.regenerateDeviceId();
  }

  @Override
  public AmplitudeClient getUnderlyingInstance() {
    return client;
  }
}
