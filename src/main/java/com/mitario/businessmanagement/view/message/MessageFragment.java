/*
 * Fragment that only inflates the message layout and adds no behaviour. Passing false leaves
 * attaching the view to the fragment manager.
 */
package com.mitario.businessmanagement.view.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitario.mechanicalmall.R;

public class MessageFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }
}
