// Stand-in for Zendesk Support (zendesk.support): a support request as stored.
package zendesk.support;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Request {
  private final String id;
  private final @Nullable String subject;
  private final String description;
  private final String status;
  private final List<String> tags;
  private final List<CustomField> customFields;
  private final Date createdAt;

  Request(String id, @Nullable String subject, String description, String status, List<String> tags,
      List<CustomField> customFields, Date createdAt) {
    this.id = id;
    this.subject = subject;
    this.description = description;
    this.status = status;
    this.tags = new ArrayList<>(tags);
    this.customFields = new ArrayList<>(customFields);
    this.createdAt = createdAt;
  }

  public String getId() {
    return id;
  }

  public @Nullable String getSubject() {
    return subject;
  }

  public String getDescription() {
    return description;
  }

  /** "new" until an agent works on it; nothing here changes it. */
  public String getStatus() {
    // The status is a plain String here, unlike the Support SDK, where getStatus gives a
    // RequestStatus enum.
    return status;
  }

  public List<String> getTags() {
    return new ArrayList<>(tags);
  }

  public List<CustomField> getCustomFields() {
    return new ArrayList<>(customFields);
  }

  public Date getCreatedAt() {
    return new Date(createdAt.getTime());
  }
}
