// Stand-in for Zendesk Support (zendesk.support.requestlist): lists the end user's support
// requests (subject and status) and starts a new one with the configurations this screen got.
package zendesk.support.requestlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.util.List;
import zendesk.configurations.Configuration;
import zendesk.support.ProviderStore;
import zendesk.support.Request;
import zendesk.support.Support;
import zendesk.support.request.RequestActivity;

public class RequestListActivity extends Activity {
  private ArrayAdapter<String> adapter;
  private TextView statusView;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    Button newRequestButton = new Button(this);
    newRequestButton.setText("New request");
    newRequestButton.setOnClickListener(v -> {
      Object configs = getIntent().getSerializableExtra(RequestActivity.EXTRA_CONFIGURATIONS);
      Configuration[] array = configs instanceof List
          ? ((List<?>) configs).toArray(new Configuration[0])
          : new Configuration[0];
      RequestActivity.start(this, RequestActivity.class, array);
    });
    statusView = new TextView(this);
    ListView listView = new ListView(this);
    adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
    // Rows are plain text and tapping one does nothing in this stub, unlike the Support SDK, where
    // tapping a request opens its conversation.
    listView.setAdapter(adapter);
    layout.addView(newRequestButton);
    layout.addView(statusView);
    layout.addView(listView);
    setContentView(layout);
  }

  @Override
  protected void onResume() {
    super.onResume();
    ProviderStore providers = Support.INSTANCE.provider();
    if (providers == null) {
      statusView.setText("Support is not initialized");
      return;
    }
    providers.requestProvider().getAllRequests(new ZendeskCallback<List<Request>>() {
      @Override
      public void onSuccess(List<Request> requests) {
        adapter.clear();
        for (Request request : requests) {
          adapter.add(request.getSubject() + " (" + request.getStatus() + ")");
        }
        statusView.setText(requests.isEmpty() ? "No requests yet" : "");
      }

      @Override
      public void onError(ErrorResponse errorResponse) {
        statusView.setText(errorResponse.getReason());
      }
    });
  }

  public static final class Builder {
    public void show(Context context, Configuration... configs) {
      RequestActivity.start(context, RequestListActivity.class, configs);
    }
  }
}
