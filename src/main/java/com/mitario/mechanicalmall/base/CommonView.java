/*
 * View callbacks for progress, success, error and info status messages, plus a dismiss call.
 */
package com.mitario.mechanicalmall.base;

public interface CommonView {
    void showWithProgress(String msg);

    void showSuccessWithStatus(String msg);

    void showErrorWithStatus(String msg);

    void showsInfoWithStatus(String msg);

    void dismiss();

}
