// Stand-in for Zendesk Support (zendesk.support): what a new support request says.
package zendesk.support;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public class CreateRequest {
  private @Nullable String subject;
  private @Nullable String description;
  private List<String> tags = new ArrayList<>();
  private List<CustomField> customFields = new ArrayList<>();

  public @Nullable String getSubject() {
    return subject;
  }

  public void setSubject(@Nullable String subject) {
    this.subject = subject;
  }

  public @Nullable String getDescription() {
    return description;
  }

  public void setDescription(@Nullable String description) {
    this.description = description;
  }

  public List<String> getTags() {
    return tags;
  }

  public void setTags(@Nullable List<String> tags) {
    this.tags = tags == null ? new ArrayList<>() : new ArrayList<>(tags);
  }

  public List<CustomField> getCustomFields() {
    return customFields;
  }

  public void setCustomFields(@Nullable List<CustomField> customFields) {
    this.customFields = customFields == null ? new ArrayList<>() : new ArrayList<>(customFields);
  }
}
