// Stand-in for MultiContactPicker (com.wafflecopter.multicontactpicker): which contacts the picker
// lists: all, only those with an email address, or only those with a phone number.
package com.wafflecopter.multicontactpicker;

public enum LimitColumn {
  NONE,
  EMAIL,
  PHONE
}
