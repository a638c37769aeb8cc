/*
 * Declares no members, so all its behaviour comes from Contract.InfoPanelListContract.Presenter.
 */
package com.mitario.mechanicalmall.presenter.home;

import com.mitario.mechanicalmall.contract.Contract;

public class InfoPanelListPresenter extends Contract.InfoPanelListContract.Presenter {
}
