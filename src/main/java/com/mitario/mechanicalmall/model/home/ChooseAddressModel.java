/*
 * Builds the city picker list. On an IO thread it reads city JSON from a raw resource and makes
 * one entry per city, keyed by the first letter of its pinyin. It sorts the entries by that letter
 * and inserts a letter header before each run of equal letters, then emits the list once on the
 * Android main thread. Cities use type 2 and headers type 1.
 */
package com.mitario.mechanicalmall.model.home;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.mitario.mechanicalmall.R;
import com.mitario.mechanicalmall.bean.Address;
import com.mitario.mechanicalmall.contract.Contract;
import com.mitario.mechanicalmall.utils.FileUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseAddressModel implements Contract.ChooseAddressContract.Model {

    /**
     * Each subscription repeats the whole load, including pinyin set-up, and caches nothing
     * between calls.
     */
    @Override
    public Observable<List<Address>> initCityList(final Context context) {
        return Observable.create(new Observable.OnSubscribe<List<Address>>() {
            @Override
            public void call(Subscriber<? super List<Address>> subscriber) {
                //初始化拼音库，加入城市词典
                Pinyin.Config config = Pinyin.newConfig();
                // The city lexicon is passed to the init config and again by a separate add, so
                // city names are converted with its entries.
                config.with(CnCityDict.getInstance(context));

                Pinyin.init(config);
                Pinyin.add(CnCityDict.getInstance(context));

                AssetManager assetManager = context.getAssets();
                try {
                    // If the cityList.json asset cannot be opened, the IOException skips
                    // everything below and nothing is emitted. The list itself is built from the
                    // raw resource.
                    InputStream inputStream = assetManager.open("cityList.json");
                    InputStreamReader reader = new InputStreamReader(inputStream);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    bufferedReader.close();

                    String cityJson = FileUtil.getRawFile(context, R.raw.citylist);
                    // A null or empty string emits nothing and never completes.
                    if (!TextUtils.isEmpty(cityJson)) {
                        JSONObject jsonObject = new JSONObject(cityJson);
                        List<Address> addressList = new LinkedList<>();

                        // Expected shape is provinces[] with citys[] objects holding citysName. A
                        // missing key throws JSONException. Provinces add no entries of their own.
                        JSONArray provinceJson = jsonObject.getJSONArray("provinces");
                        for (int i = 0; i < provinceJson.length(); i++) {
                            JSONObject object = provinceJson.getJSONObject(i);
                            JSONArray cityJson1 = object.getJSONArray("citys");
                            for (int j = 0; j < cityJson1.length(); j++) {
                                JSONObject cityObject = cityJson1.getJSONObject(j);
                                String cityName1 = cityObject.getString("citysName");
                                Address address = new Address();
                                address.setAddressName(cityName1);
                                address.setType(2);
                                // The ' separator only falls between syllables, so charAt(0) is
                                // the first letter of the name's first syllable.
                                address.setIndex(Pinyin.toPinyin(cityName1, "'").charAt(0));
                                addressList.add(address);
                            }
                        }

                        //按字母排序
                        Collections.sort(addressList, new Comparator<Address>() {
                            // Compares only the index char. Collections.sort is stable, so cities
                            // sharing a letter keep their JSON order.
                            @Override
                            public int compare(Address o1, Address o2) {
                                char first = o1.getIndex();
                                char two = o2.getIndex();

                                if (first < two) return -1;
                                else if (first == two) return 0;
                                else return 1;
                            }
                        });

                        //添加标题，字母标题
                        char index = 0;
                        // index starts at char 0, so the first entry differs from it and gets a
                        // header. Inserting at i moves the city to i+1, where the index already
                        // matches, so it gets no second header, and size() grows with each header.
                        // For example, indices B,B,S become header B, B, B, header S, S.
                        for (int i = 0; i < addressList.size(); i++) {
                            if (index != addressList.get(i).getIndex()) {
                                index = addressList.get(i).getIndex();
                                Address address = new Address();
                                address.setIndex(index);
                                address.setType(1);
                                addressList.add(i, address);
                            }
                        }

                        subscriber.onNext(addressList);
                        subscriber.onCompleted();
                    }

                } catch (IOException | JSONException e) {
                    // Read and parse failures are only printed. The subscriber gets no onError.
                    e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
