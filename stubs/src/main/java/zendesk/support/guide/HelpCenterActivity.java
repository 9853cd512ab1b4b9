// Stand-in for Zendesk Support's Help Center (zendesk.support.guide): the help articles of the
// account's Help Center. Articles come from the Zendesk account, which can't be reached here, so
// the screen says none are available and offers to contact support instead.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import java.util.List;
import zendesk.configurations.Configuration;
import zendesk.support.request.RequestActivity;

public class HelpCenterActivity extends Activity {
  public static Builder builder() {
    return new Builder();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView emptyView = new TextView(this);
    emptyView.setText("No help articles are available.");
    Button contactButton = new Button(this);
    contactButton.setText("Contact us");
    contactButton.setOnClickListener(v -> {
      Object configs = getIntent().getSerializableExtra(RequestActivity.EXTRA_CONFIGURATIONS);
      Configuration[] array = configs instanceof List
          ? ((List<?>) configs).toArray(new Configuration[0])
          : new Configuration[0];
      RequestActivity.start(this, RequestActivity.class, array);
    });
    layout.addView(emptyView);
    layout.addView(contactButton);
    setContentView(layout);
  }

  public static final class Builder {
    public void show(Context context, Configuration... configs) {
      RequestActivity.start(context, HelpCenterActivity.class, configs);
    }
  }
}
