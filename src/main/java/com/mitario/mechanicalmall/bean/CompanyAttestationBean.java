package com.mitario.mechanicalmall.bean;

/**
 * 企业认证信息
 */
public class CompanyAttestationBean {
}
