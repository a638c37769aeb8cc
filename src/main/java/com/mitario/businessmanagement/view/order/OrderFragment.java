/*
 * Shows the merchant order page by inflating its layout without attaching it to the container,
 * because the fragment manager attaches the returned view itself.
 */
package com.mitario.businessmanagement.view.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mitario.mechanicalmall.R;

/**
 * 商户订单
 */
public class OrderFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }
}
