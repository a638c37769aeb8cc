/*
 * Shows the activity_signin layout and nothing else; it sets no listeners and reads no data.
 */
package com.mitario.businessmanagement.view.account;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.mitario.mechanicalmall.R;

public class SignInActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
    }
}
