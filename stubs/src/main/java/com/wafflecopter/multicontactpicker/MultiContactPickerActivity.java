// Stand-in for MultiContactPicker (com.wafflecopter.multicontactpicker): lists the device's
// contacts (from the Contacts provider, needs READ_CONTACTS) with a name filter, lets the user
// pick one or several, and returns them with RESULT_OK. Options come from the
// MultiContactPicker.Builder in the intent; the scroll bubble colours are not drawn by this plain
// list.
package com.wafflecopter.multicontactpicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class MultiContactPickerActivity extends Activity {
  private MultiContactPicker.Builder builder;
  private final List<ContactResult> contacts = new ArrayList<>();
  private final List<ContactResult> shown = new ArrayList<>();
  private final Set<String> selectedIds = new LinkedHashSet<>();
  private ArrayAdapter<String> adapter;
  private ListView listView;
  private EditText searchView;
  private TextView statusView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    Object extra = getIntent().getSerializableExtra(MultiContactPicker.EXTRA_BUILDER);
    builder = extra instanceof MultiContactPicker.Builder ? (MultiContactPicker.Builder) extra : new MultiContactPicker.Builder(this);
    if (builder.theme != 0) {
      setTheme(builder.theme);
    }
    super.onCreate(savedInstanceState);
    if (builder.animationOpenEnter != 0 || builder.animationOpenExit != 0) {
      overridePendingTransition(builder.animationOpenEnter, builder.animationOpenExit);
    }

    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView titleView = new TextView(this);
    titleView.setText(builder.titleText);
    searchView = new EditText(this);
    searchView.setHint("Search");
    searchView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        showMatching();
      }
    });
    statusView = new TextView(this);
    listView = new ListView(this);
    listView.setChoiceMode(builder.choiceMode == MultiContactPicker.CHOICE_MODE_SINGLE
        ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
    listView.setVerticalScrollBarEnabled(!builder.hideScrollbar);
    listView.setFastScrollEnabled(builder.showTrack);
    adapter = new ArrayAdapter<>(this, builder.choiceMode == MultiContactPicker.CHOICE_MODE_SINGLE
        ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_multiple_choice);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener((parent, view, position, id) -> {
      String contactId = shown.get(position).getContactID();
      if (builder.choiceMode == MultiContactPicker.CHOICE_MODE_SINGLE) {
        selectedIds.clear();
        selectedIds.add(contactId);
      } else if (!selectedIds.remove(contactId)) {
        selectedIds.add(contactId);
      }
    });
    Button doneButton = new Button(this);
    doneButton.setText("Done");
    doneButton.setOnClickListener(v -> returnSelection());
    layout.addView(titleView);
    layout.addView(searchView);
    layout.addView(statusView);
    layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    layout.addView(doneButton);
    setContentView(layout);

    if (builder.loadingType == MultiContactPicker.LOAD_SYNC) {
      onContactsLoaded(loadContacts());
    } else {
      new Thread(() -> {
        List<ContactResult> loaded = loadContacts();
        runOnUiThread(() -> onContactsLoaded(loaded));
      }, "MultiContactPicker").start();
    }
  }

  private void onContactsLoaded(@Nullable List<ContactResult> loaded) {
    if (loaded == null) {
      statusView.setText("Contacts can't be read without the contacts permission.");
      return;
    }
    contacts.clear();
    contacts.addAll(loaded);
    showMatching();
  }

  private void showMatching() {
    String query = searchView.getText().toString().trim().toLowerCase(Locale.getDefault());
    shown.clear();
    for (ContactResult contact : contacts) {
      if (contact.getDisplayName().toLowerCase(Locale.getDefault()).contains(query)) {
        shown.add(contact);
      }
    }
    adapter.clear();
    for (ContactResult contact : shown) {
      adapter.add(contact.getDisplayName());
    }
    listView.clearChoices();
    for (int i = 0; i < shown.size(); i++) {
      listView.setItemChecked(i, selectedIds.contains(shown.get(i).getContactID()));
    }
    statusView.setText(shown.isEmpty() ? "No contacts" : "");
  }

  private void returnSelection() {
    ArrayList<ContactResult> selection = new ArrayList<>();
    for (ContactResult contact : contacts) {
      if (selectedIds.contains(contact.getContactID())) {
        selection.add(contact);
      }
    }
    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(MultiContactPicker.EXTRA_RESULT_SELECTION, selection));
    finish();
  }

  @Override
  public void finish() {
    super.finish();
    if (builder != null && (builder.animationCloseEnter != 0 || builder.animationCloseExit != 0)) {
      overridePendingTransition(builder.animationCloseEnter, builder.animationCloseExit);
    }
  }

  /** Contacts sorted by name, limited as the builder asks; null without permission to read them. */
  private @Nullable List<ContactResult> loadContacts() {
    ContentResolver resolver = getContentResolver();
    Map<String, List<ContactResult.PhoneNumber>> phones = new HashMap<>();
    Map<String, List<String>> emails = new HashMap<>();
    List<ContactResult> result = new ArrayList<>();
    try {
      try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
          new String[] {
              ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
              ContactsContract.CommonDataKinds.Phone.NUMBER,
              ContactsContract.CommonDataKinds.Phone.TYPE,
              ContactsContract.CommonDataKinds.Phone.LABEL},
          null, null, null)) {
        while (cursor != null && cursor.moveToNext()) {
          String label = ContactsContract.CommonDataKinds.Phone.getTypeLabel(
              getResources(), cursor.getInt(2), cursor.getString(3)).toString();
          listFor(phones, cursor.getString(0)).add(new ContactResult.PhoneNumber(label, cursor.getString(1)));
        }
      }
      try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
          new String[] {ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.ADDRESS},
          null, null, null)) {
        while (cursor != null && cursor.moveToNext()) {
          listFor(emails, cursor.getString(0)).add(cursor.getString(1));
        }
      }
      try (Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
          new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY},
          null, null, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " COLLATE LOCALIZED ASC")) {
        while (cursor != null && cursor.moveToNext()) {
          String id = cursor.getString(0);
          ContactResult contact = new ContactResult(id, String.valueOf(cursor.getString(1)),
              listFor(phones, id), listFor(emails, id));
          if ((builder.limitColumn == LimitColumn.PHONE && contact.getPhoneNumbers().isEmpty())
              || (builder.limitColumn == LimitColumn.EMAIL && contact.getEmails().isEmpty())) {
            continue;
          }
          result.add(contact);
        }
      }
    } catch (SecurityException e) {
      return null;
    }
    return result;
  }

  private static <T> List<T> listFor(Map<String, List<T>> map, String contactId) {
    List<T> list = map.get(contactId);
    if (list == null) {
      list = new ArrayList<>();
      map.put(contactId, list);
    }
    return list;
  }
}
