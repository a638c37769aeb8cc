/*
 * Declares an empty class with no fields or methods, and it implements no contract.
 */
package com.mitario.businessmanagement.model.account;

public class SignInModel {


}
