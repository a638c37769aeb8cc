/*
 * Lists the user's saved addresses page by page and lets the user add, edit, delete or pick one.
 * The "type" extra picks the mode: 1 and 2 return the tapped address to the caller as an activity
 * result, and any other value only manages the list. Pages are loaded through the presenter with
 * the stored token. page, isLastPage and delPosition are shared by the scroll, adapter and
 * presenter callbacks, and every return to the screen reloads from page one.
 */
package com.mitario.mechanicalmall.view.my_info;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.adapter.AddressAdapter;
import com.mitario.mechanicalmall.base.BaseActivity;
import com.mitario.mechanicalmall.base.BaseView;
import com.mitario.mechanicalmall.bean.PersonalCenterAddress;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.custom_view.MyActionBarView;
import com.mitario.mechanicalmall.model.my_info.AddressManageModel;
import com.mitario.mechanicalmall.presenter.my_info.AddressManagePresenter;
import com.mitario.mechanicalmall.utils.RecyclerViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址管理
 */
public class AddressManageActivity extends BaseActivity<AddressManageModel, AddressManagePresenter> implements Contract.AddressManageContract.View, AddressAdapter.AddressAdapterListener {
    @BindView(R.id.mab_action_bar)
    MyActionBarView mabActionBar;
    @BindView(R.id.rl_content)
    RecyclerView rlContent;

    /**
     * Mode from the intent, 0 when the extra is absent. Only 1 and 2 change the title and make a
     * tap return a result.
     */
    private int type;

    /**
     * Backing list owned by this activity and handed to the adapter. It is changed in place and
     * followed by notifyDataSetChanged, never replaced.
     */
    private List<PersonalCenterAddress> addressList;
    private AddressAdapter addressAdapter;

    /**
     * Position picked for deletion, read back in delAddressSuccess to remove that row before
     * reloading.
     */
    private int delPosition;
    private boolean isLastPage = false;
    /**
     * Last page requested. It is reset to 1 on resume and after a delete, raised by one for each
     * scroll to the bottom, and lowered again when a later page fails.
     */
    private int page = 1;
    private String pageSize = "10";

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mabActionBar.setSuperTitle("选择收货地址");
        } else if (type == 2) {
            mabActionBar.setSuperTitle("选择默认收获地址");
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        rlContent.setLayoutManager(manager);
        addressList = new ArrayList<>();
        addressAdapter = new AddressAdapter(addressList);
        addressAdapter.setListener(this);
        rlContent.setAdapter(addressAdapter);
    }

    /**
     * Reloading here refreshes the list on first display and again after returning from
     * AddAddressActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();

        showLoadingDialog();
        page = 1;
        presenter.getAllAddress(SPUtils.getInstance().getString("token"), String.valueOf(page), pageSize);
    }

    @Override
    public void onEvent() {

        mabActionBar.setListener(new MyActionBarView.SimpleActionBarListener() {
            @Override
            public void backMenuClickCallback() {
                finish();
            }

            @Override
            public void rightMenuClickCallback(TextView mTvMenu) {
                Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
                intent.putExtra("type", "add");
                startActivity(intent);

            }
        });

        rlContent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Fires only when scrolling stops with the last item visible. isLastPage from the
                // previous response blocks requests past the end. For example, once page 1 arrives
                // with isLastPage false, reaching the bottom asks for page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && RecyclerViewUtil.isVisBottom(rlContent)) {
                    if (!isLastPage) {
                        showLoadingDialog();
                        page++;

                        showLoadingDialog();
                        presenter.getAllAddress(SPUtils.getInstance().getString("token"), String.valueOf(page), pageSize);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_manage;
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    @Override
    public void showErrorWithStatus(String msg) {
        hideLoadingDialog();
        showToast(msg);
    }

    /**
     * A pageNo of "1" replaces the list and any other page is appended. For example, page 1 with
     * 10 items and then page 2 with 4 items gives 14 rows.
     */
    @Override
    public void getAddressSuccess(List<PersonalCenterAddress> addressList, boolean isLastPage, String pageNo) {
        hideLoadingDialog();
        this.isLastPage = isLastPage;
        if ("1".equals(pageNo)) {
            this.addressList.clear();
            this.addressList.addAll(addressList);
        } else {
            this.addressList.addAll(addressList);
        }
        addressAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAddressError(String msg) {
        // Undoes the scroll handler's increment so the next scroll asks for the same page again.
        // For example, a failed page 3 sets page back to 2, and the next scroll retries 3. Page 1
        // is never lowered.
        if (page > 1) {
            page--;
        }
        showErrorWithStatus(msg);
    }

    /**
     * Type 1 returns the id and one "site" string of region plus street with every "/" removed, so
     * region "A/B/C" and street "D" give "ABCD". Type 2 returns id, name, tel, and street and
     * region separately, each without slashes. Other types ignore the tap.
     */
    @Override
    public void content(int position) {
        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("id", addressList.get(position).getId());
            intent.putExtra("site", (addressList.get(position).getAddress() + addressList.get(position).getPlace()).replace("/", ""));
            setResult(RESULT_OK, intent);
            finish();
        } else if (type == 2) {
            Intent intent = new Intent();
            intent.putExtra("id", addressList.get(position).getId());
            intent.putExtra("place", addressList.get(position).getPlace().replace("/", ""));
            intent.putExtra("address", addressList.get(position).getAddress().replace("/", ""));
            intent.putExtra("name", addressList.get(position).getName());
            intent.putExtra("tel", addressList.get(position).getPhone());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void edit(int position) {
        Intent intent = new Intent(AddressManageActivity.this, AddAddressActivity.class);
        intent.putExtra("type", "edit");
        // The whole PersonalCenterAddress goes as a Serializable extra, which AddAddressActivity
        // reads back under "address" when type is "edit".
        intent.putExtra("address", addressList.get(position));
        startActivity(intent);
    }

    @Override
    public void del(int position) {
        delPosition = position;
        presenter.delAddress(addressList.get(position).getId());
    }

    @Override
    public void delAddressSuccess() {
        // The row is removed at once, and then page 1 is fetched again, which replaces the whole
        // list with the presenter's result.
        addressList.remove(delPosition);
        addressAdapter.notifyDataSetChanged();
        page = 1;
        showLoadingDialog();
        presenter.getAllAddress(SPUtils.getInstance().getString("token"), String.valueOf(page), pageSize);
    }

    @Override
    public void delAddressError() {
        hideLoadingDialog();
        showToast("删除地址出错");
    }

    @Override
    public void Error() {
        hideLoadingDialog();
    }
}
