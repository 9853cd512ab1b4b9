// Stand-in for the Zendesk SDK (zendesk.core): an end user known only by the name and email they
// gave, if any.
package zendesk.core;

import androidx.annotation.Nullable;

public final class AnonymousIdentity implements Identity {
  private final @Nullable String email;
  private final @Nullable String name;

  private AnonymousIdentity(@Nullable String email, @Nullable String name) {
    this.email = email;
    this.name = name;
  }

  public @Nullable String getEmail() {
    return email;
  }

  public @Nullable String getName() {
    return name;
  }

  public static final class Builder {
    private @Nullable String email;
    private @Nullable String name;

    public Builder withEmailIdentifier(@Nullable String email) {
      this.email = email;
      return this;
    }

    public Builder withNameIdentifier(@Nullable String name) {
      this.name = name;
      return this;
    }

    public Identity build() {
      return new AnonymousIdentity(email, name);
    }
  }
}
