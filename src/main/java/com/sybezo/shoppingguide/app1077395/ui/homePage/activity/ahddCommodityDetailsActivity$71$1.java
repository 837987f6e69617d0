package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import com.commonlib.ahddCommonConstant;
import com.commonlib.manager.ahddDialogManager;
import com.commonlib.manager.ahddSPManager;

/**
 * Ad dialog buttons for starting the ad or opting out of the dialog.
 */
class ahddCommodityDetailsActivity$71$1
  implements ahddDialogManager.OnGoodsDetailRewardAdListener
{
  public final ahddCommodityDetailsActivity$71 owner;

  public ahddCommodityDetailsActivity$71$1(ahddCommodityDetailsActivity$71 owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onStart()
  {
    ahddCommodityDetailsActivity.showRewardAd(owner.activity);
  }
  
  @Override
  public void onNoMoreRemind()
  {
    // The stored opt-out makes later clicks on the ad image show the ad directly, without this
    // dialog.
    ahddSPManager.getInstance().putBoolean(ahddCommonConstant.REWARD_AD_NO_REMIND, true);
  }
}
