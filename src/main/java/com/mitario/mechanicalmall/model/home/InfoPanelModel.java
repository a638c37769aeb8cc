/*
 * Model for the info panel contract. It declares no members of its own.
 */
package com.mitario.mechanicalmall.model.home;

import com.mitario.mechanicalmall.contract.Contract;

public class InfoPanelModel implements Contract.InfoPanelContract.Model{
}
