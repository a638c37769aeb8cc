/*
 * Binds a list of shipping addresses to rows that show the name, the phone number, the full
 * address and a default badge. Taps on the row, its edit label or its delete label go to an
 * AddressAdapterListener by position. The list is held by reference, so the owner changes it and
 * notifies the adapter.
 */
package com.mitario.mechanicalmall.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.PersonalCenterAddress;

import java.util.List;

/**
 * 收货地址列表: 点击整行选择, 编辑, 删除
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
    private List<PersonalCenterAddress> addressList;
    private AddressAdapterListener listener;

    public AddressAdapter(List<PersonalCenterAddress> addressList) {
        this.addressList = addressList;
    }

    /**
     * The click handlers call this listener directly, so it has to be set before the rows can be
     * tapped.
     */
    public void setListener(AddressAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PersonalCenterAddress address = addressList.get(position);
        holder.tvName.setText(address.getName());
        holder.tvPhone.setText(address.getPhone());
        // Removes every slash from the region path and then appends the detailed place. For
        // example, "Province/City/District" with "No. 5 Road" shows as "ProvinceCityDistrictNo. 5
        // Road".
        holder.tvAddress.setText(address.getAddress().replace("/", "") + address.getPlace());
        // A remarks value of "0" marks the default address; any other value, null included, hides
        // the badge.
        holder.tvDefault.setVisibility("0".equals(address.getRemarks()) ? View.VISIBLE : View.GONE);
        // getAdapterPosition is read when the tap happens, so the reported index stays correct
        // after items shift without a rebind.
        holder.itemView.setOnClickListener(v -> listener.content(holder.getAdapterPosition()));
        holder.tvEdit.setOnClickListener(v -> listener.edit(holder.getAdapterPosition()));
        holder.tvDel.setOnClickListener(v -> listener.del(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPhone, tvAddress, tvDefault, tvEdit, tvDel;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvPhone = view.findViewById(R.id.tv_phone);
            tvAddress = view.findViewById(R.id.tv_address);
            tvDefault = view.findViewById(R.id.tv_default);
            tvEdit = view.findViewById(R.id.tv_edit);
            tvDel = view.findViewById(R.id.tv_del);
        }
    }

    /**
     * Each callback gets the current adapter position: content for a tap on the whole row, and
     * edit or del for the two labels.
     */
    public interface AddressAdapterListener {
        void content(int position);

        void edit(int position);

        void del(int position);
    }
}
