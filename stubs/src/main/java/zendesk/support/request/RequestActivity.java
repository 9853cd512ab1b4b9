// Stand-in for Zendesk Support (zendesk.support.request): the screen where the end user writes a
// new support request. The message they type becomes the request's description; subject, tags and
// custom fields come from the RequestActivity configuration the screen was started with.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.annotation.Nullable;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import zendesk.configurations.Configuration;
import zendesk.support.CreateRequest;
import zendesk.support.CustomField;
import zendesk.support.ProviderStore;
import zendesk.support.Request;
import zendesk.support.Support;

public class RequestActivity extends Activity {
  public static final String EXTRA_CONFIGURATIONS = "zendesk_configurations";

  private EditText messageView;
  private Button sendButton;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    messageView = new EditText(this);
    messageView.setHint("How can we help?");
    messageView.setMinLines(4);
    sendButton = new Button(this);
    sendButton.setText("Send");
    sendButton.setOnClickListener(v -> send());
    layout.addView(messageView);
    layout.addView(sendButton);
    setContentView(layout);
  }

  private void send() {
    ProviderStore providers = Support.INSTANCE.provider();
    if (providers == null) {
      Toast.makeText(this, "Support is not initialized", Toast.LENGTH_LONG).show();
      return;
    }
    RequestConfiguration config = findConfiguration(getIntent());
    CreateRequest createRequest = new CreateRequest();
    createRequest.setSubject(config.subject);
    createRequest.setDescription(messageView.getText().toString());
    createRequest.setTags(config.tags);
    createRequest.setCustomFields(config.customFields);
    sendButton.setEnabled(false);
    providers.requestProvider().createRequest(createRequest, new ZendeskCallback<Request>() {
      @Override
      public void onSuccess(Request result) {
        // Sending closes the screen in this stub, while the Support SDK keeps it open and shows
        // the new request as a conversation.
        finish();
      }

      @Override
      public void onError(ErrorResponse errorResponse) {
        sendButton.setEnabled(true);
        Toast.makeText(RequestActivity.this, errorResponse.getReason(), Toast.LENGTH_LONG).show();
      }
    });
  }

  static RequestConfiguration findConfiguration(Intent intent) {
    Object extra = intent.getSerializableExtra(EXTRA_CONFIGURATIONS);
    if (extra instanceof List) {
      for (Object config : (List<?>) extra) {
        if (config instanceof RequestConfiguration) {
          return (RequestConfiguration) config;
        }
      }
    }
    return new RequestConfiguration(null, new ArrayList<>(), new ArrayList<>());
  }

  /** Starts a Zendesk screen with the given configurations in its intent. */
  public static void start(Context context, Class<? extends Activity> screen, Configuration... configs) {
    Intent intent = new Intent(context, screen)
        .putExtra(EXTRA_CONFIGURATIONS, new ArrayList<>(Arrays.asList(configs)));
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  static final class RequestConfiguration implements Configuration {
    final @Nullable String subject;
    final List<String> tags;
    final List<CustomField> customFields;

    RequestConfiguration(@Nullable String subject, List<String> tags, List<CustomField> customFields) {
      this.subject = subject;
      this.tags = tags;
      this.customFields = customFields;
    }
  }

  public static final class Builder {
    private @Nullable String subject;
    private List<String> tags = new ArrayList<>();
    private List<CustomField> customFields = new ArrayList<>();

    public Builder withRequestSubject(String subject) {
      this.subject = subject;
      return this;
    }

    public Builder withTags(String... tags) {
      this.tags = new ArrayList<>(Arrays.asList(tags));
      return this;
    }

    public Builder withCustomFields(List<CustomField> customFields) {
      this.customFields = new ArrayList<>(customFields);
      return this;
    }

    public Configuration config() {
      return new RequestConfiguration(subject, tags, customFields);
    }

    public void show(Context context, Configuration... configs) {
      List<Configuration> all = new ArrayList<>(Arrays.asList(configs));
      all.add(0, config());
      start(context, RequestActivity.class, all.toArray(new Configuration[0]));
    }
  }
}
