package com.sybezo.shoppingguide.app1077395.ui.homePage.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.commonlib.ahddCommonConstant;
import com.commonlib.image.ahddImageLoader;
import com.commonlib.manager.ahddDialogManager;
import com.commonlib.manager.ahddSPManager;
import com.commonlib.util.ahddStringUtils;
import com.commonlib.util.net.ahddNewSimpleHttpCallback;
import com.sybezo.shoppingguide.app1077395.entity.ahddGoodsDetailRewardAdConfigEntity;

/**
 * Handles the reward ad config. It decides whether the ad image is shown and sets the enabled
 * flag.
 */
class ahddCommodityDetailsActivity$71
  extends ahddNewSimpleHttpCallback<ahddGoodsDetailRewardAdConfigEntity>
{
  public final ahddCommodityDetailsActivity activity;

  public ahddCommodityDetailsActivity$71(ahddCommodityDetailsActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }
  
  @Override
  public void error(int code, String msg)
  {
    // On failure the image is hidden (8 is View.GONE), but the enabled flag keeps its previous
    // value.
    activity.iv_ad_show.setVisibility(8);
  }
  
  @Override
  public void success(ahddGoodsDetailRewardAdConfigEntity entity)
  {
    super.success(entity);
    // Only status "1" enables the ad. The back-to-top button is hidden while the image is shown (0
    // is View.VISIBLE).
    if (TextUtils.equals(entity.getStatus(), "1"))
    {
      ahddCommodityDetailsActivity.setRewardAdEnabled(activity, true);
      activity.go_back_top.setVisibility(8);
      activity.iv_ad_show.setVisibility(0);
      // A null image address is turned into an empty string before loading.
      ahddImageLoader.loadImage(ahddCommodityDetailsActivity.getImageContext(activity), activity.iv_ad_show, ahddStringUtils.nullToEmpty(entity.getImg()));
      activity.iv_ad_show.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          // The opt-out is read on every click, so a choice made in the dialog applies to the next
          // click.
          if (ahddSPManager.getInstance().getBoolean(ahddCommonConstant.REWARD_AD_NO_REMIND, false)) {
            ahddCommodityDetailsActivity.showRewardAd(activity);
          } else {
            ahddDialogManager.getInstance(ahddCommodityDetailsActivity.getAdDialogContext(activity)).showGoodsDetailRewardAdDialog(ahddStringUtils.nullToEmpty(ahddCommodityDetailsActivity.getRewardAdTip(activity)), new ahddCommodityDetailsActivity$71$1(ahddCommodityDetailsActivity$71.this));
          }
        }
      });
      return;
    }
    // Any status other than "1", null included, hides the image and disables the ad.
    activity.iv_ad_show.setVisibility(8);
    ahddCommodityDetailsActivity.setRewardAdEnabled(activity, false);
  }
}
