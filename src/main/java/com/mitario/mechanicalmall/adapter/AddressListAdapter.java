/*
 * Shows a city-picker list in a RecyclerView where each Address item selects its own row layout
 * through its type: index headers, selectable address names, a current-location row with a refresh
 * icon, and a flow of hot-city tags. onBindViewHolder fills each row from the same Address and
 * wires its clicks to an AddressListListener, which receives either the chosen name or a refresh
 * request. A refresh request sets isResetCurrentLocation and spins the icon; locationSuccess
 * clears the flag, and the next bind of that row stops the spin. The hot-city tag adapter is built
 * once and kept for later binds.
 */
package com.mitario.mechanicalmall.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.Address;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final List<Address> addresss;
    /**
     * Horizontal and vertical padding in pixels, converted from 10dp and 3dp, applied to every
     * hot-city tag view.
     */
    private int leftRight = ConvertUtils.dp2px(10);
    private int topDown = ConvertUtils.dp2px(3);
    /**
     * Every click handler calls this directly, so setListener must run before the user can tap a
     * row.
     */
    private AddressListListener listener;
    /**
     * The refresh icon spins while this flag is true. A click sets it, and reaches the listener
     * only while it is false.
     */
    private boolean isResetCurrentLocation = false;

    public AddressListAdapter(Context context, List<Address> addresss) {
        this.context = context;
        this.addresss = addresss;
    }

    // View types: 1 index header, 2 address, 3 current location, 4 hot cities
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                View view = LayoutInflater.from(context).inflate(R.layout.item_choose_address_head, parent, false);
                return new ViewHolderIndex(view);
            case 2:
                View addressView = LayoutInflater.from(context).inflate(R.layout.item_choose_address, parent, false);
                return new ViewHolder(addressView);
            case 3:
                View locationView = LayoutInflater.from(context).inflate(R.layout.item_location_address, parent, false);
                return new ViewHolderLocation(locationView);
            case 4:
                View hotView = LayoutInflater.from(context).inflate(R.layout.item_hot_city, parent, false);
                return new ViewHolderHot(hotView);
        }
        return null;
    }

    /**
     * Built from the hot-city array of the first type-4 row bound and reused afterwards, so later
     * binds show that same array even if another row's array differs.
     */
    private TagAdapter tagAdapter;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is fetched once and read by whichever branch its type selects; each branch
        // casts holder to the class onCreateViewHolder made for that type.
        Address address = addresss.get(position);
        switch (getItemViewType(position)) {
            case 1:
                ViewHolderIndex viewHolderIndex = (ViewHolderIndex) holder;
                viewHolderIndex.tvIndexView.setText(String.valueOf(address.getIndex()));
                break;
            case 2:
                ViewHolder viewHolderAddress = (ViewHolder) holder;
                viewHolderAddress.tvAddressName.setText(address.getAddressName());
                viewHolderAddress.tvAddressName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the name of the address this holder was last bound to, since the
                        // click listener is replaced on every bind.
                        listener.chooseAddress(address.getAddressName());
                    }
                });
                break;
            case 3:
                ViewHolderLocation viewHolderLocation = (ViewHolderLocation) holder;
                viewHolderLocation.tvLocation.setText(address.getAddressName());
                // Starting or clearing the animation on every bind keeps a recycled holder in step
                // with the flag rather than with whatever it showed before.
                if (isResetCurrentLocation) {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate);
                    viewHolderLocation.ivRefreshLocation.startAnimation(animation);
                } else {
                    viewHolderLocation.ivRefreshLocation.clearAnimation();
                }
                viewHolderLocation.ivRefreshLocation.setOnClickListener(v -> {
                    // While a refresh is pending further taps do nothing, so resetLocation fires
                    // once per refresh until locationSuccess clears the flag.
                    if (!isResetCurrentLocation) {
                        isResetCurrentLocation = true;
                        Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.rotate);
                        viewHolderLocation.ivRefreshLocation.startAnimation(animation2);
                        listener.resetLocation();
                    }
                });

                break;
            case 4:
                ViewHolderHot viewHolderHot = (ViewHolderHot) holder;
                if (tagAdapter == null) {
                    tagAdapter = new TagAdapter<String>(address.getHotAddress()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            TextView tv = new TextView(context);
                            tv.setPadding(leftRight, topDown, leftRight, topDown);
                            tv.setText(s);
                            tv.setBackground(context.getResources().getDrawable(R.drawable.input_bg));
                            return tv;
                        }
                    };
                }
                viewHolderHot.tflTagFlow.setAdapter(tagAdapter);
                viewHolderHot.tflTagFlow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // This position is the tag's index within the flow, shadowing the adapter
                        // position, and is used directly as the index into the hot-city array.
                        listener.chooseAddress(address.getHotAddress()[position]);
                        return false;
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return addresss.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the data: an Address whose type is 1 to 4 selects the
        // matching layout in onCreateViewHolder.
        return addresss.get(position).getType();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_address_name)
        Button tvAddressName;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderIndex extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_index_view)
        TextView tvIndexView;


        ViewHolderIndex(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderLocation extends RecyclerView.ViewHolder {
        /**
         * Binds tv_index_view as well, so the location layout must contain that id or binding
         * fails.
         */
        @BindView(R.id.tv_index_view)
        TextView tvIndexView;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.iv_refresh_location)
        ImageView ivRefreshLocation;

        ViewHolderLocation(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderHot extends RecyclerView.ViewHolder {
        @BindView(R.id.tfl_tag_flow)
        TagFlowLayout tflTagFlow;

        ViewHolderHot(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks to the host: resetLocation fires on the first tap of the refresh icon,
     * chooseAddress passes the tapped address or hot-city name.
     */
    public interface AddressListListener {
        void resetLocation();

        void chooseAddress(String addressName);
    }

    /**
     * Only clears the flag and requests no rebind, so the icon keeps spinning until the location
     * row is bound again.
     */
    public void locationSuccess() {
        isResetCurrentLocation = false;
    }

    public void setListener(AddressListListener listener) {
        this.listener = listener;
    }
}
