package com.mitario.mechanicalmall.view.goods_detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.GoodsBaseInfoPagerAdapter;

import java.util.Arrays;

/**
 * A simple {@link Fragment} subclass.
 */
public class GoodImgShowFragment extends Fragment {
    /**
     * Pipe-separated image list from the one-argument constructor, which also keeps it in the
     * arguments. onViewCreated reads it from there, so a fragment that the system rebuilds with the
     * no-argument constructor still has it.
     */
    private String goods;
    @BindView(R.id.banner)

    ViewPager banner;
    Unbinder unbinder;

    public GoodImgShowFragment() {

    }

    @SuppressLint("ValidFragment")
    public GoodImgShowFragment(String id) {
        this.goods = id;
        Bundle args = new Bundle();
        args.putString("goods", id);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_good_img_show, container, false);
         unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        goods = getArguments().getString("goods");
        Log.d("yds",goods);

        // Must be non-null here, since startsWith dereferences it. Dropping one leading pipe
        // avoids an empty first entry, because String.split keeps leading empty strings but drops
        // trailing ones. For example, "|a|b" becomes "a|b" and then ["a","b"].
        if (goods.startsWith("|")){
            goods =goods.substring(1);
        }
        // The pipe is escaped because split takes a regex, and a bare "|" would split between
        // every character.
        GoodsBaseInfoPagerAdapter adapter = new GoodsBaseInfoPagerAdapter(getContext(), Arrays.asList(goods.split("\\|")));
        banner.setAdapter(adapter);



    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings while the fragment itself may live on.
        unbinder.unbind();

    }
}
