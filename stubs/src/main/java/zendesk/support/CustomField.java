// Stand-in for Zendesk Support (zendesk.support): the value of one of the account's custom ticket
// fields, by field id.
package zendesk.support;

import androidx.annotation.Nullable;
import java.io.Serializable;

public final class CustomField implements Serializable {
  private final Long id;
  private final @Nullable String value;

  public CustomField(Long id, @Nullable String value) {
    this.id = id;
    this.value = value;
  }

  public Long getId() {
    return id;
  }

  public @Nullable String getValue() {
    return value;
  }
}
