package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import com.commonlib.manager.ahddDialogManager;
import com.sybezo.shoppingguide.app1077395.entity.ahddExchangeInfoEntity;

/**
 * Dialog buttons for confirming an exchange. Confirm starts it with the info from the same
 * response. Cancel does nothing, so the exchange is dropped.
 */
class ahddCommodityDetailsActivity$7$2$1
  implements ahddDialogManager.OnClickListener
{
  public final ahddCommodityDetailsActivity$7$2 owner;
  public final ahddExchangeInfoEntity entity;

  public ahddCommodityDetailsActivity$7$2$1(ahddCommodityDetailsActivity$7$2 owner, ahddExchangeInfoEntity entity)
  {
    this.owner = owner;
    this.entity = entity;
  }
  
  @Override
  public void onPositiveClick()
  {
    // The url is the one given to the login listener two levels up.
    ahddCommodityDetailsActivity.startExchange(owner.owner.activity, entity.getExchange_info(), owner.owner.url);
  }
  
  @Override
  public void onNegativeClick() {}
}
