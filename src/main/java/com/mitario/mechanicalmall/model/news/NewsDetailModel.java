/*
 * Empty implementation of the news-detail model contract; declares no members.
 */
package com.mitario.mechanicalmall.model.news;

import com.mitario.mechanicalmall.contract.Contract;

public class NewsDetailModel implements Contract.NewsDetailContract.Model {
}
