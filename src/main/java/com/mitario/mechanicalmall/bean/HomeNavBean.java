/*
 * Section row for a grouped list: either a header carrying text, or one wrapped HomeFloorInfo
 * item.
 */
package com.mitario.mechanicalmall.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class HomeNavBean extends SectionEntity<HomeFloorInfo>{

    public HomeNavBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HomeNavBean(HomeFloorInfo homeFloorInfo) {
        super(homeFloorInfo);
    }
}
