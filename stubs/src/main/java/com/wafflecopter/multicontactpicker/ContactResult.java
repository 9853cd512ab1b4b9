// Stand-in for MultiContactPicker (com.wafflecopter.multicontactpicker): a contact the user picked,
// with its phone numbers and email addresses.
package com.wafflecopter.multicontactpicker;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class ContactResult implements Parcelable {
  public static class PhoneNumber implements Parcelable {
    private final String typeLabel;
    private final String number;

    public PhoneNumber(String typeLabel, String number) {
      this.typeLabel = typeLabel;
      this.number = number;
    }

    public String getTypeLabel() {
      return typeLabel;
    }

    public String getNumber() {
      return number;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(typeLabel);
      dest.writeString(number);
    }

    public static final Creator<PhoneNumber> CREATOR = new Creator<PhoneNumber>() {
      @Override
      public PhoneNumber createFromParcel(Parcel source) {
        return new PhoneNumber(source.readString(), source.readString());
      }

      @Override
      public PhoneNumber[] newArray(int size) {
        return new PhoneNumber[size];
      }
    };
  }

  private final String contactId;
  private final String displayName;
  private final List<PhoneNumber> phoneNumbers;
  private final List<String> emails;

  public ContactResult(String contactId, String displayName, List<PhoneNumber> phoneNumbers, List<String> emails) {
    this.contactId = contactId;
    this.displayName = displayName;
    this.phoneNumbers = new ArrayList<>(phoneNumbers);
    this.emails = new ArrayList<>(emails);
  }

  public String getContactID() {
    return contactId;
  }

  public String getDisplayName() {
    return displayName;
  }

  public List<PhoneNumber> getPhoneNumbers() {
    return new ArrayList<>(phoneNumbers);
  }

  public List<String> getEmails() {
    return new ArrayList<>(emails);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(contactId);
    dest.writeString(displayName);
    dest.writeTypedList(phoneNumbers);
    dest.writeStringList(emails);
  }

  public static final Creator<ContactResult> CREATOR = new Creator<ContactResult>() {
    @Override
    public ContactResult createFromParcel(Parcel source) {
      String contactId = source.readString();
      String displayName = source.readString();
      List<PhoneNumber> phoneNumbers = new ArrayList<>();
      source.readTypedList(phoneNumbers, PhoneNumber.CREATOR);
      List<String> emails = new ArrayList<>();
      source.readStringList(emails);
      return new ContactResult(contactId, displayName, phoneNumbers, emails);
    }

    @Override
    public ContactResult[] newArray(int size) {
      return new ContactResult[size];
    }
  };
}
