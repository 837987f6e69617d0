package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.text.TextUtils;

import com.commonlib.util.ahddBaseWebUrlHostUtils;
import com.commonlib.util.ahddToastUtils;
import com.sybezo.shoppingguide.app1077395.manager.ahddPageManager;

/**
 * Receives the address of the exchange pay page, fetched when the exchange must be paid first.
 */
class ahddCommodityDetailsActivity$7$1
  implements ahddBaseWebUrlHostUtils.GetH5UrlListener
{
  public final ahddCommodityDetailsActivity$7 owner;

  public ahddCommodityDetailsActivity$7$1(ahddCommodityDetailsActivity$7 owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onUrlResult(String url)
  {
    // A null or empty address only shows a toast. No page is opened and no exchange is requested.
    if (TextUtils.isEmpty(url))
    {
      ahddToastUtils.showToast(ahddCommodityDetailsActivity.getToastContext(owner.activity), "地址为空");
      return;
    }
    ahddPageManager.openWebPage(ahddCommodityDetailsActivity.getPageContext(owner.activity), url, "");
  }
}
