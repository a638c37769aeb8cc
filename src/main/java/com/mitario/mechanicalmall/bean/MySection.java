/*
 * List row that is either a text header or one ClassifyDetailsBean item; toString prints the
 * header flag, the item and the header text.
 */
package com.mitario.mechanicalmall.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<ClassifyDetailsBean> {

    public MySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MySection(ClassifyDetailsBean o) {
        super(o);
    }

    /**
     * For a header row the item prints as null, and for an item row the header text prints as
     * null.
     */
    @Override
    public String toString() {
        return "MySection{" +
                "isHeader=" + isHeader +
                ", t=" + t +
                ", header='" + header + '\'' +
                '}';
    }
}
