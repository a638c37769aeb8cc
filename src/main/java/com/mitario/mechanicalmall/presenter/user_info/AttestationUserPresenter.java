/*
 * Declares the user-attestation presenter, adding nothing to the inherited contract presenter.
 */
package com.mitario.mechanicalmall.presenter.user_info;

import com.mitario.mechanicalmall.contract.Contract;

public class AttestationUserPresenter extends Contract.AttestationUserContract.Presenter {
}
