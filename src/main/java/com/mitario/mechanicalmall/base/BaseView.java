/*
 * View contract: report whether the activity is finishing and show an error message.
 */
package com.mitario.mechanicalmall.base;

public interface BaseView<T> {
 boolean isFinishingActivity();

 void showErrorWithStatus(String msg);
}
