/*
 * Carries a merchant grade and the service fee for that grade, both read through getters only.
 */
package com.mitario.businessmanagement.bean;

/**
 * 商户等级和服务费
 */
public class ShopLeverBean {
    private String grade;
    private Integer gradePrice;

    public String getGrade() {
        return grade;
    }

    public Integer getGradePrice() {
        return gradePrice;
    }
}
