// Stand-in for Google Places (com.google.android.libraries.places.api.model): a place with its id,
// name, address and types.
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.List;

public final class Place {
  public enum Type {
    ESTABLISHMENT,
    POINT_OF_INTEREST,
    STREET_ADDRESS,
    PREMISE,
    ROUTE,
    LOCALITY,
    PARK,
    SCHOOL,
    STADIUM
  }

  private final String id;
  private final @Nullable String name;
  private final @Nullable String address;
  private final List<Type> types;

  private Place(String id, @Nullable String name, @Nullable String address, List<Type> types) {
    this.id = id;
    this.name = name;
    this.address = address;
    this.types = types;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getId() {
    return id;
  }

  public @Nullable String getName() {
    return name;
  }

  public @Nullable String getAddress() {
    return address;
  }

  public List<Type> getTypes() {
    return new ArrayList<>(types);
  }

  public static final class Builder {
    private @Nullable String id;
    private @Nullable String name;
    private @Nullable String address;
    private List<Type> types = new ArrayList<>();

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setName(@Nullable String name) {
      this.name = name;
      return this;
    }

    public Builder setAddress(@Nullable String address) {
      this.address = address;
      return this;
    }

    public Builder setTypes(List<Type> types) {
      this.types = new ArrayList<>(types);
      return this;
    }

    public Place build() {
      // Here build throws when there is no id, or when there is neither a name nor an address. The
      // real Place builder treats every field as optional and builds without these checks.
      if (id == null || id.isEmpty()) {
        throw new IllegalStateException("A place needs an id");
      }
      if (name == null && address == null) {
        throw new IllegalStateException("A place needs a name or an address");
      }
      return new Place(id, name, address, types);
    }
  }
}
