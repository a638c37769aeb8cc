/*
 * Carries a company name and a sign-up step number as a mutable pair; until set, companyName is
 * null and step is 0.
 */
package com.mitario.businessmanagement.event.account;

public class SignUpEvent {
    private String companyName;
    private int step;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }
}
