package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import com.commonlib.manager.ahddDialogManager;

/**
 * Runs only after the user confirms the tip dialog, then repeats the same prepare-then-jump pair
 * as the confirmed path.
 */
class ahddCommodityDetailsActivity$33$1
  implements ahddDialogManager.OnBeiAnTipDialogListener
{
  public final ahddCommodityDetailsActivity$33 owner;

  public ahddCommodityDetailsActivity$33$1(ahddCommodityDetailsActivity$33 owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void onConfirm()
  {
    ahddCommodityDetailsActivity.prepareJump(owner.activity);
    ahddCommodityDetailsActivity.jumpToBuy(owner.activity, owner.flag);
  }
}
