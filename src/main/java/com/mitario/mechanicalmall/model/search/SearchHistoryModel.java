/*
 * Empty implementation of the search-history model contract; declares no members.
 */
package com.mitario.mechanicalmall.model.search;

import com.mitario.mechanicalmall.contract.Contract;

public class SearchHistoryModel implements Contract.SearchHistoryContract.Model {
}
