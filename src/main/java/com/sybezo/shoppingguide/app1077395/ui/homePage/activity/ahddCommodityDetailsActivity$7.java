package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.text.TextUtils;

import com.commonlib.entity.ahddUserEntity;
import com.commonlib.manager.ahddUserManager;
import com.commonlib.util.ahddLoginCheckUtil;
import com.commonlib.util.net.ahddNetManager;
import com.sybezo.shoppingguide.app1077395.manager.ahddNetApi;
import com.sybezo.shoppingguide.app1077395.util.ahddWebUrlHostUtils;

/**
 * Runs after the login check succeeds, and either redirects to the pay page or requests the
 * exchange.
 */
class ahddCommodityDetailsActivity$7
  implements ahddLoginCheckUtil.LoginStateListener
{
  public final ahddCommodityDetailsActivity activity;
  public final String url;

  public ahddCommodityDetailsActivity$7(ahddCommodityDetailsActivity activity, String url)
  {
    this.activity = activity;
    this.url = url;
  }
  
  @Override
  public void onLogin()
  {
    // No exchange config means nothing happens after login.
    if (ahddCommodityDetailsActivity.getExchangeConfig(activity) != null)
    {
      ahddUserEntity.UserInfo userInfo = ahddUserManager.getInstance().getUserInfo();
      // Must-pay "1" together with user status "0" opens the pay page instead of requesting the
      // exchange.
      if ((TextUtils.equals(ahddCommodityDetailsActivity.getExchangeConfig(activity).getExchange_must_pay(), "1")) && (TextUtils.equals(userInfo.getExch_status(), "0")))
      {
        ahddWebUrlHostUtils.getExchangePayUrl(ahddCommodityDetailsActivity.getHostContext(activity), new ahddCommodityDetailsActivity$7$1(this));
        return;
      }
      // Shifts the type down by one and lifts 0 to 1. So types 1 and 2 both send "1", and type 3
      // sends "2".
      int type = ahddCommodityDetailsActivity.getExchangeType(activity) - 1;
      int exchangeType = type;
      if (type == 0) {
        exchangeType = 1;
      }
      ahddNetManager.getInstance().getApi(ahddNetApi.class).exchangeGoods(url, activity.goodsId, "" + exchangeType).enqueue(new ahddCommodityDetailsActivity$7$2(this, ahddCommodityDetailsActivity.getCallbackContext(activity)));
    }
  }
}
