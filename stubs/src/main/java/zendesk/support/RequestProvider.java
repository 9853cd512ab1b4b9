// Stand-in for Zendesk Support (zendesk.support): creates and lists the end user's support
// requests. There is no Zendesk account to send them to, so they are kept in memory for the life
// of the process, each under the identity it was made with. Callbacks run on the main thread.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.Nullable;
import com.zendesk.service.ErrorResponseAdapter;
import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import zendesk.core.Identity;
import zendesk.core.Zendesk;

public final class RequestProvider {
  private static final class Stored {
    final Identity identity;
    final Request request;

    Stored(Identity identity, Request request) {
      this.identity = identity;
      this.request = request;
    }
  }

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final List<Stored> requests = new ArrayList<>();

  RequestProvider() {}

  public void createRequest(CreateRequest createRequest, @Nullable ZendeskCallback<Request> callback) {
    Identity identity = Zendesk.INSTANCE.getIdentity();
    if (identity == null) {
      fail(callback, "No identity is set", 401);
      return;
    }
    String description = createRequest.getDescription();
    if (description == null || description.trim().isEmpty()) {
      fail(callback, "Description: cannot be blank", 422);
      return;
    }
    Request request;
    synchronized (requests) {
      request = new Request(
          String.valueOf(requests.size() + 1),
          createRequest.getSubject(),
          description,
          "new",
          createRequest.getTags(),
          createRequest.getCustomFields(),
          new Date());
      requests.add(new Stored(identity, request));
    }
    if (callback != null) {
      mainHandler.post(() -> callback.onSuccess(request));
    }
  }

  /** The current identity's requests, newest first. */
  public void getAllRequests(ZendeskCallback<List<Request>> callback) {
    Identity identity = Zendesk.INSTANCE.getIdentity();
    if (identity == null) {
      fail(callback, "No identity is set", 401);
      return;
    }
    List<Request> result = new ArrayList<>();
    synchronized (requests) {
      for (Stored stored : requests) {
        if (stored.identity == identity) {
          result.add(0, stored.request);
        }
      }
    }
    mainHandler.post(() -> callback.onSuccess(result));
  }

  private void fail(@Nullable ZendeskCallback<?> callback, String reason, int status) {
    if (callback != null) {
      mainHandler.post(() -> callback.onError(new ErrorResponseAdapter(reason, status)));
    }
  }
}
