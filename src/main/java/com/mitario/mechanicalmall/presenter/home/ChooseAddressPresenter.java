/*
 * Loads the city list through the model and passes it to the view once the stream completes, with
 * two extra rows put in front of it. onNext stores the changed list in the address field and
 * onCompleted reads that field, so the view gets the list from the latest non-empty emission.
 */
package com.mitario.mechanicalmall.presenter.home;

import com.mitario.mechanicalmall.bean.Address;
import com.mitario.mechanicalmall.contract.Contract;

import java.util.List;

import rx.Subscriber;

public class ChooseAddressPresenter extends Contract.ChooseAddressContract.Presenter {
    /**
     * Only onNext writes this field, and only for a non-empty list. An empty list leaves the
     * earlier value in place, which is null before any load.
     */
    private List<Address> address;

    @Override
    public void initCityList() {
        addSubscribe(model.initCityList(context)
                .subscribe(new Subscriber<List<Address>>() {
                    @Override
                    public void onCompleted() {
                        view.initCityListSuccess(address);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.initCityListError();
                    }

                    @Override
                    public void onNext(List<Address> addresses) {
                        if (addresses.size() != 0) {
                            if (addresses.get(0) instanceof Address) {
                                // Both rows are inserted at index 0, so the type-3 row added
                                // second ends up first. For n cities the result is [type 3, type
                                // 4, city1 … cityn].
                                Address address1 = new Address();
                                address1.setType(4);
                                address1.setHotAddress(new String[]{"郑州", "北京", "上海", "广州", "深圳"});
                                addresses.add(0, address1);


                                Address allOverAddress = new Address();
                                allOverAddress.setType(3);
                                allOverAddress.setAddressName("中国");
                                addresses.add(0, allOverAddress);
                                address = addresses;
                            }
                        }
                    }
                }));
    }
}
