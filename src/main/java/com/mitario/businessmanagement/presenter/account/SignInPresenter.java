/*
 * Declares a presenter class in the account package with no fields or methods of its own.
 */
package com.mitario.businessmanagement.presenter.account;

public class SignInPresenter {
}
