// Stand-in for com.vector.update_app's UpdateCallback (not served), written from this app's use:
// the app parses the check's reply; the other hooks have defaults (a new version shows the
// update dialog, no new version and the end of the check do nothing).
package com.vector.update_app;

public abstract class UpdateCallback {

    protected abstract UpdateAppBean parseJson(String json);

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialog(updateApp);
    }

    protected void noNewApp(String error) {
    }

    protected void onAfter() {
    }
}
