/*
 * Fragment that inflates the full-information layout and adds no behaviour of its own.
 */
package com.mitario.mechanicalmall.view.goods_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitario.mechanicalmall.R;

public class AllInfoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes container for layout parameters only; the view is attached to it later, not here.
        View view = inflater.inflate(R.layout.fragment_all_info, container, false);
        return view;
    }
}
