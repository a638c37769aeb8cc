/*
 * Has one private method with an empty body and no fields.
 */
package com.mitario.mechanicalmall.bean;

public class VideoBeanUtils {

    private void getDianIds() {
    }
}
