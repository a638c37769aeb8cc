// Stand-in for Android-PickerView's TimePickerView: the app only declares a field of this type and never creates one.
package com.bigkoo.pickerview.view;

public class TimePickerView {
}
